/*
 * Lists projects with a radio button per row, showing the community name and a description built
 * from the city name and the area with a square-metre unit appended. Each radio button's checked
 * state mirrors its item's selected flag.
 */
package com.lorvelia.housekeeper.diary.ui.adapter;

import android.widget.RadioButton;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.diary.DiaryTracker;
import com.lorvelia.housekeeper.diary.entity.TProjectInfo;
import com.lorvelia.housekeeper.diary.ui.TCreateDiaryBookActivity2;

import java.util.List;

import app.diary2.TextFormatUtils;

public class TProjectListAdapter extends BaseQuickAdapter<TProjectInfo, BaseViewHolder> {
    private TProjectInfo selectItem;
    private String liveId;

    public TProjectListAdapter(@Nullable List<TProjectInfo> data) {
        super(R.layout.diary_item_dialog_newhome, data);
    }


    public TProjectInfo getSelectItem() {
        return this.selectItem;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    @Override
    protected void convert(BaseViewHolder helper, TProjectInfo item) {
        helper.setText(R.id.item_title, item.getCommunityName())
                .setText(R.id.item_desc, TextFormatUtils.joinArray("/", item.getCityName(), item.getArea() + "㎡"));
        ((RadioButton) helper.getView(R.id.item_radio)).setChecked(item.isSelected());
        // selectItem becomes the last selected item to be bound, and a select_option event tagged
        // with liveId is tracked on every such bind. It stays null until then and is not cleared
        // when a row is deselected.
        if (item.isSelected()) {
            selectItem = item;
            DiaryTracker.track(TCreateDiaryBookActivity2.class, "select_option", liveId, "note");
        }
    }
}
