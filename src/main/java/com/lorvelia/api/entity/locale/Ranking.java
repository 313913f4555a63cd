/*
 * Carries one row of a PK leaderboard: a user's name, avatar and score, plus counts of diaries,
 * replies, replies received and likes received. Gson reads and writes every value as a string
 * under the snake_case keys shown.
 */
package com.lorvelia.api.entity.locale;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 住小帮PK排行榜信息
 * @ClassName: Ranking
 */
public class Ranking {
	@Expose(serialize = true, deserialize = true)
    @SerializedName("livescore")
	private String liveScore="";
	@Expose(serialize = true, deserialize = true)
    @SerializedName("diary_num")
	private String diaryNum="";
	@Expose(serialize = true, deserialize = true)
    @SerializedName("reply_num")
	private String replyNum="";
	@Expose(serialize = true, deserialize = true)
    @SerializedName("be_replied_num")
	private String beRepliedNum="";
	@Expose(serialize = true, deserialize = true)
    @SerializedName("be_liked_num")
	private String beLikedNum="";
	@Expose(serialize = true, deserialize = true)
    @SerializedName("username")
	private String userName="";
	@Expose(serialize = true, deserialize = true)
    @SerializedName("user_avatar")
	private String userAvatar="";
	public String getLiveScore() {
		return liveScore;
	}
	public void setLiveScore(String liveScore) {
		this.liveScore = liveScore;
	}
	public String getDiaryNum() {
		return diaryNum;
	}
	public void setDiaryNum(String diaryNum) {
		this.diaryNum = diaryNum;
	}
	public String getReplyNum() {
		return replyNum;
	}
	public void setReplyNum(String replyNum) {
		this.replyNum = replyNum;
	}
	public String getBeRepliedNum() {
		return beRepliedNum;
	}
	public void setBeRepliedNum(String beRepliedNum) {
		this.beRepliedNum = beRepliedNum;
	}
	public String getBeLikedNum() {
		return beLikedNum;
	}
	public void setBeLikedNum(String beLikedNum) {
		this.beLikedNum = beLikedNum;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUserAvatar() {
		return userAvatar;
	}
	public void setUserAvatar(String userAvatar) {
		this.userAvatar = userAvatar;
	}
	
	
}
