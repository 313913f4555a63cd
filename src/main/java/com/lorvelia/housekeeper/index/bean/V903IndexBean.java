/*
 * Plain data holder for one index card, with public fields and no logic: a content header, a cover
 * image with its size, a button with its route, group ids and type, and a list of content entries.
 */
package com.lorvelia.housekeeper.index.bean;

import java.util.List;

public class V903IndexBean {



    public ContentBean content;
    public CoverBean cover;
    public ButtonBean button;
    public List<ContentListBean> contentList;

    public static class ContentBean {

        public String title;
        public String subTitle;
        public int num;
        public String router;
        public String userTag;
    }

    public static class CoverBean {

        public String imgUrl;
        public int width;
        public int height;


    }

    public static class ButtonBean {
        public String buttonTitle;
        public String buttonRouter;
        public List<String> groupIds;
        public String url;
        public int type;
    }


    /**
     * One entry of contentList; unlike ContentBean it also carries a duration.
     */
    public static class ContentListBean {

        public String title;
        public String subTitle;
        public int duration;
        public int num;
        public String router;

    }


}
