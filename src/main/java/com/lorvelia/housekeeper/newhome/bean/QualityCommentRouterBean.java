/*
 * Carries nick, avatar, jobNum and showPlatformNps as strings, all set at once by the constructor
 * and changeable afterwards through setters; nothing is checked or derived.
 */
package com.lorvelia.housekeeper.newhome.bean;

public class QualityCommentRouterBean {

    private String nick;
    private String avatar;
    private String jobNum;
    private String showPlatformNps;

    /**
     * Arguments are stored in the order given, so callers must pass nick first and showPlatformNps
     * last.
     */
    public QualityCommentRouterBean(String nick, String avatar, String jobNum, String showPlatformNps){
        this.nick = nick;
        this.avatar = avatar;
        this.jobNum = jobNum;
        this.showPlatformNps = showPlatformNps;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getJobNum() {
        return jobNum;
    }

    public String getNick() {
        return nick;
    }

    public String getShowPlatformNps() {
        return showPlatformNps;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setJobNum(String jobNum) {
        this.jobNum = jobNum;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setShowPlatformNps(String showPlatformNps) {
        this.showPlatformNps = showPlatformNps;
    }


}
