package com.lorvelia.api.entity.index;

import java.util.List;

/**
 * The older home page's answer: its cards, one row each, and the bidding list that the bidding cards read.
 */
public class TIndexListItemData {

    private List<CardListBean> cardList;
    private List<TBidding> biddingList;

    public List<CardListBean> getCardList() {
        return cardList;
    }

    public List<TBidding> getBiddingList() {
        return biddingList;
    }

    /** One card of the home page: its type and its title. */
    public static class CardListBean {
        private int type;
        private String title;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }
    }
}
