/*
 * Plain public-field record for one case entry: numeric id, uid, counts and hits, plus name, nick,
 * facePic, imgUrl, and the styleName, areaName and spaceName strings.
 */
package com.lorvelia.api.shejiben.entity.designerbean;

/**
 * 设计本案例cell
 */
public class TDesignerCase {
    public int id;
    public int uid;
    public String name;
    public String nick;
    public String facePic;
    public String imgUrl;
    public int counts;
    public int hits;
    public String styleName;
    public String areaName;
    public String spaceName;

    /**
     * Lists all eleven fields in declaration order and quotes the String values, so a null string
     * prints as 'null'.
     */
    @Override public String toString() {
        return "TDesignerCase{"
                + "id="
                + id
                + ", uid="
                + uid
                + ", name='"
                + name
                + '\''
                + ", nick='"
                + nick
                + '\''
                + ", facePic='"
                + facePic
                + '\''
                + ", imgUrl='"
                + imgUrl
                + '\''
                + ", counts="
                + counts
                + ", hits="
                + hits
                + ", styleName='"
                + styleName
                + '\''
                + ", areaName='"
                + areaName
                + '\''
                + ", spaceName='"
                + spaceName
                + '\''
                + '}';
    }
}
