/*
 * Draws a row of tabs, each with a circular avatar and a title, as three stacked LinearLayouts
 * inside this FrameLayout: the tabs, logos placed on the borders between neighbouring tabs, and a
 * transparent click strip on top. setTabs builds all three layers from the current measured size
 * and then calls selectTab, which restyles the tab backgrounds, bolds the selected title, sets
 * which side of each border logo is shown and notifies the callback. Because sizes come from
 * getMeasuredWidth and getMeasuredHeight, setTabs has to run after this view has been measured, or
 * every size is 0. The callback has to be set before setTabs to receive onTabCreated for each tab.
 */
package com.lorvelia.housekeeper.welnovik.View;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import imageload.ImageLoader;

public class TPKTabLayout extends FrameLayout{

    /**
     * Background of unselected middle tabs; the first and last tabs use drawables instead.
     */
    private static final int UNSELECTED_BG_COLOR = Color.parseColor("#FFECEEEC");

    private int tabCount;
    /**
     * Both maps are keyed by index: tabLayouts by tab 0..tabCount-1, and logoLayouts by
     * 0..tabCount-2, where logo i sits on the border between tab i and tab i+1.
     */
    public Map<Integer,LinearLayout> tabLayouts = new HashMap<>();
    public Map<Integer,FrameLayout> logoLayouts = new HashMap<>();

    private TabCallback callback;

    public TPKTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TPKTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    private FrameLayout createLogoView(Context context){
        FrameLayout container = (FrameLayout) LayoutInflater.from(context)
                .inflate(R.layout.pk_tab_layout_pk_logo, null);
        // Width 0 with weight 1 splits the row equally among the items; the height is the current
        // measured height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, getTabLayoutHeight());
        params.weight = 1;
        container.setLayoutParams(params);
        return container;
    }

    private LinearLayout createTabView(int index, Context context, String url, String text) {

        LinearLayout container = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.pk_tab_layout, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, getTabLayoutHeight());
        params.weight = 1;
        container.setLayoutParams(params);
        ImageView imageView = container.findViewById(R.id.img);
        ImageLoader.with(imageView)
                .placeholder(R.drawable.icon_head_photo_default)
                .load(url)
                .circleCrop()
                .into(imageView);

        TextView titleView = container.findViewById(R.id.txt);
        titleView.setText(text);

        if (callback != null) {
            // Fires once per tab while setTabs builds the row, before any tab is selected.
            callback.onTabCreated(index,text);
        }

