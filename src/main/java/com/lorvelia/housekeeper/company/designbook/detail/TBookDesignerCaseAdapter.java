/*
 * Binds design case records into paged rows: a cover image with a placeholder, the case name and
 * one detail line built from optional parts. The detail line is the area, then each non-empty
 * style and space name and a non-zero picture count, each preceded by a slash.
 */
package com.lorvelia.housekeeper.company.designbook.detail;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.shejiben.entity.designerbean.TDesignerCase;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.TBaseQuickPagingAdapter;

import imageload.ImageLoader;

public class TBookDesignerCaseAdapter extends TBaseQuickPagingAdapter<TDesignerCase, BaseViewHolder> {

    public TBookDesignerCaseAdapter(@NonNull RecyclerView mRecyclerView, @NonNull PagingConfig config) {
        super(mRecyclerView, config, R.layout.company_design_book_designer_case_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TDesignerCase item) {
        ImageView imageView = helper.getView(R.id.imageView_case);
        ImageLoader.with(imageView)
                .load(item.imgUrl)
                .placeholder(R.drawable.default_pic_shape)
                .into(imageView);
        helper.setText(R.id.textView_case, item.name);
        TextView textView = helper.getView(R.id.textView_detail);

        // E.g. area "A", empty style, space "S" and counts 12 give "A/S/12图"; with an empty area
        // the line starts with the slash, as in "/S/12图".
        if (!TextUtils.isEmpty(item.areaName)) {
            textView.setText(item.areaName);
        } else {
            // recycled views must not keep the previous item's text
            textView.setText("");
        }
        if (!TextUtils.isEmpty(item.styleName)) {
            textView.append("/" + item.styleName);
        }

        if (!TextUtils.isEmpty(item.spaceName)) {
            textView.append("/" + item.spaceName);
        }

        // A count of zero adds nothing, so a case with no pictures shows no count.
        if (item.counts != 0) {
            textView.append("/" + item.counts + "图");
        }
    }
}
