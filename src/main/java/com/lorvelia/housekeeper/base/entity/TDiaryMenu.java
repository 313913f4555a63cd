/*
 * Models a two-level stage menu for an expandable list adapter from the
 * BaseRecyclerViewAdapterHelper library. Each TDiaryMenu is a top-level stage row that reports
 * TYPE_STAGE and level 0. Its SubMenu children report TYPE_SUB_MENU. Children are added through
 * addSubMenu, which relies on getSubDirectoryList to create the list on first use. Selection and
 * shown state are plain public flags that outside code sets.
 */
package com.lorvelia.housekeeper.base.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TDiaryMenu extends AbstractExpandableItem<TDiaryMenu.SubMenu> implements Serializable, MultiItemEntity {

    public String firstStageName;

    public int firstStageId;

    public boolean isSelect;

    public int localeId;

    public List<SubMenu> subDirectoryList;

    public boolean hasShow;

    /**
     * The two type constants only need to differ, so the adapter can tell a stage row from a sub
     * menu row.
     */
    public static final int TYPE_SUB_MENU = 0x00000089;

    public static final int TYPE_STAGE = 0x00000090;

    public TDiaryMenu(String firstStageName, int firstStageId,boolean isSelect) {
        this.firstStageName = firstStageName;
        this.firstStageId = firstStageId;
        this.isSelect = isSelect;
    }

    public void addSubMenu(SubMenu subMenu) {
        getSubDirectoryList().add(subMenu);
    }

    @Override public int getItemType() {
        return TYPE_STAGE;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Creates the list on first call, so addSubMenu never meets null. Reading the public field
     * directly still can, and setting it to null only leads to a new empty list on the next call.
     */
    public List<SubMenu> getSubDirectoryList() {
        if (subDirectoryList == null) {
            subDirectoryList = new ArrayList<>();
        }
        return subDirectoryList;
    }

    public void setSubDirectoryList(List<SubMenu> subDirectoryList) {
        this.subDirectoryList = subDirectoryList;
    }

    public static class SubMenu implements Serializable, MultiItemEntity {

        public String text;

        public int diaryId;

        public int firstStageId; //一级菜单id

        public String firstStageName; // 一级菜单名字

        public int secondStageId; // 二级菜单id

        public String secondStageName; // 二级菜单名字

        public boolean isSelect;

        public boolean hasShow;

        /**
         * Sets both flags to false, the values Java already gives boolean fields.
         */
        public SubMenu() {
            this.isSelect = false;
            this.hasShow = false;
        }

        @Override public int getItemType() {
            return TDiaryMenu.TYPE_SUB_MENU;
        }
    }
}
