/*
 * Holds a company's registration record: money, regoffice and createdate as plain Strings, matched
 * by field name when Gson parses.
 */
package com.lorvelia.api.entity.company;

/**
 * 企业工商信息
 */
public class TCompanyDetailRegistration {

	private String money;

	private String regoffice;

	private String createdate;

	@Override
	public String toString() {
		// toString labels createdate as checktime, so logs show that name for this value.
		return "TCompanyDetailRegistration{" +
				"money='" + money + '\'' +
				", regoffice='" + regoffice + '\'' +
				", checktime='" + createdate + '\'' +
				'}';
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getRegoffice() {
		return regoffice;
	}

	public void setRegoffice(String regoffice) {
		this.regoffice = regoffice;
	}

	public String getCreatedate() {
		return createdate;
	}

	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}
}
