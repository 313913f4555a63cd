/*
 * Models a backlog view as one head section plus a list of buttons. getHead and getButton replace
 * a null field with an empty head or list and keep it, so callers never get null from them. Head
 * values have only getters here, and buttons are built through their constructor.
 */
package com.lorvelia.housekeeper.base.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TNewBacklogVO {

    TNewBacklogHeadVO head;
    List<TNewBacklogButtonVO> button;

    public static class TNewBacklogHeadVO {

        private String address;
        private String projectId;
        private String stage;
        private String url;
        private String workSiteId;

        public String getAddress() {
            return address;
        }

        public String getProjectId() {
            return projectId;
        }

        /**
         * A missing stage is stored and returned as an empty string, so callers can compare it
         * without a null check.
         */
        public String getStage() {
            if (stage == null) {
                stage = "";
            }
            return stage;
        }

        public String getUrl() {
            return url;
        }

        public String getWorkSiteId() {
            return workSiteId;
        }
    }

    public static class TNewBacklogButtonVO {

        private final String name;
        private final String imgUrl;
        //数量Tips
        private final int tipsNum;
        private String url;

        public TNewBacklogButtonVO(String name, String imgUrl, String url, int num) {
            this.name = name;
            this.imgUrl = imgUrl;
            this.url = url;
            this.tipsNum = num;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public int getTipsNum() {
            return tipsNum;
        }

        /**
         * Rewrites the switch path and stores the result, so repeated calls change nothing more:
         * "/myhome/project/switch?id=3" becomes "/homemanager/change?id=3". A null or empty url is
         * returned as is.
         */
        public String getUrl() {
            if (!TextUtils.isEmpty(url)) {
                url = url.replace("/myhome/project/switch", "/homemanager/change");
            }
            return url;
        }
    }


    public TNewBacklogHeadVO getHead() {
        if (head == null)
            head = new TNewBacklogHeadVO();
        return head;
    }

    public List<TNewBacklogButtonVO> getButton() {
        if (button == null)
            button = new ArrayList<>();
        return button;
    }
}
