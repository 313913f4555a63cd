package com.lorvelia.housekeeper.newucenter.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The own centre page's data: the counts of the user's posts, likes, collections and footprints
 * ({@code view/ics/personal/center}) with the finance tip, and the cells the count grid shows.
 */
public class TOwnCenterPageBean {

    /** The module counts of the signed-in user; a new one counts zero everywhere. */
    public static class TModuleCountBean {
        private long publishNum;
        private long likeNum;
        private long collectNum;
        private long footprintNum;
        private boolean likeRed;
        private int financeTipsFlag;
        private String financeTipsDesc;

        public int getFinanceTipsFlag() {
            return financeTipsFlag;
        }

        public String getFinanceTipsDesc() {
            return financeTipsDesc;
        }

        /** The grid's cells in the order the page handles their taps: posts, likes, collections, footprints. */
        public List<TUserInteractInfoBean> toInteractInfoBean() {
            List<TUserInteractInfoBean> list = new ArrayList<>();
            list.add(new TUserInteractInfoBean(publishNum, "发布", false));
            list.add(new TUserInteractInfoBean(likeNum, "喜欢", likeRed));
            list.add(new TUserInteractInfoBean(collectNum, "收藏", false));
            list.add(new TUserInteractInfoBean(footprintNum, "足迹", false));
            return list;
        }
    }

    /** One cell of the count grid: the count, its title and whether it shows a red point. */
    public static class TUserInteractInfoBean {
        private final long num;
        private final String title;
        private final boolean hasRed;

        public TUserInteractInfoBean(long num, String title, boolean hasRed) {
            this.num = num;
            this.title = title;
            this.hasRed = hasRed;
        }

        public long getNum() {
            return num;
        }

        public String getTitle() {
            return title;
        }

        public boolean isHasRed() {
            return hasRed;
        }
    }
}
