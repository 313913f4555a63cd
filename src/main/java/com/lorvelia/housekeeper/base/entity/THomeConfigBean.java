/*
 * Holds a list of entrance groups. Each group lists its EntranceDetail items. Because
 * EntranceDetail extends BaseEntrance, each item also carries style, groupName, groupNum and its
 * own entrances list, so the shape can nest further.
 */
package com.lorvelia.housekeeper.base.entity;

import java.io.Serializable;
import java.util.List;

public class THomeConfigBean implements Serializable {


    public List<BaseEntrance> entrances;

    public static class BaseEntrance implements Serializable{
        public int style;
        public List<EntranceDetail> entrances;
        public String groupName;
        public int groupNum;
    }

    public static class EntranceDetail extends BaseEntrance{

        public String targetUrl;
        public String title;
        public String content;
        public int targetType;
        public int id;
        public String imgUrl;
        public String subImgUrl;
        public int position;
        public String colorValue;
        public int width;
        public int height;
        public int origin;
        public String uniqueTag;
        public boolean needLogin;
    }

}
