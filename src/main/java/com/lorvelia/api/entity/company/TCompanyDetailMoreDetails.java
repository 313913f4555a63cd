/*
 * Holds a company's detail answers as Strings, read by Gson from short JSON keys into readable
 * field names. Each field is pinned with @SerializedName, so the Java name can change freely but
 * the key string must match the server exactly. One wrong letter leaves that field null without
 * any error.
 */
package com.lorvelia.api.entity.company;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 详细信息
 */
public class TCompanyDetailMoreDetails {
	@Expose
	@SerializedName("gsgm")
	private String scale;

	/**
	 * This service is a String read from zlsh, not the TCompanyDetailMoreService object that
	 * TCompanyDetailMore holds under the same name.
	 */
	@Expose
	@SerializedName("zlsh")
	private String service;

	@Expose
	@SerializedName("cqsj")
	private String design;

	/**
	 * The key cqys_qtfs contains an underscore, unlike the other keys here, so check it character
	 * by character when editing.
	 */
	@Expose
	@SerializedName("cqys_qtfs")
	private String budgetOrDiscuss;

	@Expose
	@SerializedName("shsj")
	private String deepDesign;

	@Expose
	@SerializedName("shys")
	private String deepBudget;

	@Expose
	@SerializedName("clzl")
	private String materialQuality;

	@Expose
	@SerializedName("htgfx")
	private String normativeContract;

	@Expose
	@SerializedName("tsfw")
	private String specialService;

	/**
	 * toString prints the Java field names, not the JSON keys, so log output must be mapped back
	 * through the annotations above.
	 */
	@Override
	public String toString() {
		return "TCompanyDetailMoreDetails{" +
				"scale='" + scale + '\'' +
				", service='" + service + '\'' +
				", design='" + design + '\'' +
				", budgetOrDiscuss='" + budgetOrDiscuss + '\'' +
				", deepDesign='" + deepDesign + '\'' +
				", deepBudget='" + deepBudget + '\'' +
				", materialQuality='" + materialQuality + '\'' +
				", normativeContract='" + normativeContract + '\'' +
				", specialService='" + specialService + '\'' +
				'}';
	}

	public String getScale() {
		return scale;
	}

	public void setScale(String scale) {
		this.scale = scale;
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

	public String getBudgetOrDiscuss() {
		return budgetOrDiscuss;
	}

	public void setBudgetOrDiscuss(String budgetOrDiscuss) {
		this.budgetOrDiscuss = budgetOrDiscuss;
	}

	public String getDeepDesign() {
		return deepDesign;
	}

	public void setDeepDesign(String deepDesign) {
		this.deepDesign = deepDesign;
	}

	public String getDeepBudget() {
		return deepBudget;
	}

	public void setDeepBudget(String deepBudget) {
		this.deepBudget = deepBudget;
	}

	public String getMaterialQuality() {
		return materialQuality;
	}

	public void setMaterialQuality(String materialQuality) {
		this.materialQuality = materialQuality;
	}

	public String getNormativeContract() {
		return normativeContract;
	}

	public void setNormativeContract(String normativeContract) {
		this.normativeContract = normativeContract;
	}

	public String getSpecialService() {
		return specialService;
	}

	public void setSpecialService(String specialService) {
		this.specialService = specialService;
	}
}
