/*
 * Models the same three-level region tree as TProvince, but with long ids and an optional
 * shortName. Province and city labels come from getName and getNameX, which prefer shortName when
 * it is not empty and otherwise fall back to the full name. Town labels show the full name as it
 * is. No setter in these classes writes shortName.
 */
package com.lorvelia.housekeeper.base.entity;

import picker.data.PickerViewData;

import com.alibaba.android.arouter.utils.TextUtils;
import com.google.gson.annotations.SerializedName;
import com.lorvelia.api.entity.base.TBaseEntity;

import java.util.List;

public class TProvinceStandard extends TBaseEntity implements PickerViewData {

	private long id;
	private long pid;
	private String name;
	private String shortName;
	private int level;
	private List<TCity> children;


	public List<TCity> getChildren() {
		return children;
	}

	public long getId() {
		return id;
	}

	public int getLevel() {
		return level;
	}

	/**
	 * With name "北京市" and shortName "北京" this returns "北京", and with shortName empty it returns
	 * "北京市". Because getPickerViewText calls this method, the picker shows the short form whenever
	 * one exists.
	 */
	public String getName() {
		if(!TextUtils.isEmpty(shortName)) {
			return shortName;
		}
		return name;
	}

	@Override
	public String getPickerViewText() {
		return getName();
	}

	public long getPid() {
		return pid;
	}

	public void setChildren(List<TCity> children) {
		this.children = children;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPid(long pid) {
		this.pid = pid;
	}

	public static class TCity implements PickerViewData {

		private long id;
		private long pid;

		/**
		 * As in TProvince, the JSON key "name" fills nameX.
		 */
		@SerializedName("name")
		private String nameX;
		private int level;
		private List<TTown> children;
		private String shortName;


		public List<TTown> getChildren() {
			return children;
		}

		public long getId() {
			return id;
		}

		public int getLevel() {
			return level;
		}

		/**
		 * Uses the same fallback as the province: shortName when it is present, otherwise the full
		 * name taken from the "name" key.
		 */
		public String getNameX() {
			if(!TextUtils.isEmpty(shortName)) {
				return shortName;
			}
			return nameX;
		}

		@Override
		public String getPickerViewText() {
			return getNameX();
		}

		public long getPid() {
			return pid;
		}

		public void setChildren(List<TTown> children) {
			this.children = children;
		}

		public void setId(long id) {
			this.id = id;
		}

		public void setLevel(int level) {
			this.level = level;
		}

		public void setNameX(String nameX) {
			this.nameX = nameX;
		}

		public void setPid(long pid) {
			this.pid = pid;
		}
	}

	/**
	 * An inner class tied to an enclosing TProvinceStandard; its shortName and pid have no
	 * accessors here and do not affect getPickerViewText or toString.
	 */
	public class TTown implements PickerViewData {
		private long id;
		private String name;
		private boolean isCity;
		private String shortName;
		private long pid;


		public long getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		@Override
		public String getPickerViewText() {
			return getName();
		}

		public boolean isCity() {
			return isCity;
		}

		public void setCity(boolean city) {
			isCity = city;
		}

		public void setId(long id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return "TTown{" +
					"id='" + id + '\''+
					", name='" + name + '\'' +
					'}';
		}
	}
}
