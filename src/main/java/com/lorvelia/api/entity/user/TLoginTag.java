/*
 * Holds one login display flag as a string, with a getter and setter.
 */
package com.lorvelia.api.entity.user;

public class TLoginTag {
	private String showLogin;
	public String getShowLogin() {
		return showLogin;
	}

	public void setShowLogin(String showLogin) {
		this.showLogin = showLogin;
	}
}
