/*
 * Keeps account binding fields private, with no accessors in this class.
 */
package com.lorvelia.api.entity.user;

public class TAccountBind {
	/** 是否绑定手机 */
	private int isbindmobile;
	private String status;
	private String to8to_token;
	private int applyType;
	private int indentity;
	private String uid;
}
