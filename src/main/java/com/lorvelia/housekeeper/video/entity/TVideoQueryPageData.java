/*
 * Holds one page of video items and the overall total. rows starts empty, is final and is returned
 * directly, so callers read and modify the same list.
 */
package com.lorvelia.housekeeper.video.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频列表的一页数据对象实体
 */
public class TVideoQueryPageData implements Serializable {

	/**
	 * 视频的一页
	 */
	private final List<TVideoItemInfo> rows = new ArrayList<TVideoItemInfo>();

	/**
	 * 总视频
	 */
	private int total;

	/**
	 * 获取视频列表
	 */
	public List<TVideoItemInfo> getRows() {
		return rows;
	}

	public int getTotal() {
		return total;
	}

	@Override
	public String toString() {
		return "TVideoQueryPageData with" + rows.size() + "Video items";
	}
}
