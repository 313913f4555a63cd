/*
 * Wraps the diary block of a company page: sum as a String, plus entries read from the JSON key
 * lives into TLocale objects. TCompanyDetail also reads this whole block from a key named lives,
 * so the JSON nests lives inside lives.
 */
package com.lorvelia.api.entity.company;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvelia.api.entity.locale.TLocale;

import java.util.List;

/**
 * 品牌日记
 */
public class TCompanyDetailDiary {

	private String sum;

	@Expose
	@SerializedName("lives")
	private List<TLocale> diaryInfos;

	@Override
	public String toString() {
		return "TCompanyDetailDiary{" +
				"sum='" + sum + '\'' +
				", diaryInfos=" + diaryInfos +
				'}';
	}

	public String getSum() {
		return sum;
	}

	public void setSum(String sum) {
		this.sum = sum;
	}

	public List<TLocale> getDiaryInfos() {
		return diaryInfos;
	}

	public void setDiaryInfos(List<TLocale> diaryInfos) {
		this.diaryInfos = diaryInfos;
	}
}
