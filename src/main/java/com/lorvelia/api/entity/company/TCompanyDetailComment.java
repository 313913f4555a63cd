/*
 * Wraps the review block of a company page: sum as a String and the review list, both matched by
 * field name to the JSON keys sum and value.
 */
package com.lorvelia.api.entity.company;

import java.util.List;

/**
 * 施工点评
 */
public class TCompanyDetailComment {

	private String sum;
	
	private List<TCompanyDetailCommentValue> value;


	@Override
	public String toString() {
		return "TCompanyDetailComment{" +
				"sum='" + sum + '\'' +
				", value=" + value +
				'}';
	}

	public String getSum() {
		return sum;
	}

	public void setSum(String sum) {
		this.sum = sum;
	}

	public List<TCompanyDetailCommentValue> getValue() {
		return value;
	}

	public void setValue(List<TCompanyDetailCommentValue> value) {
		this.value = value;
	}
}
