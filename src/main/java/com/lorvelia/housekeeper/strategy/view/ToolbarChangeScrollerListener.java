/*
 * A RecyclerView scroll listener that switches a toolbar in the activity between two styles. Over
 * the first item it uses a black background with white icons and a hidden title, and once that
 * item has scrolled mostly under the toolbar it uses a white background with black icons and a
 * visible title. The constructor finds the toolbar, back, title and share views by id, and gives
 * back and share the same click listener. onScrolled acts only while position 0 is visible, and
 * needs a LinearLayoutManager.
 */
package com.lorvelia.housekeeper.strategy.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;

import app.toolkit.ScreenUtils;

/**
 * toolbar背景颜色随滑动渐变
 */
public class ToolbarChangeScrollerListener extends RecyclerView.OnScrollListener {
    private final View mToolBarView;
    private final ImageView imgBack;
    private final TextView txtTitle;
    /**
     * A single white drawable, reused each time the white style is applied.
     */
    private final ColorDrawable mWhiteDrawable;
private final  ImageView ivShare;
    AppCompatActivity activity;

    public ToolbarChangeScrollerListener(AppCompatActivity activity,View.OnClickListener listener) {
        this.activity=activity;
        mWhiteDrawable = new ColorDrawable(Color.WHITE);
        mToolBarView = activity.findViewById(R.id.toolbar);
        imgBack = activity.findViewById(R.id.img_back);
        txtTitle = activity.findViewById(R.id.title);
        ivShare=activity.findViewById(R.id.iv_share);
        imgBack.setOnClickListener(listener);
        ivShare.setOnClickListener(listener);
    }
/**
 * 改变toolbar字体颜色
 * */
    public void changeMenuItemColor(boolean isChanged) {
        // Alpha 0 hides the title but keeps its layout space.
        txtTitle.setAlpha(isChanged?1:0);
        mToolBarView.setBackground(isChanged ? mWhiteDrawable : activity.getResources().getDrawable(R.drawable.base_actionbar_bg_black));
        imgBack.setImageDrawable(activity.getResources().getDrawable(isChanged?R.drawable.detail_toolbar_back_black:R.drawable.detail_toolbar_back_white));
        ivShare.setImageResource(isChanged?R.drawable.icon_base_actio_bar_share:R.drawable.icon_base_actio_bar_share_white);
    }

    public View getToolBarView() {
        return mToolBarView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A layout manager that is not a LinearLayoutManager fails this cast.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleItem = layoutManager.findViewByPosition(firstVisibleItemPosition);

        // Once item 0 has scrolled off, nothing here runs, so the toolbar keeps whatever style it
        // had last.
        if (firstVisibleItemPosition == 0 && firstVisibleItem != null) {
            int itemHeight = firstVisibleItem.getHeight();
            int diff = itemHeight;
            // While item 0 sits at the very top, the screen width stands in for its height when
            // measuring how far it is from the toolbar.
            if (firstVisibleItem.getTop() == 0) { //顶部无padding
                diff = ScreenUtils.getScreenWidth();
            }
            int toolbarHeight = mToolBarView.getHeight();
            // diff is how far the bottom of item 0 is below the toolbar. For example, a 600px
            // item, a 100px toolbar and a top of -460 give 600-100-460 = 40.
            diff = diff - toolbarHeight - Math.abs(firstVisibleItem.getTop());
            if (diff <= toolbarHeight * 0.5) {
                // With a 100px toolbar the switch happens at 50px. A diff of 40 gives 1-40/50 =
                // 0.2 alpha, and a diff of 0 gives full opacity.
                double percent = 1-(diff / (toolbarHeight * 0.5));
                mToolBarView.setAlpha((float) percent);
                changeMenuItemColor(true);
            } else {
                mToolBarView.setBackground(activity.getResources().getDrawable(R.drawable.base_actionbar_bg_black));
                changeMenuItemColor(false);
                // Restores full opacity in case a fade left the toolbar partly transparent.
                mToolBarView.setAlpha(1);

            }

        }
    }

    public void setTitle(String title) {
        // The null check guards against the title view being missing from the activity's layout.
        if (txtTitle != null) {
            txtTitle.setText(title);
        }
    }
}
