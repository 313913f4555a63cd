/*
 * Lists PictureEntity items through LoadMoreAdapter and creates a PictureItemHolder for each row.
 * loadPage has an empty body, so page requests from the base class fetch nothing.
 */
package com.lorvelia.housekeeper.newhome.project.adapter;

import com.lorvelia.api.entity.video.newversion.PictureEntity;
import com.lorvelia.housekeeper.base.adapter.LoadMoreAdapter;

import viewholder.ItemHolder;
import app.diary.ui.PictureItemHolder;

import java.util.List;

public class PictureAdapter extends LoadMoreAdapter<PictureEntity> {

    public PictureAdapter(final List<PictureEntity> items) {
        super(items);
    }

    @Override
    public void loadPage(final int pageIndex) {

    }

    @Override
    public ItemHolder createHolder() {
        return new PictureItemHolder();
    }
}
