package com.raltedex.live.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The gifts that can be sent, by tab.
 */
public class AppPropModel extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    private List<GiftTabModel> giftTab;

    public List<GiftTabModel> getGiftTab()
    {
        return giftTab;
    }

    public void setGiftTab(List<GiftTabModel> giftTab)
    {
        this.giftTab = giftTab;
    }

    /**
     * A tab of the gift panel: its name and its gifts.
     */
    public static class GiftTabModel implements Serializable
    {
        private static final long serialVersionUID = 0L;

        private String tab_name;
        private List<LiveGiftModel> gift_list;

        public String getTab_name()
        {
            return tab_name;
        }

        public void setTab_name(String tab_name)
        {
            this.tab_name = tab_name;
        }

        public List<LiveGiftModel> getGift_list()
        {
            return gift_list;
        }

        public void setGift_list(List<LiveGiftModel> gift_list)
        {
            this.gift_list = gift_list;
        }
    }
}
