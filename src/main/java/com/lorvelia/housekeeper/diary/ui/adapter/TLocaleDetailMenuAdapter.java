/*
 * Renders a two-level menu of stage titles and sub-stages, where view type 144 is a TDiaryMenu
 * title row and 137 is a TDiaryMenu.SubMenu row. Tapping a title reports a click and expands or
 * collapses its sub-rows through the base adapter's expand and collapse. Tapping a sub-row's text
 * reports a click, posts a MenuSelectEvent carrying that sub-menu on the default event dispatcher,
 * and then calls the optional OnMenuClickListener. Each title row and sub-row reports a show event
 * once, guarded by a hasShow flag on the item itself.
 */
package com.lorvelia.housekeeper.diary.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.entity.TDiaryMenu;
import com.lorvelia.housekeeper.diary.ui.fragment.TLocaleMenuFragment;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.lib.event.bus.EventDispatcher;
import diaryevent.MenuSelectEvent;

/**
 * @desc 作品详情菜单
 */
public class TLocaleDetailMenuAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private OnMenuClickListener clickMenuListener;
    private final String mLocaleId;

    public TLocaleDetailMenuAdapter(List<MultiItemEntity> data, String localeId) {
        super(data);
        mLocaleId = localeId;
        // These type numbers must equal the item types the entities report, and convert switches
        // on the same two values.
        addItemType(144, R.layout.diary_item_menu_title);
        addItemType(137, R.layout.diary_item_menu_sub);
    }

    /**
     * 更新item
     */
    private void updateItem(TDiaryMenu menu, int position) {
        // A null menu is ignored. Otherwise the click is reported with the title's name before the
        // expanded state at position is toggled.
        if (menu == null) return;
        AppWidgetClickEvent.build().setPageUid(TLocaleMenuFragment.class).setWidgetUid("content")
                .setWidgetTitle(menu.firstStageName).report();
        if (menu.isExpanded()) {
            collapse(position);
        } else {
            expand(position);
        }
    }

    public void setClickMenuListener(OnMenuClickListener listener) {
        this.clickMenuListener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 144:
                TDiaryMenu menuItem = (TDiaryMenu) item;
                // setGone shows the upper connector line on every title row except the one at
                // adapter position 0, where it is removed.
                helper.setGone(R.id.item_line_up, helper.getAdapterPosition() != 0);
                TextView titleName = helper.getView(R.id.tv_menu_title);
                String firstStageName = menuItem.firstStageName;
                titleName.setText(firstStageName);
                //左边头部图标
                helper.getView(R.id.item_point).setBackground(menuItem.isExpanded() ? ContextCompat.getDrawable(mContext, R.drawable.bg_diary_item_point1) : ContextCompat.getDrawable(mContext, R.drawable.bg_diary_menu_point));
                // The arrow and the point background both follow the expanded state, so each bind
                // shows the current state.
                helper.<ImageView>getView(R.id.iv_select).setImageResource(menuItem.isExpanded() ? R.drawable.icon_select_up : R.drawable.icon_select_down);
                // The position is read when the tap happens rather than at bind time. This keeps
                // it correct after expanding or collapsing rows above shifts the positions.
                helper.getView(R.id.layout_menu_title).setOnClickListener(v -> updateItem(menuItem, helper.getAdapterPosition()));
                if (!menuItem.hasShow) {
                    AppWidgetShowEvent.build().setPageUid(TLocaleMenuFragment.class).setWidgetUid("content")
                            .setWidgetTitle(firstStageName).report();
                    menuItem.hasShow = true;
                }
                break;
            case 137:
                TDiaryMenu.SubMenu subMenuItem = (TDiaryMenu.SubMenu) item;
                TextView tv = helper.getView(R.id.tv_sub_title);
                String text = subMenuItem.text;
                // Line breaks are removed and the result is trimmed, then a non-empty second-stage
                // name is put in front with a bar. For example, text "Kitchen\n" with second-stage
                // name "Phase 2" shows "Phase 2 | Kitchen".
                Pattern p = Pattern.compile("\n");
                Matcher m = p.matcher(text);
                String subStageName = m.replaceAll("").trim();
                if (!TextUtils.isEmpty(subMenuItem.secondStageName)) {
                    subStageName = subMenuItem.secondStageName + " | " + subStageName;
                }
                tv.setText(subStageName);
                // The selected sub-row uses the main colour and the coloured point; the others are
                // grey.
                tv.setTextColor(subMenuItem.isSelect ? ContextCompat.getColor(mContext, R.color.tmui_main_color) :
                        ContextCompat.getColor(mContext, R.color.tmui_config_color_gray_1));
                helper.<ImageView>getView(R.id.item_point).setImageResource(subMenuItem.isSelect ? R.drawable.bg_diary_item_menu_sub : R.drawable.bg_diary_item_menu_sub_gray);
                if (!subMenuItem.hasShow) {
                    AppWidgetShowEvent.build().setPageUid(TLocaleMenuFragment.class).setWidgetUid("sub_content")
                            .setWidgetTitle(subStageName)
                            .putString("widget_type", subMenuItem.firstStageName)
                            .report();
                    subMenuItem.hasShow = true;
                }
                tv.setOnClickListener(v -> {
                    // The click event reports the raw text, while the show event above reports the
                    // cleaned, prefixed name.
                    AppWidgetClickEvent.build().setPageUid(TLocaleMenuFragment.class).setWidgetUid("sub_content")
                            .setWidgetTitle(subMenuItem.text)
                            .putString("widget_type", subMenuItem.firstStageName)
                            .report();
                    EventDispatcher.getDefault().post(new MenuSelectEvent(subMenuItem));
                    if (clickMenuListener != null) {
                        clickMenuListener.onMenuClick();
                    }
                });
                // Also routes taps on layout_sub_title to the adapter's item-child-click listener,
                // separately from the text view's own listener above.
                helper.addOnClickListener(R.id.layout_sub_title);
                break;
            default:
                break;
        }
    }

    public interface OnMenuClickListener {
        void onMenuClick();
    }


}
