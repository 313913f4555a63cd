/*
 * Builds the sticky filter header for the similar-house list: a title, one row of structure tabs
 * and one row of area tabs. createView inflates the header view, and onBindView refills both rows
 * from a TAISimilarFilterItem each time it is bound. Tapping a tab highlights it within its own
 * row and posts a FilterSelectEvent with similar set to true. The event carries either the tapped
 * HouseId in house or the tapped AreaTag in area, never both.
 */
package com.lorvelia.housekeeper.assign.entity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.lib.event.bus.EventDispatcher;
import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.ai.widget.stickyheader.StickyHeaderViewBinder;

import common.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class SimilarFilterAdapter extends StickyHeaderViewBinder<TAISimilarFilterItem> {

  @Override
  public View createView(Context context) {
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Inflating with a null parent drops the root's layout params from the XML, so full width and
    // wrapped height are set by hand below.
    View view = LayoutInflater.from(context).inflate(R.layout.item_housepic_filter_similar, null);

    view.setLayoutParams(layoutParams);
    return view;
  }

  @Override
  public void onBindView(View view, TAISimilarFilterItem item) {
    LinearLayout structureContainer = (LinearLayout) view.findViewById(R.id.ll_structure_filter_container);
    // Each bind rebuilds both tab rows from the item, so a reused header never shows tabs of an
    // earlier item.
    addStructureTabs(item.structureList, structureContainer);

    TextView textView = (TextView) view.findViewById(R.id.tv_title);
    textView.setText(item.getTitle());

    LinearLayout areaContainer = (LinearLayout) view.findViewById(R.id.ll_area_filter_container);
    addAreaTabs(item.areaList, areaContainer);
  }

  private void addStructureTabs(List<HouseId> structureList, LinearLayout parent) {
    // Clearing first keeps tabs from piling up on rebind; a null or empty list leaves the row
    // empty.
    parent.removeAllViews();

    if (structureList == null || structureList.isEmpty()) {
      return;
    }
    // Holds this row's tabs only; the listeners read it at tap time, after the loop has added
    // every tab.
    final List<TextView> tabViews = new ArrayList<>();
    for (int i = 0; i < structureList.size(); i++) {
      final HouseId tagEntity = structureList.get(i);
      String titleText = tagEntity.name;
      final TextView tab = (TextView) LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_ai_select_house_tab, null, false);
      tab.setText(titleText);
      tab.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Resets every tab in this row to grey, normal weight and unselected, so after a tap
          // only the tapped tab in this row is selected; the area row is left as it is.
          for (TextView textView : tabViews) {
            textView.setSelected(false);
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
          }
          v.setSelected(true);
          ((TextView) v).setTextColor(Color.parseColor("#333333"));
          tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

          // Only house is filled; area stays null on this event.
          FilterSelectEvent event = new FilterSelectEvent(true);
          event.house = tagEntity;
          EventDispatcher.getDefault().post(event);
        }
      });
      final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      layoutParams.rightMargin = DensityUtil.dp2px(10);
      // Each tab gets a 10dp right gap and only the first a 16dp left inset, e.g. three tabs lay
      // out as 16, tab, 10, tab, 10, tab, 10.
      if (i == 0) {
        layoutParams.leftMargin = DensityUtil.dp2px(16);
      }
      tab.setLayoutParams(layoutParams);
      tab.setSelected(tagEntity.isSelected);
      parent.addView(tab);
      tabViews.add(tab);
    }
  }

  /**
   * Same steps as addStructureTabs, for AreaTag items.
   */
  private void addAreaTabs(List<AreaTag> areaList, LinearLayout parent) {
    parent.removeAllViews();
    if (areaList == null || areaList.isEmpty()) {
      return;
    }
    final List<TextView> tabViews = new ArrayList<>();
    for (int i = 0; i < areaList.size(); i++) {
      final AreaTag tagEntity = areaList.get(i);
      String titleText = tagEntity.name;
      final TextView tab = (TextView) LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_ai_select_house_tab, null, false);
      tab.setText(titleText);
      tab.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          for (TextView textView : tabViews) {
            textView.setSelected(false);
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
          }
          v.setSelected(true);
          ((TextView) v).setTextColor(Color.parseColor("#333333"));
          tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

          FilterSelectEvent event = new FilterSelectEvent(true);
          // Only area is filled here; house stays null and similar is still true.
          event.area = tagEntity;
          EventDispatcher.getDefault().post(event);
        }
      });
      final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      layoutParams.rightMargin = DensityUtil.dp2px(10);
      if (i == 0) {
        layoutParams.leftMargin = DensityUtil.dp2px(16);
      }
      tab.setLayoutParams(layoutParams);
      tab.setSelected(tagEntity.isSelected);
      parent.addView(tab);
      tabViews.add(tab);
    }
  }
}
