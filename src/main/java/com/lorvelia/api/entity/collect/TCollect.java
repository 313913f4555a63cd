/*
 * Holds one favourite record, stored by ORMLite in the collect table and mapped by Gson from
 * snake_case JSON keys. ORMLite assigns _id on insert, so _id has a getter but no setter. The
 * other four fields are both table columns and JSON values.
 */
package com.lorvelia.api.entity.collect;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 我的收藏
 */
@DatabaseTable(tableName = "collect")
public class TCollect implements Serializable{
	@DatabaseField(generatedId = true)
	private int _id;
	
	@Expose
	@SerializedName("collect_id")
	@DatabaseField
	private String collectId;
	
	@Expose
	@SerializedName("is_collect")
	@DatabaseField
	private int isCollect;
	
	@Expose
	@SerializedName("collect_type")
	@DatabaseField
	private int collectType;
	
	@Expose
	@SerializedName("is_sync")
	@DatabaseField
	private int isSync;
	
	public int get_id() {
		return _id;
	}
	public String getCollectId() {
		return collectId;
	}
	public int getIsCollect() {
		return isCollect;
	}
	public int getCollectType() {
		return collectType;
	}
	public int getIsSync() {
		return isSync;
	}
	public void setCollectId(String collectId) {
		this.collectId = collectId;
	}
	public void setCollectType(int collectType) {
		this.collectType = collectType;
	}
	public void setIsCollect(int isCollect) {
		this.isCollect = isCollect;
	}
	public void setIsSync(int isSync) {
		this.isSync = isSync;
	}
}
