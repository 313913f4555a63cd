/*
 * Holds fixed integer and string values, grouped into nested holder classes by screen area. There
 * is no behavior here, only compile-time constants that callers compare against or pass as keys.
 */
package com.lorvelia.housekeeper.base.aroute.constant;

public class TActivityConstant {

    public static final class App {

        /**
         * These five values run from 0 through 4 without gaps.
         */
        public static final int TMainActivity_POSITION_INDEX = 0;
        public static final int TMainActivity_POSITION_COMPANY = 1;
        public static final int TMainActivity_POSITION_DISCOVERY = 2;
        public static final int TMainActivity_POSITION_HOUSE = 3;
        public static final int TMainActivity_POSITION_OWN = 4;

    }

    public static final class ProjectManager {

        public static final int TCheckChangeNumberActivity_RN_CODE = 666;
    }

    /**
     * The push result keys run from 0 through 10, with 99 set apart from that range.
     */
    public static final class PushResult {
        //启动主页
        public static final int PUSH_KEY_MAIN = 0;
        //启动webview
        public static final int PUSH_KEY_H5 = 1;
        //日记页面
        public static final int PUSH_KEY_DIARY = 2;
        //遥控找工地页
        public static final int PUSH_KEY_REMOTE_SITE = 3;
        //施工建议设计页
        public static final int PUSH_KEY_DECORATE_REQUIRE = 4;
        //专题页面
        public static final int PUSH_KEY_SUBJECT_DETAIL = 5;
        //装修知识详情页
        public static final int PUSH_KEY_KNOWLAGE_DETAIL = 6;
        //跟工长的聊天
        public static final int PUSH_KEY_DIARY_FOREMAN = 7;
        //跟质检员的聊天
        public static final int PUSH_KEY_DIARY_QUALITY = 8;
        //日记列表
        public static final int PUSH_KEY_DIARY_LIST = 9;
        public static final int PUSH_KEY_NEW_HOME = 10;
        public static final int PUSH_KEY_DECORATE_LIVE = 99;

    }

    public static class Strategy {

        public static final String WARM_HOME = "WARM_HOME";
        //视频播放形式
        public static final String TVideoPlayerActivity_TV = "TV";

    }

    public static class LocaleDetail {

        /**
         * Uses the same key and values as the TLocaleDetailClickEvent fields in TEventConstant.
         * Changing one set without the other makes them disagree.
         */
        public final static String SOURCE = "source";
        public final static int DIARY = 1;
        public final static int OWN = 2;
        public final static int COMPANY = 3;
        public final static int PUSH = 4;

    }

    public static class Index {

        public static final int TContainerFragment_recommend = 0;
        /**
         * These index values are not consecutive: 0 and 6.
         */
        public static final int TContainerFragment_talk = 6;

    }


}
