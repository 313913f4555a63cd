/*
 * Lists TBaseFilter entries in a drawer, each row showing the filter's value and a count looked up
 * by type id in the map passed to setmProgressCount. Rows with no count, or a count of zero, are
 * disabled. Both selection methods clear every entry and then mark the one at the given position,
 * whose row gets the selected background. notifyAnimation turns on a slide-in from the left for
 * rows as they attach, and the flag stays on until notifyItemSelectChange clears it.
 */
package com.lorvelia.housekeeper.diary.ui.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;

import java.util.Map;

public class TDrawerItemAdapter extends BaseQuickAdapter<TBaseFilter, BaseViewHolder> {

    private final Interpolator mInterpolator = new LinearInterpolator();
    private boolean isAnimate = false;
    /**
     * Must be set before any row is bound, because convert reads it without a null check; a
     * missing key counts as zero.
     */
    private Map<String, Integer> mProgressCount;

    public TDrawerItemAdapter() {
        super(R.layout.diary_item_drawer, null);
    }

    /**
     * Duration is 500 divided by the item count (integer division) plus 40 ms per position, so
     * later rows take longer. With 10 items, the row at position 4 runs 50 + 160 = 210 ms.
     */
    private void addAnimation(RecyclerView.ViewHolder holder) {
        for (Animator anim : getAnimators(holder.itemView, holder.getAdapterPosition())) {
            anim.setDuration(500 / getItemCount() + holder.getAdapterPosition() * 40);
            anim.start();
            anim.setInterpolator(mInterpolator);
        }
    }

    /**
     * The start offset grows with position: percent is the position over the item count, and the
     * row starts half of that fraction of the root view's width to the left. For position 4 of 10
     * on a 1080-pixel root, percent is 0.4 and the offset is -216.
     */
    private Animator[] getAnimators(View view, int scrollPosition) {
        final float percent = (1 * scrollPosition * 1.0f / getItemCount());
        final int offset = -(int) (view.getRootView().getWidth() * percent) / 2;
        return new Animator[]{
                //这里改变Item视图的位置，
                ObjectAnimator.ofFloat(view, "translationX", offset, 0),
        };
    }

    public void notifyAnimation() {
        isAnimate = true;
        notifyDataSetChanged();
    }

    /**
     * Clears the animation flag before refreshing, so the redraw after a selection does not replay
     * the slide-in.
     */
    public void notifyItemSelectChange(int position) {
        TBaseFilter item = getItem(position);
        for (int i = 0; i < getData().size(); i++) {
            TBaseFilter item1 = getItem(i);
            if (item1 != null)
                item1.setSelected(false);
        }
        if (item != null && !item.isSelected()) {
            item.setSelected(true);
        }
        isAnimate = false;
        notifyDataSetChanged();
    }

    /**
     * Makes the same selection change as notifyItemSelectChange, but does not refresh and does not
     * change the animation flag, leaving the redraw to the caller.
     */
    public void setCurrentSelectItem(int position) {
        TBaseFilter item = getItem(position);
        for (int i = 0; i < getData().size(); i++) {
            TBaseFilter item1 = getItem(i);
            if (item1 != null)
                item1.setSelected(false);
        }
        if (item != null && !item.isSelected()) {
            item.setSelected(true);
        }
    }

    public void setmProgressCount(Map<String, Integer> mProgressCount) {
        this.mProgressCount = mProgressCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, TBaseFilter item) {
        Integer num = mProgressCount.get(item.getTypeId());
        if (num == null)
            num = 0;
        helper.itemView.setEnabled(num > 0);
        helper.setEnabled(R.id.item_drawer_name, num > 0)
                .setText(R.id.item_drawer_name, item.getValue())
                .setText(R.id.item_drawer_diary_num, String.format(mContext.getString(R.string.diary_count), num));
        helper.itemView.setBackgroundResource(item.isSelected() ? R.drawable.diary_bg_drawer_item_selected : R.drawable.diary_bg_drawer_item);
    }


    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only normal rows animate; header, loading, footer and empty rows are given full span
        // instead.
        if (isAnimate) {
            final int viewType = holder.getItemViewType();
            if (viewType == BaseQuickAdapter.HEADER_VIEW
                    || viewType == BaseQuickAdapter.LOADING_VIEW
                    || viewType == BaseQuickAdapter.FOOTER_VIEW
                    || viewType == BaseQuickAdapter.EMPTY_VIEW) {
                //头部、加载、底部和空布局占满整行
                setFullSpan(holder);
            } else {
                addAnimation(holder);
            }
        }
    }
}
