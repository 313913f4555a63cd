/*
 * Floor-plan design entity that pairs a floor-plan id with its per-room detail list; both are
 * plain fields that read as null until set.
 */
package com.lorvelia.api.entity.cases;

import java.util.List;

/**
 * 案例--平面方案，实体类
 */
public class TDesignPlan {
	private String floorplansid; // 户型id
	private List<TDesignPlanDetail> roomlist;

	public List<TDesignPlanDetail> getRoomlist() {
		return roomlist;
	}

	public void setRoomlist(List<TDesignPlanDetail> roomlist) {
		this.roomlist = roomlist;
	}

	public String getFloorplansid() {
		return floorplansid;
	}

	public void setFloorplansid(String floorplansid) {
		this.floorplansid = floorplansid;
	}

}
