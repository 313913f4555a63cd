package com.lorvelia.housekeeper.material.bean;

import androidx.annotation.Keep;

import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a sub-category's goods notes or knowledge cards (tls/material/goods/grass/list,
 * tls/material/knowledge/list): its feed cards and the total.
 */
@Keep
public class TBrandFlowBean implements Serializable {
    private int total;
    private List<Item> rows;

    public int getTotal() {
        return total;
    }

    public List<Item> getRows() {
        return rows;
    }

    /**
     * A feed card of the page; hasShow marks that its show event was reported.
     */
    @Keep
    public static class Item extends FlowCommonItem {
        private transient boolean hasShow;

        public boolean isHasShow() {
            return hasShow;
        }

        public void setHasShow(boolean hasShow) {
            this.hasShow = hasShow;
        }
    }
}
