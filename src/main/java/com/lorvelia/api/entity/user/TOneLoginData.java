/*
 * Holds a token string and a uid, each with a plain getter and setter and no checks.
 */
package com.lorvelia.api.entity.user;

public class TOneLoginData {
	private String to8to_token;
	private String uid;
	public String getTo8to_token() {
		return to8to_token;
	}

	public String getUid() {
		return uid;
	}

	public void setTo8to_token(String to8to_token) {
		this.to8to_token = to8to_token;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
}
