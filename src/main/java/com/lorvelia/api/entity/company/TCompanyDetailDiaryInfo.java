/*
 * Holds one diary entry as Gson reads it from snake_case JSON keys. Each key is pinned with
 * @SerializedName, so fields can be renamed without changing parsing. Most values stay Strings;
 * commentNum, likeNum and zxb are ints, and style is a list of TCompanyDetailDiaryStyleInfo
 * objects. Nothing is stored or computed here. toString prints every field, with latestDiaryTitle
 * last rather than in declaration order.
 */
package com.lorvelia.api.entity.company;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TCompanyDetailDiaryInfo {

	@Expose
	@SerializedName("owner_id")
	private String ownerId;

	/**
	 * owner_avatar and cover_image are taken as plain strings; nothing checks their form.
	 */
	@Expose
	@SerializedName("owner_avatar")
	private String ownerAvatar;

	@Expose
	@SerializedName("owner_name")
	private String ownerName;

	@Expose
	@SerializedName("name")
	private String name;

	@Expose
	@SerializedName("town_name")
	private String townName;

	/**
	 * diaryNumber is a String while commentNum and likeNum are ints, so parse it before comparing
	 * or adding it to them.
	 */
	@Expose
	@SerializedName("diary_number")
	private String diaryNumber;

	@Expose
	@SerializedName("latest_diary_title")
	private String latestDiaryTitle;

	@Expose
	@SerializedName("cover_image")
	private String coverImage;

	@Expose
	@SerializedName("community_name")
	private String communityName;

	@Expose
	@SerializedName("progress_name")
	private String progressName;

	@Expose
	@SerializedName("city_name")
	private String cityName;

	/**
	 * Gson accepts a number or a numeric string such as "12" for an int. A missing key leaves 0,
	 * and non-numeric text such as "n/a" makes parsing of the whole object fail.
	 */
	@Expose
	@SerializedName("comment_num")
	private int commentNum;

	/**
	 * The JSON key is like_number while the field is likeNum, so search for the key when tracing
	 * server data.
	 */
	@Expose
	@SerializedName("like_number")
	private int likeNum;

	/**
	 * Kept as the raw string from latest_diary_update_time; no date parsing happens here.
	 */
	@Expose
	@SerializedName("latest_diary_update_time")
	private String latestDiaryUpdateTime;

	/**
	 * Read from the key id. It is separate from ownerId, which comes from owner_id.
	 */
	@Expose
	@SerializedName("id")
	private String id;

	/**
	 * Must be a JSON array. A single object under style makes parsing fail, and a missing key
	 * leaves the list null.
	 */
	@Expose
	@SerializedName("style")
	private List<TCompanyDetailDiaryStyleInfo> style;

	/**
	 * area and budget stay as the strings sent; no numeric checks happen on them.
	 */
	@Expose
	@SerializedName("area")
	private String area;

	@Expose
	@SerializedName("budget")
	private String budget;

	/**
	 * Read from the key zxb as an int, following the same number rules as commentNum.
	 */
	@Expose
	@SerializedName("zxb")
	private int zxb;


	@Override
	public String toString() {
		return "TCompanyDetailDiaryInfo{" +
				"ownerId='" + ownerId + '\'' +
				", ownerName='" + ownerName + '\'' +
				", ownerAvatar='" + ownerAvatar + '\'' +
				", name='" + name + '\'' +
				", townName='" + townName + '\'' +
				", diaryNumber='" + diaryNumber + '\'' +
				", coverImage='" + coverImage + '\'' +
				", communityName='" + communityName + '\'' +
				", progressName='" + progressName + '\'' +
				", cityName='" + cityName + '\'' +
				", commentNum=" + commentNum +
				", likeNum=" + likeNum +
				", latestDiaryUpdateTime='" + latestDiaryUpdateTime + '\'' +
				", id='" + id + '\'' +
				", style=" + style +
				", area='" + area + '\'' +
				", budget='" + budget + '\'' +
				", zxb=" + zxb +
				", latestDiaryTitle='" + latestDiaryTitle + '\'' +
				'}';
	}

	public String getOwnerAvatar() {
		return ownerAvatar;
	}

	public void setOwnerAvatar(String ownerAvatar) {
		this.ownerAvatar = ownerAvatar;
	}

	public List<TCompanyDetailDiaryStyleInfo> getStyle() {
		return style;
	}

	public void setStyle(List<TCompanyDetailDiaryStyleInfo> style) {
		this.style = style;
	}

	public String getOwnerId() {
		return ownerId;
	}

	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTownName() {
		return townName;
	}

	public void setTownName(String townName) {
		this.townName = townName;
	}

	public String getDiaryNumber() {
		return diaryNumber;
	}

	public void setDiaryNumber(String diaryNumber) {
		this.diaryNumber = diaryNumber;
	}

	public String getCoverImage() {
		return coverImage;
	}

	public void setCoverImage(String coverImage) {
		this.coverImage = coverImage;
	}

	public String getCommunityName() {
		return communityName;
	}

	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}

	public String getProgressName() {
		return progressName;
	}

	public void setProgressName(String progressName) {
		this.progressName = progressName;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public int getCommentNum() {
		return commentNum;
	}

	public void setCommentNum(int commentNum) {
		this.commentNum = commentNum;
	}

	public int getLikeNum() {
		return likeNum;
	}

	public void setLikeNum(int likeNum) {
		this.likeNum = likeNum;
	}

	public String getLatestDiaryUpdateTime() {
		return latestDiaryUpdateTime;
	}

	public void setLatestDiaryUpdateTime(String latestDiaryUpdateTime) {
		this.latestDiaryUpdateTime = latestDiaryUpdateTime;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getBudget() {
		return budget;
	}

	public void setBudget(String budget) {
		this.budget = budget;
	}

	public int getZxb() {
		return zxb;
	}

	public void setZxb(int zxb) {
		this.zxb = zxb;
	}

	public String getLatestDiaryTitle() {
		return latestDiaryTitle;
	}

	public void setLatestDiaryTitle(String latestDiaryTitle) {
		this.latestDiaryTitle = latestDiaryTitle;
	}
}
