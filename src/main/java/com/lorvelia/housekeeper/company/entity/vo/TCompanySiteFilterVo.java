/*
 * Holds the site filter's style, stage, town id and community id; reset returns them to the empty
 * strings and zero ids a new instance starts with.
 */
package com.lorvelia.housekeeper.company.entity.vo;

public class TCompanySiteFilterVo {

    public static final String DEFAULT_STYLE = "";
    public static final String DEFAULT_STAGE = "";

    public String style = DEFAULT_STYLE;
    public String stage = DEFAULT_STAGE;
    public int townId;
    public int communityId;

    public void reset(){
        style = DEFAULT_STYLE;
        stage = DEFAULT_STAGE;
        townId = 0;
        communityId = 0;
    }
}
