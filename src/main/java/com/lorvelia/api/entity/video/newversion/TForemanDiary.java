/*
 * Plain mutable holder for one diary record: text content, a creation time kept as a string,
 * several name fields, an int id and a list of nested picture entries, each with a demo string and
 * a path. It has no behaviour beyond getters, setters and a toString for logging. Unlike
 * PictureEntity1 it is not Parcelable, and its pictures carry path rather than url.
 */
package com.lorvelia.api.entity.video.newversion;

import java.util.List;

public class TForemanDiary {
	/**
	 * Null until setPicture is called; getPicture hands back the same list reference that was set,
	 * so changes made through either side are shared.
	 */
	private List<PictureEntity> picture;
	private String content;
	private String gcjdname;
	private String wlhead;
	private String wlname;
	private String ctime;
	/**
	 * A primitive int, so it reads 0 when never set, while the String fields read null.
	 */
	private int gcjdid;

	@Override
	public String toString() {
		return "ForemanDiary{" +
				"picture=" + picture +
				", content='" + content + '\'' +
				", gcjdname='" + gcjdname + '\'' +
				", wlhead='" + wlhead + '\'' +
				", wlname='" + wlname + '\'' +
				", ctime='" + ctime + '\'' +
				", gcjdid=" + gcjdid +
				'}';
	}

	public void setPicture(List<PictureEntity> picture) {
		this.picture = picture;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setGcjdname(String gcjdname) {
		this.gcjdname = gcjdname;
	}

	public void setWlhead(String wlhead) {
		this.wlhead = wlhead;
	}

	public void setWlname(String wlname) {
		this.wlname = wlname;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

	public void setGcjdid(int gcjdid) {
		this.gcjdid = gcjdid;
	}

	public List<PictureEntity> getPicture() {
		return picture;
	}

	public String getContent() {
		return content;
	}

	public String getGcjdname() {
		return gcjdname;
	}

	public String getWlhead() {
		return wlhead;
	}

	public String getWlname() {
		return wlname;
	}

	public String getCtime() {
		return ctime;
	}

	public int getGcjdid() {
		return gcjdid;
	}

	/**
	 * Declared as a non-static inner class, so creating one with new needs an enclosing
	 * TForemanDiary instance.
	 */
	public class PictureEntity {
		private String demo;
		private String path;
		@Override
		public String toString() {
			return "PictureEntity{" +
					"demo='" + demo + '\'' +
					", path='" + path + '\'' +
					'}';
		}
		public void setDemo(String demo) {
			this.demo = demo;
		}
		public void setPath(String path) {
			this.path = path;
		}
		public String getDemo() {
			return demo;
		}
		public String getPath() {
			return path;
		}

	}
}
