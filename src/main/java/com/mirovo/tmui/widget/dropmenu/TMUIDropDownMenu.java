/*
 * Drop-down tab menu. A vertical layout holds a horizontal tab bar, a 1dp underline and a frame
 * that stacks an empty placeholder, a click-to-close mask and a panel container. setAdapter builds
 * the tabs, mask and panels: createMenu supplies each tab view and createTabView supplies each
 * panel, so clicks and closeMenu only act after it runs. Tab clicks go through onTabClick, which
 * opens, switches or closes panels and tells tabs implementing SelectionListener their state.
 * selectedIndex is shared by every method and counts tab-bar children, not adapter positions.
 */
package com.mirovo.tmui.widget.dropmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mirovo.tmui.R;

public class TMUIDropDownMenu extends LinearLayout {

    private LinearLayout tabBar;
    private FrameLayout container;
    private FrameLayout panelContainer;
    private View maskView;

    /**
     * Holds the tab-bar child index of the open tab, or -1 when nothing is open. Each tab is
     * followed by a divider, so positions 0, 1, 2 map to 0, 2, 4, and the matching panel is
     * selectedIndex / 2.
     */
    private int selectedIndex = -1;

    private int dividerColor = 0xFFCCCCCC;
    private int maskColor = 0x88888888;


    /**
     * createMenu must return a View that implements SelectionListener, because addTab casts it to
     * View. createTabView supplies the panel shown for the same position.
     */
    public abstract static class DropDownAdapter {
        public abstract int getCount();

        public abstract View createTabView(Context context, int position);

        public abstract SelectionListener createMenu(Context context, int position);
    }

    public TMUIDropDownMenu(Context context) {
        this(context, null);
    }

    public TMUIDropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMUIDropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        // arr is recycled once all four colors are read, and it must not be read after recycle.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.TMUIDropDownMenu);
        int underlineColor = arr.getColor(R.styleable.TMUIDropDownMenu_ddunderlineColor, 0xFFCCCCCC);
        dividerColor = arr.getColor(R.styleable.TMUIDropDownMenu_dddividerColor, dividerColor);
        int menuBackgroundColor = arr.getColor(R.styleable.TMUIDropDownMenu_ddmenuBackgroundColor, 0xFFFFFFFF);
        maskColor = arr.getColor(R.styleable.TMUIDropDownMenu_ddmaskColor, maskColor);
        arr.recycle();

        tabBar = new LinearLayout(context);
        LinearLayout.LayoutParams tabLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tabBar.setOrientation(HORIZONTAL);
        tabBar.setBackgroundColor(menuBackgroundColor);
        tabBar.setLayoutParams(tabLp);
        // tabBar, underline and container sit at fixed indexes 0, 1 and 2 of this vertical layout.
        addView(tabBar, 0);

