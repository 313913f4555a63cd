package com.lorvelia.housekeeper.base.entity;

/**
 * The floating activity entrance that gw/get/floatingConfig answers: the animation to show, its size,
 * where a tap goes and the time range it shows in.
 */
public class TActivityEntranceFloatBean {

    private FloatingBean floating;

    public FloatingBean getFloating() {
        return floating;
    }

    public static class FloatingBean {
        private String url;
        private String jumpUrl;
        private int w;
        private int h;
        private ConfigBean config;

        public String getUrl() {
            return url;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public int getW() {
            return w;
        }

        public int getH() {
            return h;
        }

        public ConfigBean getConfig() {
            return config;
        }
    }

    /** The time range, in milliseconds since the epoch. */
    public static class ConfigBean {
        private long startTime;
        private long endTime;

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }
    }
}