        return container;
    }

    private void updateTabBackground(LinearLayout tabLayout, boolean select,
                                     boolean isHead, boolean isTail){

        if (tabLayout == null){
            return;
        }


        // The head check comes first, so when there is only one tab (both head and tail) it gets
        // the start drawable.
        if (isHead){
            tabLayout.setBackgroundDrawable(getResources().getDrawable(select ? R.drawable.pk_tab_start_p
                    : R.drawable.pk_tab_start_n));
        }else {
            if (isTail){
                tabLayout.setBackgroundDrawable(getResources().getDrawable(select ?R.drawable.pk_tab_end_p
                        : R.drawable.pk_tab_end_n));
            }else {
                tabLayout.setBackgroundColor( select ? Color.WHITE :UNSELECTED_BG_COLOR);
            }
        }

        setTextBold((TextView)tabLayout.findViewById(R.id.txt), select);

    }

    private void setTextBold(TextView text, boolean bold){
        if (text != null) {
            text.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
        }
    }

    private int getTabLayoutHeight() {
        return getMeasuredHeight();
    }

    private int getTabLayoutWidth() {
        // tabCount is set by setTabs from a non-empty list before this is called, so the division
        // never sees 0.
        return getMeasuredWidth() / tabCount;
    }

    private void setLogoSelect(int tab){
        // The logo at tab - 1 is the border on the selected tab's left, and the logo at tab is the
        // border on its right; for tab 0 there is no left logo because key -1 is absent.
        int left = tab - 1;
        // Every other border logo has both white sides hidden.
        for (int key : this.logoLayouts.keySet()) {
            if (key == left || key == tab) {
                continue;
            }
            FrameLayout imgContainer = this.logoLayouts.get(key);
            if (imgContainer != null) {
                View leftImage = imgContainer.findViewById(R.id.img_left_white);
                View rightImge = imgContainer.findViewById(R.id.img_right_white);

                leftImage.setVisibility(View.INVISIBLE);
                rightImge.setVisibility(View.INVISIBLE);
            }
        }

        // The border on the left shows its right white side, which faces the selected tab.
        FrameLayout imgContainer2 = this.logoLayouts.get(left);
        if (imgContainer2 != null) {
            View leftImage = imgContainer2.findViewById(R.id.img_left_white);
            View rightImge = imgContainer2.findViewById(R.id.img_right_white);

            leftImage.setVisibility(View.INVISIBLE);
            rightImge.setVisibility(View.VISIBLE);
        }

        // The border on the right shows its left white side, which also faces the selected tab;
        // for the last tab no logo has this key.
        FrameLayout imgContainer = this.logoLayouts.get(tab);
        if (imgContainer != null) {
            View leftImage = imgContainer.findViewById(R.id.img_left_white);
            View rightImge = imgContainer.findViewById(R.id.img_right_white);

            leftImage.setVisibility(View.VISIBLE);
            rightImge.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * 选中那个Tab
     */
    public void selectTab(final int tab) {

        // For an index not in tabLayouts nothing is restyled and no callback fires, but
        // setLogoSelect below still runs and hides every logo side.
        if (tabLayouts.containsKey(tab)) {
            for (Integer key :tabLayouts.keySet()) {
                LinearLayout tabLayout = this.tabLayouts.get(key);
                // Each tab is styled on its own, so the unordered HashMap iteration does not
                // matter; the tail is the key size() - 1.
                updateTabBackground(tabLayout, key == tab,
                        key == 0, key == tabLayouts.size()-1);
            }

            if (callback != null) {
                // The title falls back to "" when the tab or its text view is missing.
                String title = "";

                LinearLayout tabLayout = this.tabLayouts.get(tab);
                if (tabLayout != null){
                    TextView titleView = tabLayout.findViewById(R.id.txt);
                    if (titleView != null) {
                        title = titleView.getText().toString();
                    }
                }

                callback.onTabSelected(tab,title);
            }
        }

        //调整logo的显示
        setLogoSelect(tab);
    }

    public void setTabs(List<TabItem> tabs, final int defaultTab){
        if (tabs != null && !tabs.isEmpty()) {
            // A null or empty list does nothing. Calling setTabs again adds a second set of layers
            // and overwrites the map entries.
            this.tabCount = tabs.size();

            //tabs
            LinearLayout tabContainer = new LinearLayout(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getMeasuredWidth(), getMeasuredHeight());

            tabContainer.setLayoutParams(params);
            addView(tabContainer);

            for (int i = 0;i < tabCount; i++) {
                TabItem tabItem = tabs.get(i);

                LinearLayout tabLayout = createTabView(i,getContext(),tabItem.getImageUrl(), tabItem.getTitle());
                tabContainer.addView(tabLayout);

                tabLayouts.put(i,tabLayout);
            }

            LinearLayout logoContainer = new LinearLayout(getContext());
            // The logo strip is one tab narrower and shifted right by half a tab, so each
            // equal-width logo centres on a border: with 3 tabs over 900 px, tabs are 300 wide,
            // the strip is 600 wide from x = 150, and its two logos centre at 300 and 600.
            LinearLayout.LayoutParams paramsLogo = new LinearLayout.LayoutParams(getMeasuredWidth() - getTabLayoutWidth(), getMeasuredHeight());
            paramsLogo.leftMargin = getTabLayoutWidth() / 2;
            logoContainer.setLayoutParams(paramsLogo);
            addView(logoContainer);

            for (int i = 0;i < tabCount - 1; i++) {

                FrameLayout logoItem = createLogoView(getContext());
                logoContainer.addView(logoItem);

                logoLayouts.put(i,logoItem);
            }

            //点击区域
            LinearLayout clickContainer = new LinearLayout(getContext());
            LinearLayout.LayoutParams paramsClick = new LinearLayout.LayoutParams(getMeasuredWidth(), getMeasuredHeight());

            clickContainer.setLayoutParams(paramsClick);
            addView(clickContainer);

            for (int i = 0;i < tabCount; i++) {

                final int tabIndex = i;

                View clickView = new View(getContext());
                clickView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectTab(tabIndex);
                    }
                });

                LinearLayout.LayoutParams clickClick = new LinearLayout.LayoutParams(0, getMeasuredHeight());
                clickClick.weight = 1;

                clickContainer.addView(clickView, clickClick);
            }

            // Applies the starting styles and fires onTabSelected for defaultTab if a callback is
            // set.
            selectTab(defaultTab);

        }
    }

    public static class TabItem {
        private String imageUrl;
        private String title;

        public TabItem(String imageUrl, String title) {
            this.imageUrl = imageUrl;
            this.title = title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }
    }

    public void setCallback(TabCallback callback) {
        this.callback = callback;
    }

    /**
     * onTabCreated fires during setTabs, and onTabSelected fires on every selectTab with a known
     * index, including taps and the default selection.
     */
    public interface TabCallback{

        void onTabSelected(int index, String title);

        void onTabCreated(int index, String title);
    }
}
