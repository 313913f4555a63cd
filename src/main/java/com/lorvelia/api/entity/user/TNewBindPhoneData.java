/*
 * Holds a single message string that is public and also settable.
 */
package com.lorvelia.api.entity.user;

public class TNewBindPhoneData {

	public String msg;

	public void setMsg(String msg) {
		this.msg = msg;
	}

}
