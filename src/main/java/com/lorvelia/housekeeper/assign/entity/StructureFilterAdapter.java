/*
 * Builds the sticky filter header for the house-type search list, which is a single row of
 * structure tabs. createView inflates the header, and onBindView rebuilds the row from the
 * structureList of a TAISearchFilterItem. A tap highlights the tapped tab and resets the others.
 * It then posts a FilterSelectEvent with similar set to false and house set to the tapped HouseId.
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

public class StructureFilterAdapter extends StickyHeaderViewBinder<TAISearchFilterItem> {

  private void addStructureTabs(List<HouseId> list, LinearLayout parent) {
    // Clears old tabs so a rebound header does not stack them; a null or empty list leaves the row
    // blank.
    parent.removeAllViews();
    if (list == null || list.isEmpty()) {
      return;
    }
    // The loop fills this before any tap can occur, so each click handler sees every tab of the
    // row.
    final List<TextView> tabViews = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      final HouseId houseId = list.get(i);
      String titleText = houseId.name;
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

          // False marks a plain structure filter, unlike the similar-house header, which posts
          // true; area is left null.
          FilterSelectEvent event = new FilterSelectEvent(false);
          event.house = houseId;
          EventDispatcher.getDefault().post(event);
        }
      });
      final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      layoutParams.rightMargin = DensityUtil.dp2px(10);
      // Only the first tab gets a 16dp left inset; each tab has a 10dp right gap.
      if (i == 0) {
        layoutParams.leftMargin = DensityUtil.dp2px(16);
      }
      tab.setLayoutParams(layoutParams);
      tab.setSelected(houseId.isSelected);
      parent.addView(tab);
      tabViews.add(tab);
    }

  }

  @Override
  public View createView(Context context) {
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // With a null parent the XML root's layout params are ignored, hence the explicit MATCH_PARENT
    // width and WRAP_CONTENT height.
    View view = LayoutInflater.from(context).inflate(R.layout.item_housepic_filter_search, null);

    view.setLayoutParams(layoutParams);
    return view;
  }

  @Override
  public void onBindView(View view, TAISearchFilterItem item) {
    LinearLayout structureContainer = (LinearLayout) view.findViewById(R.id.ll_structure_filter_container);
    addStructureTabs(item.structureList, structureContainer);
  }
}
