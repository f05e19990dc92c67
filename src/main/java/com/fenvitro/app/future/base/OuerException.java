/*
 * Checked exception that carries either a numeric code or an error string beside its message; each
 * constructor sets only one, leaving the other at 0 or null.
 */
package com.fenvitro.app.future.base;

public class OuerException extends Exception {
	private static final long serialVersionUID = 1L;
	
	private int mCode;
	private String mError;
	
	public OuerException(String msg, int code) {
		super(msg);
		mCode = code;
	}
	
	public OuerException(String msg, String error) {
		super(msg);
		mError = error;
	}
	
	public void setCode(int code) {
		mCode = code;
	}
	
	public int getCode() {
		return mCode;
	}
	
	public String getError() {
		return mError;
	}

	public void setError(String error) {
		this.mError = error;
	}
}
