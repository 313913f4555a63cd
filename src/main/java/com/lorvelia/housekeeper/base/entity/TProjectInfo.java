/*
 * Holds a project's address, area, room, stage, detail entries and tab entries for data binding.
 * Only tabList is marked @Bindable, and setTabList is the only setter that calls
 * notifyPropertyChanged. A bound view therefore refreshes when a new tab list is set, but not when
 * other fields change through their setters. newBacklog and newBacklogVO have getters but no
 * setters here.
 */
package com.lorvelia.housekeeper.base.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lorvelia.housekeeper.base.BR;

import java.io.Serializable;
import java.util.List;

public class TProjectInfo extends BaseObservable {

	private String address;
	private int area;
	private int comid;
	private List<DetailListBean> detailList;
	private boolean newBacklog;
	private TNewBacklogVO newBacklogVO;
	private String room;
	private String stage;

	public boolean isNewBacklog() {
		return newBacklog;
	}
	@Bindable
	private List<TabListBean> tabList;

	public String getAddress() {
		return address;
	}

	public int getArea() {
		return area;
	}

	public int getComid() {
		return comid;
	}

	public List<DetailListBean> getDetailList() {
		return detailList;
	}

	public TNewBacklogVO getNewBacklogVO() {
		return newBacklogVO;
	}

	public String getRoom() {
		return room;
	}

	public String getStage() {
		return stage;
	}

	public List<TabListBean> getTabList() {
		return tabList;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setArea(int area) {
		this.area = area;
	}

	public void setComid(int comid) {
		this.comid = comid;
	}

	public void setDetailList(List<DetailListBean> detailList) {
		this.detailList = detailList;
	}

	public void setRoom(String room) {
		this.room = room;
	}

	public void setStage(String stage) {
		this.stage = stage;
	}

	/**
	 * The field is assigned before the notification, so listeners that call getTabList during the
	 * callback see the new list.
	 */
	public void setTabList(List<TabListBean> tabList) {
		this.tabList = tabList;
		notifyPropertyChanged(BR.tabList);
	}

	/**
	 * A plain tab name and memo pair with no change notification.
	 */
	public static class DetailListBean {

		private String memo;
		private String tabName;

		public String getMemo() {
			return memo;
		}

		public String getTabName() {
			return tabName;
		}

		public void setMemo(String memo) {
			this.memo = memo;
		}

		public void setTabName(String tabName) {
			this.tabName = tabName;
		}
	}

	/**
	 * Extends BaseObservable, yet none of its setters notify, so changes to code, num or tabName
	 * do not reach bound views by themselves.
	 */
	public static class TabListBean extends BaseObservable implements Serializable {

		private String code;
		private int num;
		private String tabName;

		public String getCode() {
			return code;
		}

		public int getNum() {
			return num;
		}


		public String getTabName() {
			return tabName;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setNum(int num) {
			this.num = num;
		}

		public void setTabName(String tabName) {
			this.tabName = tabName;
		}
	}
}