        View underline = new View(getContext());
        underline.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(1)));
        underline.setBackgroundColor(underlineColor);
        addView(underline, 1);

        container = new FrameLayout(context);
        container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(container, 2);
    }

    public boolean hasSelection() {
        return selectedIndex != -1;
    }

    public void setAdapter(DropDownAdapter adapter) {
        if (adapter == null)
            return;
        int count = adapter.getCount();
        //init tab
        for (int i = 0; i < count; i++) {
            SelectionListener itemMenu = adapter.createMenu(getContext(), i);
            addTab(itemMenu);
        }
        // The placeholder at 0 puts the mask at 1 and the panel container at 2. A FrameLayout
        // draws later children on top, so panels cover the mask.
        container.addView(new View(getContext()), 0);
        //init mask


        maskView = new View(getContext());
        maskView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(maskColor);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        container.addView(maskView, 1);
        maskView.setVisibility(GONE);

        //init panel
        if (container.getChildAt(2) != null) {
            container.removeViewAt(2);
        }
        panelContainer = new FrameLayout(getContext());
        panelContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        panelContainer.setVisibility(GONE);
        container.addView(panelContainer, 2);
        // Panels keep adapter order, so panel i belongs to the tab at tab-bar child index 2i.
        for (int i = 0; i < count; i++) {
            View itemPanel = adapter.createTabView(getContext(), i);
            itemPanel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // This adds itemPanel itself, so the layout params set on it above apply to the added
            // panel.
            panelContainer.addView(itemPanel, i);
        }
    }

    public void setTabClickable(boolean clickable) {
        // Steps by two so that only tabs change and dividers are skipped.
        for (int i = 0; i < tabBar.getChildCount(); i += 2) {
            tabBar.getChildAt(i).setClickable(clickable);
        }
    }

    public void setTabText(String text) {
        // Casts the open tab to TextView, so this needs TextView tabs; it does nothing while the
        // menu is closed.
        if (selectedIndex != -1) {
            ((TextView) tabBar.getChildAt(selectedIndex)).setText(text);
        }
    }

    /**
     * Every tab, the last included, is followed by a 0.5dp divider, which is why tab-bar indexes
     * step by two.
     */
    private void addTab(@NonNull SelectionListener tab) {
        View tabView = (View) tab;
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick((View) tab);
            }
        });
        tabBar.addView(tabView);
        View divider = new View(getContext());
        divider.setLayoutParams(new LayoutParams(dpToPx(0.5f), LayoutParams.MATCH_PARENT));
        divider.setBackgroundColor(dividerColor);
        tabBar.addView(divider);
    }

    /**
     * 处理tab点击，展开、切换或收起对应的menu
     */
    private void onTabClick(View tab) {
        System.out.println(selectedIndex);
        // Every click walks all tabs. The clicked tab opens, switches or closes, and every other
        // tab gets onUnselected with its panel hidden, not only the one that was open. Example:
        // with the third tab open (selectedIndex 4), clicking the first shows panel 0, sets
        // selectedIndex to 0 and hides panels 1 and 2.
        for (int i = 0; i < tabBar.getChildCount(); i += 2) {
            if (tab == tabBar.getChildAt(i)) {  //tab已被点击
                if (selectedIndex == i) {   //menu已展开
                    closeMenu();
                } else { //menu被关闭或者menu展开了另一个
                    // Only the change from closed to open animates the panel container and mask; a
                    // switch reuses the already visible container.
                    if (selectedIndex == -1) {
                        //打开menu
                        panelContainer.setVisibility(VISIBLE);
                        panelContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.drop_menu_in));
                        maskView.setVisibility(VISIBLE);
                        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.drop_menu_mask_in));
                        panelContainer.getChildAt(i / 2).setVisibility(VISIBLE);
                    } else {
                        //switch between two menu,no animation

                        panelContainer.getChildAt(i / 2).setVisibility(VISIBLE);
                    }
                    selectedIndex = i;
                    // Listeners receive child indexes in both notify methods, so the third tab
                    // gets 4, not 2.
                    notifySelected(tabBar.getChildAt(i));
                }
            } else {//tab未被点击
                //保证隐藏
                notifyUnselected(tabBar.getChildAt(i));
                panelContainer.getChildAt(i / 2).setVisibility(GONE);
            }
        }
    }


    /**
     * 用于统一tab及menu的选中/未选中状态以实现不同的样式
     */
    public interface SelectionListener {
        void onSelected(int index);

        void onUnselected(int index);
    }

    private void notifySelected(View child) {

        if (child instanceof SelectionListener) {
            ((SelectionListener) child).onSelected(selectedIndex);
        }
    }

    private void notifyUnselected(View child) {
        if (child instanceof SelectionListener) {
            ((SelectionListener) child).onUnselected(tabBar.indexOfChild(child));
        }
    }

    /**
     * notifyUnselected runs before selectedIndex resets, since it needs the open tab. The panel
     * stays VISIBLE inside the hidden container, and the next onTabClick hides every panel except
     * the clicked one.
     */
    public void closeMenu() {
        if (selectedIndex != -1) {
            notifyUnselected(tabBar.getChildAt(selectedIndex));
            panelContainer.setVisibility(GONE);
            panelContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.drop_menu_out));
            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.drop_menu_mask_out));
            selectedIndex = -1;
        }
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel. For example, 0.5dp at density 2
     * gives 1.0 + 0.5 = 1.5, which becomes 1, and 1dp at density 3 gives 3.
     */
    public int dpToPx(float dpValue) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics()) + 0.5);
    }
}
