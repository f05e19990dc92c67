/*
 * Callbacks a player reports to: prepared, playing progress, buffering, pause, completion.
 */
package com.fenvitro.app.utils;

public interface MyPlayerCallback{
	void onPrepared();
	void onCompletion();
	void onPlaying(int duration);
	void onSecondBuffer(int second);
	void onPause();
}
