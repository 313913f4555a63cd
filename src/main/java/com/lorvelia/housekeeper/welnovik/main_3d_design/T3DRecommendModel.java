/*
 * Model for the recommendation feed: data holds the items, each a FlowItem whose content comes
 * from its own private field. Each item also carries a flag for whether it has been reported.
 */
package com.lorvelia.housekeeper.welnovik.main_3d_design;

import androidx.annotation.Keep;

import com.lorvelia.housekeeper.base.flowcard.bean.FlowContentBean;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;

import java.util.List;

@Keep
public class T3DRecommendModel {

    @Keep
     static class Item extends FlowItem {
        private FlowContentBean content;

        public boolean isHasReported() {
            return hasReported;
        }

        public void setHasReported(boolean hasReported) {
            this.hasReported = hasReported;
        }

        boolean hasReported = false;

        /**
         * Returns this class's own field, so flow-card code that calls getContent sees the content
         * held here.
         */
        @Override
        public FlowContentBean getContent() {
            return content;
        }

    }

    List<Item> data;

    public List<Item> getData() {
        return data;
    }
}
