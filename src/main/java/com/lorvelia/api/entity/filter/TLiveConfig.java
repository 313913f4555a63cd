/*
 * Pairs two TConfigType groups, buy_from_type and category_type, each made of a level, a name and
 * an item list.
 */
package com.lorvelia.api.entity.filter;

public class TLiveConfig {
    private TConfigType buy_from_type;
    private TConfigType category_type;

    public TConfigType getBuy_from_type() {
        return buy_from_type;
    }

    public TConfigType getCategory_type() {
        return category_type;
    }

    public void setBuy_from_type(TConfigType buy_from_type) {
        this.buy_from_type = buy_from_type;
    }

    public void setCategory_type(TConfigType category_type) {
        this.category_type = category_type;
    }

    @Override
    public String toString() {
        // Prints category_type before buy_from_type, the reverse of the field order, and nests
        // each group's full toString.
        return "TLiveConfig{" +
                "category_type=" + category_type +
                ", buy_from_type=" + buy_from_type +
                '}';
    }
}
