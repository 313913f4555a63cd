/*
 * A LinearLayout of tabs, one inflated pic_select_tab view per title. Tapping a tab resets every
 * tab to the unselected color with its underline hidden, then highlights the tapped tab and
 * reports its title to the listener. selectTab gives the same highlight by index without notifying
 * anyone. tabViews keeps views in the order of addTab calls, so indexes follow that order.
 */
package com.lorvelia.steward.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片滤镜页面的切换tab
 */

public class TPicSelectTab extends LinearLayout {

    /**
     * Kept for inflating tab layouts and reading colors after construction.
     */
    private Context context;
    private List<View> tabViews;
    private List<String> tabTitles;

    public TPicSelectTab(Context context) {
        super(context);
        this.context = context;
        initLists();
    }

    public TPicSelectTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TPicSelectTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initLists();
    }

    private void initLists(){
        tabViews = new ArrayList<>();
        tabTitles = new ArrayList<>();
    }

    /**
     * The unselected look is main_color_7 text and no underline, applied to every tab.
     */
    private void resetTabs(){
        for (View view : tabViews) {
            TextView title = ((TextView) view.findViewById(R.id.txt_title));
            View line = view.findViewById(R.id.line_tab);
            title.setTextColor(context.getResources().getColor(R.color.main_color_7));
            line.setVisibility(GONE);
        }
    }

    public void addTab(String pic) {
        final View v = View.inflate(context, R.layout.pic_select_tab, null);
        ((TextView) v.findViewById(R.id.txt_title)).setText(pic);
        v.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                resetTabs();
                final TextView title = ((TextView) view.findViewById(R.id.txt_title));
                final View line = view.findViewById(R.id.line_tab);
                title.setTextColor(context.getResources().getColor(R.color.main_color_6));
                line.setVisibility(VISIBLE);
                if (selectListener != null) {
                    // The title is read back from the tapped view's text, which addTab set from
                    // its argument. Nothing is sent when no listener is set.
                    selectListener.onTabSelected(title.getText().toString());
                }
            }
        });
        addView(v);
        tabViews.add(v);
        tabTitles.add(pic);
    }

    public void selectTab(int index) {
        // Only the upper bound is checked: an index past the end is ignored, but a negative index
        // must not be passed.
        if (index < tabViews.size()) {
            resetTabs();
            View view = tabViews.get(index);
            final TextView title = ((TextView) view.findViewById(R.id.txt_title));
            final View line = view.findViewById(R.id.line_tab);
            title.setTextColor(context.getResources().getColor(R.color.main_color_6));
            line.setVisibility(VISIBLE);
        }
    }


    public interface OnTabSelectListener{
        public void onTabSelected(String picName);
    }

    private OnTabSelectListener selectListener;

    /**
     * May be null; clicks still move the highlight.
     */
    public void setOnSelectListener(OnTabSelectListener listener){
        this.selectListener = listener;
    }
}
