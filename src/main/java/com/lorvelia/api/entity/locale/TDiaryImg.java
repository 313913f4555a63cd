/*
 * Stores one diary picture as a row of table "diaryimg", keyed by its URL. ORMLite links it to its
 * owning TDiary through foreign column "_id" and refreshes that diary on load; TDiary's imgs
 * collection holds these rows.
 */
package com.lorvelia.api.entity.locale;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 住小帮日记相关的图片
 */
@DatabaseTable(tableName = "diaryimg")
public class TDiaryImg implements Serializable {

	// 图片URL
	@DatabaseField(id = true)
	public String url;

	// 日记对象
	@DatabaseField(foreign = true, columnName = "_id", foreignAutoRefresh = true)
	private TDiary diary;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public TDiary getDiary() {
		return diary;
	}

	public void setDiary(TDiary diary) {
		this.diary = diary;
	}

}
