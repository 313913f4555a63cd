/*
 * Models a three-level region tree for a picker, in which provinces hold TCity children and cities
 * hold TTown children. Each level supplies its own picker label through getPickerViewText. TCity
 * keeps its name in nameX, which Gson fills from the JSON key "name". TTown is a non-static inner
 * class, so each instance belongs to an enclosing TProvince.
 */
package com.lorvelia.housekeeper.base.entity;

import picker.data.PickerViewData;

import com.alibaba.android.arouter.utils.TextUtils;
import com.google.gson.annotations.SerializedName;
import com.lorvelia.api.entity.base.TBaseEntity;

import java.util.List;

public class TProvince extends TBaseEntity implements PickerViewData {

	private int id;
	private int pid;
	private String name;
	private int level;
	private List<TCity> children;


	public int getId() {
		return id;
	}

	public int getLevel() {
		return level;
	}

	public String getName() {
		return name;
	}

	@Override
	public String getPickerViewText() {
		return getName();
	}

	public int getPid() {
		return pid;
	}

	public List<TCity> getChildren() {
		return children;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPid(int pid) {
		this.pid = pid;
	}

	public void setChildren(List<TCity> children) {
		this.children = children;
	}

	public static class TCity implements PickerViewData {

		private int id;
		private int pid;

		/**
		 * Gson fills nameX from the JSON key "name", so renaming the field leaves the wire format
		 * unchanged as long as the annotation stays.
		 */
		@SerializedName("name")
		private String nameX;
		private int level;
		private List<TTown> children;


		public int getId() {
			return id;
		}

		public int getLevel() {
			return level;
		}

		public String getNameX() {
			return nameX;
		}

		@Override
		public String getPickerViewText() {
			return getNameX();
		}

		public int getPid() {
			return pid;
		}

		public List<TTown> getChildren() {
			return children;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setLevel(int level) {
			this.level = level;
		}

		public void setNameX(String nameX) {
			this.nameX = nameX;
		}

		public void setPid(int pid) {
			this.pid = pid;
		}

		public void setChildren(List<TTown> children) {
			this.children = children;
		}
	}

	public class TTown implements PickerViewData {
		private int id;
		private String name;
		private boolean isCity;


		public int getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		/**
		 * Drops the part up to the first "市" when something follows it, so "上海市浦东新区" shows as
		 * "浦东新区". "苏州市" splits into "苏州" and an empty rest, so the full name is kept. A name
		 * without "市" is shown unchanged.
		 */
		@Override
		public String getPickerViewText() {
			String name = getName();
			if (!TextUtils.isEmpty(name)) {
				// A limit of 2 splits only at the first "市", so any later one stays in the shown
				// text.
				String[] split = name.split("市", 2);
				if (split.length > 1 && !split[1].isEmpty()) {
					name = split[1];
				}
			}

			return name;
		}

		public boolean isCity() {
			return isCity;
		}

		public void setCity(boolean city) {
			isCity = city;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}

		/**
		 * Lists only id and name; isCity is left out.
		 */
		@Override
		public String toString() {
			return "TTown{" +
					"id='" + id + '\'' +
					", name='" + name + '\'' +
					'}';
		}
	}
}
