/*
 * Holds a response made of one header record and a list of entries, each entry pairing one title
 * record with its own list of pictures. The outer class extends TDataResult parameterized with
 * itself, so one type serves as both the wrapper and its payload. Every accessor only reads or
 * writes a field, with no conversion or null check, so list and info stay null until something
 * sets them.
 */
package com.lorvelia.api.entity.project;

import com.lorvelia.api.network.TDataResult;

import java.util.List;

/**
 * 装修直播
 */

public class TDecorateLiveBean extends TDataResult<TDecorateLiveBean> {


    /**
     * Entries in the order they were given; null until setDecorateList or a deserializer fills it.
     */
    private List<DecorateList> list;

    /**
     * Header for the whole list, separate from the TitleDatas record that each entry carries.
     */
    private HeadInfo info;


    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this object
     * too.
     */
    public List<DecorateList> getDecorateList() {
        return list;
    }

    public void setDecorateList(List<DecorateList> list) {

        // Stores the caller's reference as given; passing null clears the entries.
        this.list = list;
    }

    public HeadInfo getHeadInfo() {
        return info;
    }

    /**
     * One entry: a TitleDatas record plus the pictures that belong to it, both null until set.
     */
    public static class DecorateList {

        private TitleDatas info;
        private List<PicsBean> pics;

        public TitleDatas getInfo() {
            return info;
        }

        public void setInfo(TitleDatas info) {
            this.info = info;
        }

        public List<PicsBean> getPics() {
            return pics;
        }

        public void setPics(List<PicsBean> pics) {
            this.pics = pics;
        }

        /**
         * One picture record; every field is a String, including pid and ispass, so no number
         * parsing happens here.
         */
        public static class PicsBean {

            private String filename;
            private String ispass;
            private String cover;
            private String pid;
            private String m_filename;

            public String getFilename() {
                return filename;
            }

            public void setFilename(String filename) {
                this.filename = filename;
            }

            public String getIspass() {
                return ispass;
            }

            public void setIspass(String ispass) {
                this.ispass = ispass;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getM_filename() {
                return m_filename;
            }

            public void setM_filename(String m_filename) {
                this.m_filename = m_filename;
            }
        }

        /**
         * gongdijd and work_day_show are int and read as 0 when never set, while every String
         * field stays null; gongdijd and str_gongdijd are kept independently and nothing here
         * keeps them in step.
         */
        public static class TitleDatas {

            private String batch;
            private String demo;
            private int gongdijd;
            private String work_time;
            private String str_gongdijd;
            private String work_day;
            private int work_day_show;
            private String user_name;
            private String role_name;

            public String getBatch() {
                return batch;
            }

            public void setBatch(String batch) {
                this.batch = batch;
            }

            public String getDemo() {
                return demo;
            }

            public void setDemo(String demo) {
                this.demo = demo;
            }

            public int getGongdijd() {
                return gongdijd;
            }

            public void setGongdijd(int gongdijd) {
                this.gongdijd = gongdijd;
            }

            public String getWork_time() {
                return work_time;
            }

            public void setWork_time(String work_time) {
                this.work_time = work_time;
            }

            public String getStr_gongdijd() {
                return str_gongdijd;
            }

            public void setStr_gongdijd(String str_gongdijd) {
                this.str_gongdijd = str_gongdijd;
            }

            public String getWork_day() {
                return work_day;
            }

            public void setWork_day(String work_day) {
                this.work_day = work_day;
            }

            public int getWork_day_show() {
                return work_day_show;
            }

            public void setWork_day_show(int work_day_show) {
                this.work_day_show = work_day_show;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getRole_name() {
                return role_name;
            }

            public void setRole_name(String role_name) {
                this.role_name = role_name;
            }
        }


    }

    /**
     * Header values; gongdijd is an int that defaults to 0, while start_time, end_time and
     * total_day are plain Strings with no date or number parsing.
     */
    public static class HeadInfo {

        private int gongdijd;
        private String end_time;
        private String start_time;
        private String name;
        private String total_day;


        public int getGongdijd() {
            return gongdijd;
        }

        public void setGongdijd(int gongdijd) {
            this.gongdijd = gongdijd;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTotal_day() {
            return total_day;
        }

        public void setTotal_day(String total_day) {
            this.total_day = total_day;
        }
    }

    /**
     * Pairs with getHeadInfo above and stores the reference as given.
     */
    public void setHeadInfo(HeadInfo info) {
        this.info = info;
    }


}
