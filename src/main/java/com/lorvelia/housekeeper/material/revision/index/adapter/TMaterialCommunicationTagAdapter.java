/*
 * Binds the horizontal hot-tag strip used inside the communication feed, drawing each tag as
 * selected or normal from its isSelect flag. Binding also reports a show event once per tag. The
 * feed adapter calls reportTagClick after it changes the selection.
 */
package com.lorvelia.housekeeper.material.revision.index.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.material.revision.bean.TMaterialIndexCommunicationBean;
import com.lorvelia.housekeeper.material.revision.index.ui.TMaterialIndexActivity;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

public class TMaterialCommunicationTagAdapter extends BaseMultiItemQuickAdapter<TMaterialIndexCommunicationBean.CommunicationTagBean, BaseViewHolder> {
    public TMaterialCommunicationTagAdapter(List<TMaterialIndexCommunicationBean.CommunicationTagBean> data) {
        super(data);
        addItemType(0, R.layout.item_material_new_index_hot_tag);
    }

    /**
     * Show and click events carry the tag text, the fixed tag widget id and the current category
     * read from the index activity.
     */
    private void reportTagShow(String text){
        AppWidgetShowEvent.build()
                .putString("widget_title",text)
                .putString("widget_uid","tag")
                .putString("widget_target",TMaterialIndexActivity.getCategoryId(mContext))
                .report();
    }

    public void reportTagClick(String text){
        AppWidgetClickEvent.build()
                .putString("widget_title",text)
                .putString("widget_uid","tag")
                .putString("widget_target",TMaterialIndexActivity.getCategoryId(mContext))
                .report();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TMaterialIndexCommunicationBean.CommunicationTagBean tagBean) {
        TextView tagNameTextView = holder.getView(R.id.tag_name);
        tagNameTextView.setText(tagBean.text);
        // The isSelect flag alone decides background, text color and typeface, which is why the
        // feed adapter clears every flag before setting one and then redraws the strip.
        tagNameTextView.setBackgroundResource(tagBean.isSelect?R.drawable.bg_material_hot_tag_select:R.drawable.bg_material_hot_tag_normal);
        tagNameTextView.setTextColor(Color.parseColor(tagBean.isSelect?"#1A1C1A":"#FF656866"));
        tagNameTextView.setTypeface(tagBean.isSelect ? Typeface.DEFAULT_BOLD: Typeface.DEFAULT);
        // The flag is stored on the bean, so each tag is reported once, even when the strip is
        // redrawn after a selection.
        if (!tagBean.isReport) {
            tagBean.isReport = true;
            reportTagShow(tagBean.text);
        }
    }
}
