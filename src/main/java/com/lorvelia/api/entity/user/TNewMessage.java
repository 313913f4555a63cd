/*
 * Models one message record parsed by Gson from snake_case JSON keys, covering source and target
 * ids, read and delete flags, and diary, scene and comment details. The three getStr methods turn
 * the second-based timestamps into display text for a caller-supplied base time in milliseconds
 * and a formatter, and cache the result in transient fields. Each method recomputes only when the
 * base time differs from the one it last stored. getStrCTime and getStrCommentCTime go through
 * calculatePutTime for relative text, while getStrDiaryOtime always gives an absolute date.
 */
package com.lorvelia.api.entity.user;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TNewMessage {
	/**
	 * When its JSON key is absent, this and the other int and long fields stay 0.
	 */
	@SerializedName("msg_type")
	private int msgType;

	@SerializedName("src_id")
	private String srcId;

	@SerializedName("tgt_id")
	private String tgtId;

	@SerializedName("src_uid")
	private String srcUid;

	@SerializedName("tgt_uid")
	private String tgtUid;

	@SerializedName("tgt_del")
	private int tgtDel;

	@SerializedName("tgt_read")
	private int tgtRead;

	@SerializedName("diary_tag")
	private String diaryTag;

	@SerializedName("comment_content")
	private String commentContent;

	private String id;
	private String nick;
	private String avatar;

	@SerializedName("tgt_type")
	private int tgtType;
	private long ctime;
	
	/**
	 * Holds seconds, and getStrDiaryOtime scales it by 1000 before building a Date.
	 */
	@SerializedName("diary_otime")
	private long diaryOtime;
	
	@SerializedName("comment_ctime")
	private long commentCtime;
	
	@SerializedName("diary_id")
	private String diaryId;
	
	@SerializedName("scene_id")
	private String sceneId;
	
	@SerializedName("owner_id")
	private String ownerId;
	
	@SerializedName("user_id")
	private String userId;
	
	@SerializedName("scene_status")
	private String sceneStatus;
	
	@SerializedName("diary_status")
	private String diaryStatus;
	
	@SerializedName("comment_status")
    private String commentStatus;


	/**
	 * Being transient keeps these cache fields out of Gson and Java serialization, so every new or
	 * parsed object starts with null text and stored base times of 0.
	 */
	private transient String strCTime;
	private transient String strDiaryOtime;
	private transient String strCommentCTime;
	//记录上一次的时间，用于缓存已格式化的时间文本
	private transient long baseTime;
	/**
	 * Because the stored base times start at 0, a first call passing baseTime 0 skips formatting
	 * and returns null.
	 */
	private transient long diaryBaseTime;
	private transient long commentBaseTime;

	public int getMsgType() {
		return msgType;
	}

	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}

	public String getSrcId() {
		return srcId;
	}

	public void setSrcId(String srcId) {
		this.srcId = srcId;
	}

	public String getTgtId() {
		return tgtId;
	}

	public void setTgtId(String tgtId) {
		this.tgtId = tgtId;
	}

	public String getSrcUid() {
		return srcUid;
	}

	public void setSrcUid(String srcUid) {
		this.srcUid = srcUid;
	}

	public String getTgtUid() {
		return tgtUid;
	}

	public void setTgtUid(String tgtUid) {
		this.tgtUid = tgtUid;
	}

	public int getTgtDel() {
		return tgtDel;
	}

	public void setTgtDel(int tgtDel) {
		this.tgtDel = tgtDel;
	}

	public int getTgtRead() {
		return tgtRead;
	}

	public void setTgtRead(int tgtRead) {
		this.tgtRead = tgtRead;
	}

	public String getDiaryTag() {
		return diaryTag;
	}

	public void setDiaryTag(String diaryTag) {
		this.diaryTag = diaryTag;
	}

	public String getCommentContent() {
		return commentContent;
	}

	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public int getTgtType() {
		return tgtType;
	}

	public void setTgtType(int tgtType) {
		this.tgtType = tgtType;
	}

	public long getCtime() {
		return ctime;
	}

	public long getDiaryOtime() {
		return diaryOtime;
	}

	public long getCommentCtime() {
		return commentCtime;
	}

	public String getDiaryId() {
		return diaryId;
	}

	public void setDiaryId(String diaryId) {
		this.diaryId = diaryId;
	}

	public String getSceneId() {
		return sceneId;
	}

	public void setSceneId(String sceneId) {
		this.sceneId = sceneId;
	}

	public String getOwnerId() {
		return ownerId;
	}

	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getSceneStatus() {
		return sceneStatus;
	}

	public void setSceneStatus(String sceneStatus) {
		this.sceneStatus = sceneStatus;
	}

	public String getDiaryStatus() {
		return diaryStatus;
	}

	public void setDiaryStatus(String diaryStatus) {
		this.diaryStatus = diaryStatus;
	}

	public String getCommentStatus() {
		return commentStatus;
	}

	public void setCommentStatus(String commentStatus) {
		this.commentStatus = commentStatus;
	}

	/**
	 * Formats the diary time only when baseTime differs from the one it last stored for itself.
	 */
	public String getStrDiaryOtime(long baseTime, SimpleDateFormat formatter) {
		// Only baseTime is compared, so passing a different formatter with the same baseTime still
		// returns the earlier text.
		if (this.diaryBaseTime != baseTime) {
			// Here baseTime serves only as the cache key and never enters the output.
			strDiaryOtime =formatter.format(new Date(diaryOtime * 1000));
			this.diaryBaseTime = baseTime;
		}
		return strDiaryOtime;
	}
	
	/**
	 * Reformats only when baseTime changes and then stores baseTime. Each getter keeps its own
	 * stored baseTime.
	 */
	public String getStrCTime(long baseTime, SimpleDateFormat formatter) {
		if (this.baseTime != baseTime) {
			// The old text is replaced before baseTime is stored, so the cache always holds text
			// computed for the stored value.
			strCTime = calculatePutTime(baseTime, ctime,formatter);
			this.baseTime = baseTime;
		}
		return strCTime;
	}

	/**
	 * Keeps its own stored baseTime, so it recomputes whenever baseTime changes regardless of
	 * the other getters.
	 */
	public String getStrCommentCTime(long baseTime, SimpleDateFormat formatter) {
		if(this.commentBaseTime != baseTime) {
			// Same relative rules as ctime, applied to the comment's own creation time.
			strCommentCTime = calculatePutTime(baseTime, commentCtime,formatter);
			this.commentBaseTime = baseTime;
		}
		return strCommentCTime;
	}

	// 相对时间文本：day 为毫秒，createTime 为秒；超过 30 天则显示格式化日期
	private String calculatePutTime(long day, long createTime,SimpleDateFormat formatter) {
		String text;
		// Integer division truncates, so 119 seconds shows as 1 minute. A createTime later than
		// day gives a negative value, which lands in the first band.
		long putTime = (day - createTime * 1000)/1000;
		if (putTime < 60) {
			text = "刚刚";
		} else if (putTime < 3600) {
			text = putTime/60 + "分钟前";
		} else if (putTime < 3600 * 24) {
			text = putTime/3600 + "小时前";
		} else if (putTime < 3600 * 24 * 30) {
			// The cutoff is 2,592,000 seconds. From there on the formatter's absolute date
			// replaces the relative text.
			text = putTime/(3600*24) + "天前";
		} else {
			text = formatter.format(new Date(createTime * 1000));
		}
		return text;
	}

}
