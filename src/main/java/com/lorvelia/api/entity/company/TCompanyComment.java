/*
 * Carries a company's review summary as Gson maps it by field name. It holds the company name, the
 * mouth, design, service and work values, the total, good, common and bad counts, and the list of
 * individual reviews. Nothing is persisted and nothing is converted; every value stays as the JSON
 * string.
 */
package com.lorvelia.api.entity.company;

import java.util.List;

public class TCompanyComment {

	private String cname;
	
	private String mouth;
	
	private String design;
	
	private String service;
	
	private String work;
	
	/**
	 * The counts are Strings, so a caller doing arithmetic must parse them and handle null when a
	 * key is absent.
	 */
	private String allNum;
	
	private String goodNum;
	
	private String commonNum;
	
	private String badNum;
	
	/**
	 * Uses the same element type as TCompanyDetailComment.value.
	 */
	private List<TCompanyDetailCommentValue> info;
	
	@Override
	public String toString() {
		// The label printed here is TCompanyComent, which is the text to search for in logs.
		return "TCompanyComent{" +
				"cname='" + cname + '\'' +
				", mouth='" + mouth + '\'' +
				", design='" + design + '\'' +
				", service='" + service + '\'' +
				", work='" + work + '\'' +
				", allNum='" + allNum + '\'' +
				", goodNum='" + goodNum + '\'' +
				", commonNum='" + commonNum + '\'' +
				", badNum='" + badNum + '\'' +
				", info=" + info +
				'}';
	}

	public List<TCompanyDetailCommentValue> getInfo() {
		return info;
	}

	public void setInfo(List<TCompanyDetailCommentValue> info) {
		this.info = info;
	}

	public String getBadNum() {
		return badNum;
	}

	public void setBadNum(String badNum) {
		this.badNum = badNum;
	}

	public String getCommonNum() {
		return commonNum;
	}

	public void setCommonNum(String commonNum) {
		this.commonNum = commonNum;
	}

	public String getGoodNum() {
		return goodNum;
	}

	public void setGoodNum(String goodNum) {
		this.goodNum = goodNum;
	}

	public String getAllNum() {
		return allNum;
	}

	public void setAllNum(String allNum) {
		this.allNum = allNum;
	}


	public String getWork() {
		return work;
	}

	public void setWork(String work) {
		this.work = work;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getDesign() {
		return design;
	}

	public void setDesign(String design) {
		this.design = design;
	}

	public String getMouth() {
		return mouth;
	}

	public void setMouth(String mouth) {
		this.mouth = mouth;
	}

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}
}
