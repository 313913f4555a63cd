/*
 * Models a two-level expandable list for the BaseRecyclerViewAdapterHelper library: a
 * ProfitItemModel is the top row and its RecordItem children sit one level below. Both answer
 * getItemType and getLevel from the same pair of constants, so the adapter can choose a layout and
 * an indent depth from one number.
 */
package com.raltedex.live.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ProfitItemModel extends AbstractExpandableItem<ProfitItemModel.RecordItem> implements MultiItemEntity
{
    /**
     * Each constant serves as both item type and nesting level: level_0 marks parent rows and
     * level_1 marks child rows.
     */
    public static final int level_0 = 0;
    public static final int level_1 = 1;

    /**
     * Held apart from the sub-item list kept by the AbstractExpandableItem base; this class never
     * copies these records into it.
     */
    public List<RecordItem> mRecordItems;

    @Override
    public int getItemType() {
        return level_0;
    }
    @Override
    public int getLevel() {
        return level_0;
    }

    /**
     * Child row that also extends AbstractExpandableItem, raw-typed, though nothing here gives it
     * sub-items of its own.
     */
    public static class RecordItem extends AbstractExpandableItem implements MultiItemEntity {

        private int diamonds;
        private int id;
        /**
         * Both flags are stored as plain ints, and this class gives no meaning to their values.
         */
        private int is_delete;
        private int is_effect;
        private int ticket;

        public int getDiamonds()
        {
            return diamonds;
        }

        public int getId()
        {
            return id;
        }

        public int getIs_delete()
        {
            return is_delete;
        }

        public int getIs_effect()
        {
            return is_effect;
        }

        public int getTicket()
        {
            return ticket;
        }

        public void setDiamonds(int diamonds)
        {
            this.diamonds = diamonds;
        }

        public void setId(int id)
        {
            this.id = id;
        }

        public void setIs_delete(int is_delete)
        {
            this.is_delete = is_delete;
        }

        public void setIs_effect(int is_effect)
        {
            this.is_effect = is_effect;
        }

        public void setTicket(int ticket)
        {
            this.ticket = ticket;
        }

        @Override
        public int getItemType() {
            return level_1;
        }

        @Override
        public int getLevel() {
            return level_1;
        }
    }

}
