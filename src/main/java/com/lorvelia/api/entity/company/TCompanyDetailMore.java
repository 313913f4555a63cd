/*
 * Holds extra company data: an introduction string plus details and service objects, filled by
 * Gson through matching field names. details maps to TCompanyDetailMoreDetails, whose own service
 * field is a String, not this service object.
 */
package com.lorvelia.api.entity.company;

public class TCompanyDetailMore {
	private String introduce;
	private TCompanyDetailMoreDetails details;
	private TCompanyDetailMoreService service;

	@Override
	public String toString() {
		return "TCompanyDetailMore{" +
				"introduce='" + introduce + '\'' +
				", details=" + details +
				", service=" + service +
				'}';
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public TCompanyDetailMoreDetails getDetails() {
		return details;
	}

	public void setDetails(TCompanyDetailMoreDetails details) {
		this.details = details;
	}

	public TCompanyDetailMoreService getService() {
		return service;
	}

	public void setService(TCompanyDetailMoreService service) {
		this.service = service;
	}
}
