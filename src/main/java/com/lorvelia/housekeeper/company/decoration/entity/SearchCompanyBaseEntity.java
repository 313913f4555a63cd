/*
 * Base for the search page's list sections; it carries the section heading that the view model
 * fills and leaves the item type to each subclass.
 */
package com.lorvelia.housekeeper.company.decoration.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class SearchCompanyBaseEntity implements MultiItemEntity {
    private String mainTitle;

    public String  getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }
}
