/*
 * Wraps the case list of a company page: sum as it is sent, plus the cases themselves. The cases
 * are read from the JSON key value into TCompanyCase objects, the same type ORMLite stores.
 */
package com.lorvelia.api.entity.company;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 本家装修案例
 */
public class TCompanyDetailCase {

	private String sum;

	@Expose
	@SerializedName("value")
	private List<TCompanyCase> cases;


	@Override
	public String toString() {
		return "TCompanyDetailCase{" +
				"sum='" + sum + '\'' +
				", cases=" + cases +
				'}';
	}

	public String getSum() {
		return sum;
	}

	public void setSum(String sum) {
		this.sum = sum;
	}

	public List<TCompanyCase> getCases() {
		return cases;
	}

	public void setCases(List<TCompanyCase> cases) {
		this.cases = cases;
	}
}
