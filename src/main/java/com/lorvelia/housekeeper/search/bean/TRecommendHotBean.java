package com.lorvelia.housekeeper.search.bean;

import java.util.List;

/**
 * One hot list of the search page: its title image, its module name, where "more" leads, and its
 * rows. hasShow marks a list already reported as shown.
 */
public class TRecommendHotBean {

    public String titleImg;
    public String module;
    public String router4more;
    public int type;
    public List<TDecorationStrategyRecomBean> itemList;
    public boolean hasShow;

    /**
     * A topic list (type 1) shows its rows as topics.
     */
    public boolean isTopic() {
        return type == 1;
    }
}
