/*
 * Gathers the parsed response for a company page: base data, introduction, registration record,
 * certificates, case list, diary block, review block and collection count. Gson fills each field.
 * Four fields use @SerializedName because the JSON key differs from the field name, and the rest
 * match by name. toString calls each child object's own toString.
 */
package com.lorvelia.api.entity.company;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 公司详情数据
 */
public class TCompanyDetail {

	@Expose
	@SerializedName("lives")
	private TCompanyDetailDiary companyDetailDiary;

	private TCompanyDetailBase company;

	private String introduce;

	@Expose
	@SerializedName("companyLogin")
	private TCompanyDetailRegistration companyRegister;

	private List<String> certificate;

	/**
	 * case is a Java keyword, so the field cannot share the JSON key's name and needs the
	 * annotation.
	 */
	@Expose
	@SerializedName("case")
	private TCompanyDetailCase companyDetailCase;

	private TCompanyDetailComment comment;

	/**
	 * Kept as a String, as it arrives in the JSON; parse it before counting with it.
	 */
	@Expose
	@SerializedName("collection_num")
	private String collectionNum;

	@Override
	public String toString() {
		return "TCompanyDetail{" +
				"company=" + company +
				", introduce='" + introduce + '\'' +
				", companyRegister=" + companyRegister +
				", certificate=" + certificate +
				", companyDetailCase=" + companyDetailCase +
				", companyDetailDiary=" + companyDetailDiary +
				", comment=" + comment +
				", collectionNum='" + collectionNum + '\'' +
				'}';
	}

	public TCompanyDetailDiary getCompanyDetailDiary() {
		return companyDetailDiary;
	}

	public void setCompanyDetailDiary(TCompanyDetailDiary companyDetailDiary) {
		this.companyDetailDiary = companyDetailDiary;
	}

	public TCompanyDetailBase getCompany() {
		return company;
	}

	public void setCompany(TCompanyDetailBase company) {
		this.company = company;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public TCompanyDetailRegistration getCompanyRegister() {
		return companyRegister;
	}

	public void setCompanyRegister(TCompanyDetailRegistration companyRegister) {
		this.companyRegister = companyRegister;
	}

	public List<String> getCertificate() {
		return certificate;
	}

	public void setCertificate(List<String> certificate) {
		this.certificate = certificate;
	}

	public TCompanyDetailCase getCompanyDetailCase() {
		return companyDetailCase;
	}

	public void setCompanyDetailCase(TCompanyDetailCase companyDetailCase) {
		this.companyDetailCase = companyDetailCase;
	}

	public TCompanyDetailComment getComment() {
		return comment;
	}

	public void setComment(TCompanyDetailComment comment) {
		this.comment = comment;
	}

	public String getCollectionNum() {
		return collectionNum;
	}

	public void setCollectionNum(String collectionNum) {
		this.collectionNum = collectionNum;
	}
}
