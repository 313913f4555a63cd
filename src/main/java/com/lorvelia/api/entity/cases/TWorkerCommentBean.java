/*
 * One evaluation of a worker on a case. It records who wrote it (user id, nickname, avatar) and
 * which worker, owner and city it concerns. It also holds when and at which stage it was given,
 * the comment text and several integer ratings. Every field is an int or a String with plain
 * accessors. Unset ints read as 0, so a zero rating and a missing one look alike.
 */
package com.lorvelia.api.entity.cases;

public class TWorkerCommentBean {

	/**
	 * 工人id
	 */
	private int roleid;
	/**
	 * 施工阶段（新阶段）
	 */
	private int gcjd;
	/**
	 * 工人乡镇
	 */
	private int wlid;
	/**
	 * 评论
	 */
	private String memo;
	/**
	 * 城市编号
	 */
	private int cityid;
	/**
	 * 来源，1过程评价 2完工评价
	 */
	private int source;
	/**
	 * 质量评分
	 */
	private int quality;
	/**
	 * 跟踪报修
	 */
	private int zcb_gzbx;
	/**
	 * 业主id
	 */
	private int yid;
	/**
	 * 添加时间
	 */
	private int ctime;
	/**
	 * 节约周期
	 */
	private int zcb_jszq;
	/**
	 * 自增id
	 * 
	 * */
	private int id;
	/**
	 * 施工阶段
	 */
	private int sgjd;
	/**
	 * 平和应变
	 */
	private int zcb_phyy;
	/**
	 * 态度评分
	 */
	private int attitude;
	/**
	 * 用户id
	 */
	private int cid;
	/**
	 * 用户昵称
	 */
	private String nick;
	/**
	 * 用户头像,头像id
	 */
	private String avatar;

	public int getRoleid() {
		return roleid;
	}

	public void setRoleid(int roleid) {
		this.roleid = roleid;
	}

	/**
	 * There are two stage fields: gcjd, documented as the new stage scheme, and sgjd. They are
	 * stored independently, and either may be 0.
	 */
	public int getGcjd() {
		return gcjd;
	}

	public void setGcjd(int gcjd) {
		this.gcjd = gcjd;
	}

	public int getWlid() {
		return wlid;
	}

	public void setWlid(int wlid) {
		this.wlid = wlid;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public int getCityid() {
		return cityid;
	}

	public void setCityid(int cityid) {
		this.cityid = cityid;
	}

	/**
	 * Per the field note, 1 is a mid-project review and 2 a completion review. The setter does not
	 * reject other values.
	 */
	public int getSource() {
		return source;
	}

	public void setSource(int source) {
		this.source = source;
	}

	/**
	 * quality, attitude and the three zcb_ scores are raw ints, and no range is enforced here.
	 */
	public int getQuality() {
		return quality;
	}

	public void setQuality(int quality) {
		this.quality = quality;
	}

	public int getZcb_gzbx() {
		return zcb_gzbx;
	}

	public void setZcb_gzbx(int zcb_gzbx) {
		this.zcb_gzbx = zcb_gzbx;
	}

	public int getYid() {
		return yid;
	}

	public void setYid(int yid) {
		this.yid = yid;
	}

	/**
	 * Stored as an int, unlike TQaDiaryBean's String ctime, so values compare numerically.
	 */
	public int getCtime() {
		return ctime;
	}

	public void setCtime(int ctime) {
		this.ctime = ctime;
	}

	public int getZcb_jszq() {
		return zcb_jszq;
	}

	public void setZcb_jszq(int zcb_jszq) {
		this.zcb_jszq = zcb_jszq;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getSgjd() {
		return sgjd;
	}

	public void setSgjd(int sgjd) {
		this.sgjd = sgjd;
	}

	public int getZcb_phyy() {
		return zcb_phyy;
	}

	public void setZcb_phyy(int zcb_phyy) {
		this.zcb_phyy = zcb_phyy;
	}

	public int getAttitude() {
		return attitude;
	}

	public void setAttitude(int attitude) {
		this.attitude = attitude;
	}

	/**
	 * Three ids coexist: cid is the commenting user, roleid the worker and yid the owner. Keep
	 * them distinct when mapping.
	 */
	public int getCid() {
		return cid;
	}

	public void setCid(int cid) {
		this.cid = cid;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	/**
	 * Held as a String even though the field is described as an image id.
	 */
	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

}
