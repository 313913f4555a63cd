/*
 * Lists tags in a column where one tag is selected and its neighbours take top or bottom variant
 * backgrounds. An optional extra tag passed to the constructor is appended to the end of the data,
 * and setSelect never selects that last row. setSelect stores the new index, then asks refresh to
 * redraw the new selection and its neighbours, followed by the old selection and its neighbours.
 * convert then picks each row's look from lastSelectIndex and the row's position.
 */
package com.lorvelia.housekeeper.base.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.api.entity.base.TLeftTag;
import com.lorvelia.housekeeper.base.R;

import java.util.List;

public class TLeftTagAdapter<T extends TLeftTag> extends BaseQuickAdapter<T, BaseViewHolder> {


    /**
     * Appends allTag to the caller's own list, so that list grows by one. Nothing is added if
     * either argument is null.
     */
    public TLeftTagAdapter(@Nullable List<T> data, T allTag) {
        super(R.layout.base_layout_left_tag, data);
        if (data != null && allTag != null) {
            data.add(allTag);
        }
    }

    private int getLastIndex() {
        return getData().size() - 1;
    }

    /**
     * Redraws the row at index and each neighbour that exists, so the neighbours' top and bottom
     * backgrounds follow the selection. Index 0 redraws rows 0 and 1; the last index redraws
     * itself and the row above. Any exception raised while notifying is ignored.
     */
    private void refresh(int index) {
        try {
            if (index == 0) {
                refreshNotifyItemChanged(index);
                refreshNotifyItemChanged(index + 1);
            } else if (index == getLastIndex()) {
                refreshNotifyItemChanged(index);
                refreshNotifyItemChanged(index - 1);
            } else {
                refreshNotifyItemChanged(index - 1);
                refreshNotifyItemChanged(index);
                refreshNotifyItemChanged(index + 1);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * -1 means nothing is selected, and convert then gives every row the plain unselected look.
     */
    private int lastSelectIndex = -1;

    private void textViewSelect(TextView textView, boolean isSelect) {
        if (isSelect) {
            textView.setBackgroundResource(R.drawable.base_left_tag_select);
            textView.setTextColor(Color.parseColor(""));
            Paint textPaint = textView.getPaint();
            if (textPaint != null)
                textPaint.setFakeBoldText(true);
        } else {
            textView.setBackgroundResource(R.drawable.base_left_tag_unselect);
            textView.setTextColor(Color.parseColor(""));
            Paint textPaint = textView.getPaint();
            if (textPaint != null)
                textPaint.setFakeBoldText(false);
        }
    }

    /**
     * Forwards the click only for a non-null item with a non-empty title at a position inside the
     * data. Any other click is dropped.
     */
    @Override
    public void setOnItemClick(View v, int position) {
        if (mData != null && position < mData.size()) {
            TLeftTag tag = mData.get(position);
            if (tag != null) {
                if (!TextUtils.isEmpty(tag.getTitle())) {
                    super.setOnItemClick(v, position);
                }
            }
        }
    }

    /**
     * Returns true and redraws only when index differs from the current selection and is not the
     * last row; otherwise it returns false and changes nothing. For example, moving from 2 to 5
     * redraws rows 4 to 6, then rows 1 to 3.
     */
    public boolean setSelect(int index) {
        if (index != lastSelectIndex && index != getLastIndex()) {
            int temp = lastSelectIndex;
            lastSelectIndex = index;
            refresh(lastSelectIndex);
            if (temp > -1) {
                refresh(temp);
            }
            return true;
        }
        return false;
    }

    /**
     * Each row is first reset to unselected, because a reused view keeps its earlier state. The
     * selected row, the row above it and the row below it then get their own backgrounds. With
     * selection 3, row 3 is selected, row 2 takes the top variant, row 4 the bottom variant, and
     * the rest stay plain.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {
        if (item != null) {
            TextView txtTile = helper.getView(R.id.txt_tile);
            txtTile.setText(item.getTitle());
            TMUIRoundButton lineView = helper.getView(R.id.view_line);
            int currentPosition = helper.getAdapterPosition();
            lineView.setSelected(false);
            textViewSelect(txtTile, false);
            if (lastSelectIndex > -1) {
                if (lastSelectIndex == currentPosition) {
                    lineView.setSelected(true);
                    textViewSelect(txtTile, true);
                } else if (lastSelectIndex == 0 && currentPosition == 1) {
                    txtTile.setBackgroundResource(R.drawable.base_left_tag_unselect_bottom);
                } else if (lastSelectIndex == getLastIndex() && currentPosition == (lastSelectIndex - 1)) {
                    txtTile.setBackgroundResource(R.drawable.base_left_tag_unselect_top);
                } else if (currentPosition == (lastSelectIndex - 1)) {
                    txtTile.setBackgroundResource(R.drawable.base_left_tag_unselect_top);
                } else if (currentPosition == (lastSelectIndex + 1)) {
                    txtTile.setBackgroundResource(R.drawable.base_left_tag_unselect_bottom);
                } else {
                    txtTile.setBackgroundResource(R.drawable.base_left_tag_unselect);
                }
            }
        }
    }
}
