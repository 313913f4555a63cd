/*
 * Base list item provider for company-detail sections that have a title row and a more button.
 * bindItem finds both views in the holder and caches them in public fields, then passes them to
 * CompanyTitleBinder with the count and viewType() as the section code, with this provider as the
 * listener the binder may register. Clicks on either view report a click event carrying its
 * visible text.
 */
package com.lorvelia.housekeeper.company.plana.detail;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.R;

import text.WidgetEvents;

public abstract class CompanyHeadItemProvider<T, V extends BaseViewHolder> extends BaseItemProvider<T, V> implements View.OnClickListener {

    /**
     * Holds the views from the most recent bind; a bind that finds no matching view keeps the
     * earlier value, and the fields are null before the first bind.
     */
    public TMUISuperTextView titleView;
    public TMUIRoundButton moreButton;

    private void bindViews(BaseViewHolder holder) {
        if (holder == null) return;
        View title = holder.getView(R.id.company_head_item_title);
        if (title instanceof TMUISuperTextView) {
            titleView = ((TMUISuperTextView) title);
        }
        View more = holder.getView(R.id.bt_more);
        if (more instanceof TMUIRoundButton) {
            moreButton = (TMUIRoundButton) more;
        }
    }

    public void clearState() {
    }

    /**
     * Does nothing until a bind has found the button.
     */
    public void setMoreButtonVisible(boolean showed) {
        if (moreButton != null) {
            moreButton.setVisibility(showed ? View.VISIBLE : View.GONE);
        }
    }

    public void bindItem(BaseViewHolder helper, int count) {
        bindViews(helper);
        CompanyTitleBinder.bindTitleAndButton(titleView, moreButton, count, viewType(), this);
    }

    @Override
    public void onClick(View v) {

        // The two ids differ, so each click reports at most one event.
        if (v.getId() == R.id.company_head_item_title) {
            WidgetEvents.clickEvent("dynamic_more_btn")
                    .setWidgetTitle(titleView.getRightString())
                    .report();
        }

        if (v.getId() == R.id.bt_more) {
            WidgetEvents.clickEvent("dynamic_all_btn")
                    .setWidgetTitle(moreButton.getText().toString())
                    .report();
        }

    }
}
