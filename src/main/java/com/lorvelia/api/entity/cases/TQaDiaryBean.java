/*
 * One entry in a case's construction diary: pictures, text, post time, a stage id with its display
 * name, the supervisor's name and avatar, and a share link. The stage is carried twice, as gcjdid
 * and gcjdname, and nothing here keeps the two consistent. ctime is a String here but an int in
 * TWorkerCommentBean.
 */
package com.lorvelia.api.entity.cases;

import java.util.List;

/**
 * 突发事件实体
 */
public class TQaDiaryBean {

	/**
	 * 施工图片
	 */
	private List<TQaDiaryPicBean> picture;
	/**
	 * 说明
	 */
	private String content;
	/**
	 * 施工日志发表时间
	 */
	private String ctime;
	/**
	 * Defaults to 0 when absent, so a 0 id can't be told apart from a missing one.
	 */
	private int diaryid;
	/**
	 * 施工阶段ID, 1: 进场 2: 开工 3: 拆改 4: 水电 5: 木工 6: 瓦工 7: 安装 8: 油漆 9: 完工 10: 保洁 11: 入住
	 */
	private int gcjdid;
	/**
	 * 施工阶段名称
	 */
	private String gcjdname;
	/**
	 * 监理名称
	 */
	private String jlname;
	/**
	 * 监理头像
	 */
	private String jlhead;

	/**
	 * 分享地址
	 */
	private String shareurl;

	public List<TQaDiaryPicBean> getPicture() {
		return picture;
	}

	public void setPicture(List<TQaDiaryPicBean> picture) {
		this.picture = picture;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCtime() {
		return ctime;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

	public int getDiaryid() {
		return diaryid;
	}

	public void setDiaryid(int diaryid) {
		this.diaryid = diaryid;
	}

	/**
	 * Any int is accepted. Values outside the documented 1 to 11 are stored unchanged.
	 */
	public int getGcjdid() {
		return gcjdid;
	}

	public void setGcjdid(int gcjdid) {
		this.gcjdid = gcjdid;
	}

	public String getGcjdname() {
		return gcjdname;
	}

	public void setGcjdname(String gcjdname) {
		this.gcjdname = gcjdname;
	}

	public String getJlname() {
		return jlname;
	}

	public void setJlname(String jlname) {
		this.jlname = jlname;
	}

	public String getJlhead() {
		return jlhead;
	}

	public void setJlhead(String jlhead) {
		this.jlhead = jlhead;
	}

	public String getShareurl() {
		return shareurl;
	}

	public void setShareurl(String shareurl) {
		this.shareurl = shareurl;
	}

}
