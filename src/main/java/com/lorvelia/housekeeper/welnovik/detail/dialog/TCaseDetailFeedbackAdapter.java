/*
 * Renders one feedback option per row. The row's selection state is shown three ways: the root
 * view's selected state, the visibility of a background view, and a bold or normal typeface. This
 * adapter only reads bean.isSelected(), while the dialog toggles the flag on click.
 */
package com.lorvelia.housekeeper.welnovik.detail.dialog;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.welnovik.entity.TCaseFeedbackBean;

import java.util.List;

public class TCaseDetailFeedbackAdapter extends BaseQuickAdapter<TCaseFeedbackBean, BaseViewHolder> {


    public TCaseDetailFeedbackAdapter(int layoutResId, @Nullable List<TCaseFeedbackBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, TCaseFeedbackBean bean) {
        viewHolder.setText(R.id.tv_feedback, bean.getContent());
        viewHolder.getView(R.id.frame_root).setSelected(bean.isSelected());
        viewHolder.setVisible(R.id.tv_feedback_selected_bg, bean.isSelected());
        TextView tvFeedback = viewHolder.getView(R.id.tv_feedback);
        // The typeface is set in both branches because recycled views keep the previous row's
        // style.
        if (bean.isSelected()) {
            tvFeedback.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tvFeedback.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
