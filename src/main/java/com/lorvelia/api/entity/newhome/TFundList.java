/*
 * Holds a list of fund items that Gson reads from the itemAddFunds key into items; both classes
 * offer only getters and a toString for logging.
 */
package com.lorvelia.api.entity.newhome;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TFundList {

    @SerializedName("itemAddFunds")
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    @Override
    public String toString() {
        // List.toString prints each Item through its own toString, so one call shows every field
        // of every item; a null list prints as items=null.
        return "TFundList{" +
                "items=" + items +
                '}';
    }

    public static class Item {
        private String itemName;
        private String name;
        private String statusName;
        private int enable;
        /**
         * money is a float, so decimal amounts such as 0.1 are stored only approximately; enable
         * and type stay 0 when their keys are absent.
         */
        private float money;
        private String text;
        private int type;

        public int getEnable() {
            return enable;
        }

        public String getItemName() {
            return itemName;
        }

        public float getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getText() {
            return text;
        }

        public int getType() {
            return type;
        }

        @Override
        public String toString() {
            return "Item{" +
                    "itemName='" + itemName + '\'' +
                    ", name='" + name + '\'' +
                    ", statusName='" + statusName + '\'' +
                    ", enable=" + enable +
                    ", money=" + money +
                    ", text='" + text + '\'' +
                    ", type=" + type +
                    '}';
        }
    }
}
