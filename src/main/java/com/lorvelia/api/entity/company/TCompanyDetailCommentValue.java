/*
 * Holds one review as Gson parses it: reviewer name, ids, time, photo, gcjd, review text, three
 * star-level objects and a list of info entries. Only yzId and the three star fields are renamed
 * from their JSON keys; the rest match their field names. There is no toString, so a parent's
 * toString prints the default class-and-hash string for each review.
 */
package com.lorvelia.api.entity.company;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TCompanyDetailCommentValue {

	private String userName;

	private String yid;

	/**
	 * Read from yz_id. yid is a separate field read from the key yid, so the two values can
	 * differ.
	 */
	@Expose
	@SerializedName("yz_id")
	private String yzId;

	/**
	 * Stays as the raw JSON string; no date parsing happens here.
	 */
	private String time;

	private String headPhoto;

	private String gcjd;

	private String userComment;

	/**
	 * The JSON keys one, two and three fill starOne, starTwo and starThree. Renaming the
	 * annotation value breaks parsing, while renaming the field does not.
	 */
	@Expose
	@SerializedName("one")
	private TCompanyDetailCommentValueStarLevel starOne;

	@Expose
	@SerializedName("two")
	private TCompanyDetailCommentValueStarLevel starTwo;

	@Expose
	@SerializedName("three")
	private TCompanyDetailCommentValueStarLevel starThree;

	private List<TCompanyDetailCommentValueInfo> info;

	public String getYid() {
		return yid;
	}

	public void setYid(String yid) {
		this.yid = yid;
	}

	public String getYzId() {
		return yzId;
	}

	public void setYzId(String yzId) {
		this.yzId = yzId;
	}

	public String getHeadPhoto() {
		return headPhoto;
	}

	public void setHeadPhoto(String headPhoto) {
		this.headPhoto = headPhoto;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}



	public String getTime() {
		return time;
	}

	public TCompanyDetailCommentValueStarLevel getStarThree() {
		return starThree;
	}

	public void setStarThree(TCompanyDetailCommentValueStarLevel starThree) {
		this.starThree = starThree;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getGcjd() {
		return gcjd;
	}

	public void setGcjd(String gcjd) {
		this.gcjd = gcjd;
	}

	public String getUserComment() {
		return userComment;
	}

	public void setUserComment(String userComment) {
		this.userComment = userComment;
	}

	public TCompanyDetailCommentValueStarLevel getStarOne() {
		return starOne;
	}

	public void setStarOne(TCompanyDetailCommentValueStarLevel starOne) {
		this.starOne = starOne;
	}

	public TCompanyDetailCommentValueStarLevel getStarTwo() {
		return starTwo;
	}

	public void setStarTwo(TCompanyDetailCommentValueStarLevel starTwo) {
		this.starTwo = starTwo;
	}

	public List<TCompanyDetailCommentValueInfo> getInfo() {
		return info;
	}

	public void setInfo(List<TCompanyDetailCommentValueInfo> info) {
		this.info = info;
	}
}
