/*
 * Holds a company's profile and registration details as a Gson-filled bean read through getters
 * and written through setters. These cover names, addresses, contact prefixes, registration data,
 * logo and video links and several int flags. Nine fields take snake_case keys through
 * @SerializedName, and the rest bind by their own names. Values pass through untouched: no field
 * derives from another and nothing is checked, so absent ints read 0 and absent strings read null.
 * Instances are reached through the cominfo field of TNewHomeContentOfSingleFinishNodeDetails.
 */
package com.lorvelia.api.entity.newhome;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TNewHomeProjectInfo implements Serializable {

    private String adds;
    /**
     * Kept as one String, so no splitting into parts happens in this class.
     */
    @SerializedName("app_imgs")
    private String appImgs;
    private String aptrank;
    private int cgate;
    private int checktime;
    private String city;
    private String cname;
    /**
     * An int code taken from company_type; this class attaches no meaning to its values.
     */
    @SerializedName("company_type")
    private int companyType;
    private String connectman;
    /**
     * A plain int, so a JSON number beyond 2147483647 fails to parse; no date conversion happens
     * here.
     */
    private int createdate;
    /**
     * A String kept separate from the int companyType; nothing here keeps the two consistent.
     */
    private String ctype;
    private String demo;
    @SerializedName("fz_tcode")
    private String fzTcode;
    private int id;
    private String introduce;
    private int ispass;
    private String legalperson;
    @SerializedName("logo_demo")
    private String logoDemo;
    /**
     * A String, unlike the int ispass, so its value is kept as text.
     */
    @SerializedName("logo_ispass")
    private String logoIspass;
    /**
     * Holds whole numbers only, so a JSON value with a fraction fails to parse into it. regmoney,
     * by contrast, is a String and keeps whatever text arrives.
     */
    private int money;
    /**
     * Kept as text, so any leading zeros survive, as they also do in telpre.
     */
    private String phonepre;
    private String regmoney;
    /**
     * Held as text, so it is never parsed or range-checked.
     */
    private String regno;
    private String regoffice;
    private int regsex;
    private String shen;
    private String shortaddr;
    private String shortname;
    /**
     * The key singel_page keeps that JSON spelling, so incoming data must match it letter for
     * letter.
     */
    @SerializedName("singel_page")
    private int singelPage;
    @SerializedName("static_information")
    private String staticInformation;
    private String telpre;
    private String town;
    private String traderange;
    /**
     * Kept as text; nothing parses tradetime into a date.
     */
    private String tradetime;
    /**
     * Taken as given; no URL check happens on parse or in the setter.
     */
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("ws_blog")
    private int wsBlog;

    public String getAdds() {
        return adds;
    }

    public String getAppImgs() {
        return appImgs;
    }

    public String getAptrank() {
        return aptrank;
    }

    public int getCgate() {
        return cgate;
    }

    public int getChecktime() {
        return checktime;
    }

    public String getCity() {
        return city;
    }

    public String getCname() {
        return cname;
    }

    public int getCompanyType() {
        return companyType;
    }

    public String getConnectman() {
        return connectman;
    }

    public int getCreatedate() {
        return createdate;
    }

    public String getCtype() {
        return ctype;
    }

    public String getDemo() {
        return demo;
    }

    public String getFzTcode() {
        return fzTcode;
    }

    /**
     * Widens the int id to long on read, while setId still takes an int, so stored ids never
     * exceed the int range.
     */
    public long getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getIspass() {
        return ispass;
    }

    public String getLegalperson() {
        return legalperson;
    }

    public String getLogoDemo() {
        return logoDemo;
    }

    public String getLogoIspass() {
        return logoIspass;
    }

    public int getMoney() {
        return money;
    }

    public String getPhonepre() {
        return phonepre;
    }

    public String getRegmoney() {
        return regmoney;
    }

    public String getRegno() {
        return regno;
    }

    public String getRegoffice() {
        return regoffice;
    }

    public int getRegsex() {
        return regsex;
    }

    public String getShen() {
        return shen;
    }

    public String getShortaddr() {
        return shortaddr;
    }

    public String getShortname() {
        return shortname;
    }

    public int getSingelPage() {
        return singelPage;
    }

    public String getStaticInformation() {
        return staticInformation;
    }

    public String getTelpre() {
        return telpre;
    }

    public String getTown() {
        return town;
    }

    public String getTraderange() {
        return traderange;
    }

    public String getTradetime() {
        return tradetime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getWsBlog() {
        return wsBlog;
    }

    /**
     * Each setter replaces its field without any check, so a null or empty string is stored
     * exactly as passed.
     */
    public void setAdds(String adds) {
        this.adds = adds;
    }

    public void setAppImgs(String appImgs) {
        this.appImgs = appImgs;
    }

    public void setAptrank(String aptrank) {
        this.aptrank = aptrank;
    }

    public void setCgate(int cgate) {
        this.cgate = cgate;
    }

    public void setChecktime(int checktime) {
        this.checktime = checktime;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public void setConnectman(String connectman) {
        this.connectman = connectman;
    }

    public void setCreatedate(int createdate) {
        this.createdate = createdate;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public void setDemo(String demo) {
        this.demo = demo;
    }

    public void setFzTcode(String fzTcode) {
        this.fzTcode = fzTcode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIspass(int ispass) {
        this.ispass = ispass;
    }

    public void setLegalperson(String legalperson) {
        this.legalperson = legalperson;
    }

    public void setLogoDemo(String logoDemo) {
        this.logoDemo = logoDemo;
    }

    public void setLogoIspass(String logoIspass) {
        this.logoIspass = logoIspass;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setPhonepre(String phonepre) {
        this.phonepre = phonepre;
    }

    public void setRegmoney(String regmoney) {
        this.regmoney = regmoney;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public void setRegoffice(String regoffice) {
        this.regoffice = regoffice;
    }

    public void setRegsex(int regsex) {
        this.regsex = regsex;
    }

    public void setShen(String shen) {
        this.shen = shen;
    }

    public void setShortaddr(String shortaddr) {
        this.shortaddr = shortaddr;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public void setSingelPage(int singelPage) {
        this.singelPage = singelPage;
    }

    public void setStaticInformation(String staticInformation) {
        this.staticInformation = staticInformation;
    }

    public void setTelpre(String telpre) {
        this.telpre = telpre;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setTraderange(String traderange) {
        this.traderange = traderange;
    }

    public void setTradetime(String tradetime) {
        this.tradetime = tradetime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWsBlog(int wsBlog) {
        this.wsBlog = wsBlog;
    }
}
