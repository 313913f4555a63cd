/*
 * Flat header record for one case: identity, title, province, city, town, address and coordinates,
 * floor plan and style, cover-image source, prices, construction stage, designer and supervisor
 * ids, and renovation type. Each member is a private field with a getter and setter that store and
 * return the value unchanged. Numeric fields read as 0 and strings as null when never set.
 * Accessor names keep the fields' underscores, so the JavaBeans properties are named offer_status,
 * designer_id and so on.
 */
package com.lorvelia.api.entity.cases;

public class THeadBean {

	/**
	 * 案例编号
	 */
	private String id;

	/**
	 * 案例标题
	 */
	private String title;
	/**
	 * 城市
	 */
	private String city;
	/**
	 * 城市编号
	 */
	private int cityid;
	/**
	 * 其它样式
	 */
	private String cover;
	/**
	 * 样式1
	 */
	private String headTitle;
	/**
	 * 省份
	 */
	private String shen;

	/**
	 * Prices are kept as Strings, so nothing here parses or compares them; callers must convert
	 * before doing arithmetic.
	 */
	private String t8tPrice;

	private String companyPrice;

	/**
	 * A plain int with no check, so any value the source supplies is stored as is.
	 */
	private int wlid;// 9=eland 10淮南

	private int hometype;

	/**
	 * 地址 小区+号码
	 */
	private String address;
	/**
	 * 城镇/地区
	 */
	private String town;
	/**
	 * 封面图 库图id 为 0 时为自定义图片
	 */
	private int fromid;
	/**
	 * 封面图 对应id
	 */
	private int sid;
	/**
	 * 户型id
	 */
	private int styleid;
	/**
	 * 户型,如: 二房、三房、四房、别墅、复式
	 */
	private String style_name;
	/**
	 * 开盘哪一年
	 */
	private int oarea;

	private String chenghu;

	/**
	 * No meaning for these status values is defined here; the setter accepts any int.
	 */
	private int offer_status;
	/**
	 * 施工阶段
	 * 
	 * <li> ：未开工
	 * <li> 2：准备开工
	 * <li> 3：拆改
	 * <li> 4：水电
	 * <li> 5：木工
	 * <li> ：泥工瓦工
	 * <li> 7：安装
	 * <li> 8：油漆
	 * <li> 9：完工
	 * */
	private int gcjd;
	/**
	 * 设计师id
	 */
	private int designer_id;
	/**
	 * 工人报价
	 */
	private String offer_price;
	/**
	 * 监理ID
	 * 
	 */
	private int jl_id;
	/**
	 * 是否为优案例 0不是 1是
	 */
	private int zcb_recommend;
	/**
	 * 装修风格的名称
	 */
	private String htype_name;
	/**
	 * 案例纬度
	 */
	private double latitude;
	/**
	 * 案例经度
	 */
	private double longitude;
	/**
	 * 结束时间的时间戳
	 */
	private int endTime;
	/**
	 * 装修类型的编号
	 */
	private int zxtype;
	/**
	 * 装修类型名称，1005，全包，1006半包，1010清包
	 */
	private String zxtype_name;

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public int getWlid() {
		return wlid;
	}

	public void setWlid(int wlid) {
		this.wlid = wlid;
	}

	public int getHometype() {
		return hometype;
	}

	public void setHometype(int hometype) {
		this.hometype = hometype;
	}

	public String getShen() {
		return shen;
	}

	public void setShen(String shen) {
		this.shen = shen;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Per the field note, a value of 0 marks a custom cover, so sid should not then be looked up
	 * as a library image.
	 */
	public int getFromid() {
		return fromid;
	}

	public void setFromid(int fromid) {
		this.fromid = fromid;
	}

	public int getSid() {
		return sid;
	}

	public void setSid(int sid) {
		this.sid = sid;
	}

	public int getOffer_status() {
		return offer_status;
	}

	public void setOffer_status(int offer_status) {
		this.offer_status = offer_status;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getTown() {
		return town;
	}

	public void setTown(String town) {
		this.town = town;
	}

	public String getChenghu() {
		return chenghu;
	}

	public void setChenghu(String chenghu) {
		this.chenghu = chenghu;
	}

	/**
	 * The stage scale documented on this field differs from TQaDiaryBean's gcjdid, which runs from
	 * 1 to 11 and adds cleaning and move-in. Don't assume the two share codes.
	 */
	public int getGcjd() {
		return gcjd;
	}

	public void setGcjd(int gcjd) {
		this.gcjd = gcjd;
	}

	public int getCityid() {
		return cityid;
	}

	public void setCityid(int cityid) {
		this.cityid = cityid;
	}

	public int getDesigner_id() {
		return designer_id;
	}

	public void setDesigner_id(int designer_id) {
		this.designer_id = designer_id;
	}

	public String getOffer_price() {
		return offer_price;
	}

	public void setOffer_price(String offer_price) {
		this.offer_price = offer_price;
	}

	public int getJl_id() {
		return jl_id;
	}

	public void setJl_id(int jl_id) {
		this.jl_id = jl_id;
	}

	public int getZcb_recommend() {
		return zcb_recommend;
	}

	public void setZcb_recommend(int zcb_recommend) {
		this.zcb_recommend = zcb_recommend;
	}

	public int getOarea() {
		return oarea;
	}

	public void setOarea(int oarea) {
		this.oarea = oarea;
	}

	public int getStyleid() {
		return styleid;
	}

	public void setStyleid(int styleid) {
		this.styleid = styleid;
	}

	/**
	 * The codes listed on zxtype_name (1005, 1006, 1010) are values of this field. The name string
	 * is stored separately and is never derived from this code here.
	 */
	public int getZxtype() {
		return zxtype;
	}

	public void setZxtype(int zxtype) {
		this.zxtype = zxtype;
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public String getHeadTitle() {
		return headTitle;
	}

	public void setHeadTitle(String headTitle) {
		this.headTitle = headTitle;
	}

	public String getStyle_name() {
		return style_name;
	}

	public void setStyle_name(String style_name) {
		this.style_name = style_name;
	}

	public String getHtype_name() {
		return htype_name;
	}

	public void setHtype_name(String htype_name) {
		this.htype_name = htype_name;
	}

	public String getT8tPrice() {
		return t8tPrice;
	}

	public void setT8tPrice(String t8tPrice) {
		this.t8tPrice = t8tPrice;
	}

	public String getCompanyPrice() {
		return companyPrice;
	}

	public void setCompanyPrice(String companyPrice) {
		this.companyPrice = companyPrice;
	}

	public String getZxtype_name() {
		return zxtype_name;
	}

	public void setZxtype_name(String zxtype_name) {
		this.zxtype_name = zxtype_name;
	}

	/**
	 * Returns 0.0 when never set, which looks the same as a real zero coordinate; the same holds
	 * for longitude.
	 */
	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public int getEndTime() {
		return endTime;
	}

	public void setEndTime(int endTime) {
		this.endTime = endTime;
	}
}
