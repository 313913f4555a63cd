package com.lorvelia.housekeeper.strategy.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.databinding.LayoutItemScheduleListSubBinding;
import com.lorvelia.housekeeper.databinding.LayoutItemScheduleListTitleBinding;
import com.lorvelia.housekeeper.strategy.bean.ScheduleItem;
import com.lorvelia.housekeeper.strategy.bean.ScheduleSubItem;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.HashMap;

/**
 * A main to-do item of a stage: its name, description and "done/total", folded or open; open, its
 * sub items below it, each with a check box (todoStatus 1 = done), its guide and its tool. A tap
 * on the head folds it (kept by `collapsedKey`); a check toggles the sub item and tells the
 * listener, which saves it (and toggles it back when saving fails).
 */
public class ScheduleTitleProvider extends BaseItemProvider<MultiItemEntity, BaseViewHolder> {

    public interface OnSubItemCheckListener {
        void onSubItemChecked(ScheduleSubItem subMenu, ScheduleItem rootSchedule, int position);
    }

    private HashMap<String, Boolean> collapsedStates = new HashMap<>();
    private OnSubItemCheckListener listener;

    public HashMap<String, Boolean> getCollapsedStates() {
        return collapsedStates;
    }

    public void setCollapsedStates(HashMap<String, Boolean> collapsedStates) {
        this.collapsedStates = collapsedStates == null ? new HashMap<>() : collapsedStates;
    }

    public void setListener(OnSubItemCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public int viewType() {
        return ScheduleItem.TYPE_ITEM_TITLE;
    }

    @Override
    public int layout() {
        return R.layout.layout_item_schedule_list_title;
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity data, int position) {
        bind(LayoutItemScheduleListTitleBinding.bind(helper.itemView), (ScheduleItem) data, position);
    }

    private void bind(LayoutItemScheduleListTitleBinding binding, ScheduleItem item, int position) {
        binding.tvMenuTitle.setText(item.getMainName());
        binding.tvMenuDesc.setText(item.getMainDesc());
        binding.tvMenuNum.setText(item.getCompletedNum() + "/" + item.getTotalNum());
        binding.ivSelect.setImageResource(item.getNeedCollapsed() ? R.drawable.ic_schedule_select_down : R.drawable.ic_schedule_select_up);
        binding.layoutMenuTitle.setOnClickListener(v -> {
            item.setNeedCollapsed(!item.getNeedCollapsed());
            collapsedStates.put(item.getCollapsedKey(), item.getNeedCollapsed());
            AppWidgetClickEvent.build().putString("widget_uid", "unfold_btn")
                    .putString("widget_title", item.getMainName() == null ? "" : item.getMainName())
                    .putString("widget_tag", item.getReportStageName() == null ? "" : item.getReportStageName()).report();
            bind(binding, item, position);
        });
        binding.llSubItem.removeAllViews();
        binding.llSubItem.setVisibility(item.getNeedCollapsed() || item.getChildList() == null ? View.GONE : View.VISIBLE);
        if (item.getNeedCollapsed() || item.getChildList() == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(binding.getRoot().getContext());
        for (ScheduleSubItem sub : item.getChildList()) {
            LayoutItemScheduleListSubBinding subBinding = LayoutItemScheduleListSubBinding.inflate(inflater, binding.llSubItem, true);
            subBinding.tvSubTitle.setText(sub.getChildName());
            subBinding.tvSubDesc.setText(sub.getChildDesc());
            bindLink(subBinding.tvSubRouter, sub.getStrategyTitle(), sub.getStrategyRouting());
            bindLink(subBinding.tvSubTool, sub.getToolTitle(), sub.getToolRouting());
            subBinding.checkView.setChecked(sub.getTodoStatus() == 1);
            subBinding.checkView.setOnClickListener(v -> {
                toggleSubItem(item, sub);
                bind(binding, item, position);
                if (listener != null) {
                    listener.onSubItemChecked(sub, item, position);
                }
            });
        }
    }

    private static void bindLink(android.widget.TextView view, String title, String routing) {
        view.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        view.setText(title);
        view.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(routing)) {
                TRoute.obtain(routing).navigation();
            }
        });
    }

    /** Done becomes to do and back; the item's done count follows. */
    public void toggleSubItem(ScheduleItem item, ScheduleSubItem subItem) {
        boolean done = subItem.getTodoStatus() == 1;
        subItem.setTodoStatus(done ? 0 : 1);
        item.setCompletedNum(item.getCompletedNum() + (done ? -1 : 1));
    }

    /** Reports each sub item of an open item once, when its row is first seen. */
    public void reportChildShows(ScheduleItem item) {
        if (item.getNeedCollapsed() || item.getChildList() == null) {
            return;
        }
        for (ScheduleSubItem sub : item.getChildList()) {
            if (!sub.getHasShow()) {
                AppWidgetShowEvent.build().putString("widget_uid", "todo_item")
                        .putString("widget_title", sub.getChildName() == null ? "" : sub.getChildName())
                        .putString("widget_tag", item.getReportStageName() == null ? "" : item.getReportStageName()).report();
                sub.setHasShow(true);
            }
        }
    }
}
