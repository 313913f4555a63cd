/*
 * Binds a list of color-system tags with one layout for item type 0, styling each tag as selected
 * or normal by comparing the bean's isSelectIndex with the holder's adapter position.
 */
package com.lorvelia.housekeeper.material.revision.index.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.material.revision.bean.TMaterialColorSystemBean;

import java.util.List;

public class TMaterialColorSystemTagAdapter extends BaseMultiItemQuickAdapter<TMaterialColorSystemBean.ColorSystemTagBean, BaseViewHolder> {
    public TMaterialColorSystemTagAdapter(List<TMaterialColorSystemBean.ColorSystemTagBean> data) {
        super(data);
        addItemType(0, R.layout.item_material_new_index_pic_tag);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TMaterialColorSystemBean.ColorSystemTagBean tagBean) {
        TextView tagNameTextView = holder.getView(R.id.tag_name);
        tagNameTextView.setText(tagBean.name);
        // Each bean stores the selected index rather than its own flag, so to highlight the third
        // tag every bean needs isSelectIndex 2. The same test drives the background, the text
        // color and the bold typeface below.
        tagNameTextView.setBackgroundResource(tagBean.isSelectIndex==holder.getPosition()?R.drawable.bg_material_pic_tag_select:R.drawable.bg_material_pic_tag_normal);
        tagNameTextView.setTextColor(Color.parseColor(tagBean.isSelectIndex==holder.getPosition()?"#1A1C1A":"#FF656866"));
        tagNameTextView.setTypeface(tagBean.isSelectIndex==holder.getPosition() ? Typeface.DEFAULT_BOLD: Typeface.DEFAULT);
    }
}
