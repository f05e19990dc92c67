/*
 * Stand-in for the feedback service's Conversation (no registry package serves it). Feedback goes
 * nowhere outside: the app adds no replies to the conversation and no developer answers here, so a
 * sync sends nothing and receives nothing, and says so to the listener on the main thread.
 */
package com.umeng.fb.model;

import android.os.Handler;
import android.os.Looper;

import com.umeng.fb.SyncListener;

import java.util.ArrayList;

public class Conversation {

    public void sync(final SyncListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSendUserReply(new ArrayList<Reply>());
                listener.onReceiveDevReply(new ArrayList<Reply>());
            }
        });
    }
}
