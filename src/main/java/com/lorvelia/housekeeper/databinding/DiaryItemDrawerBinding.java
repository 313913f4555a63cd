/*
 * Binds the drawer list item layout, exposing its diary count and name text views as typed final
 * fields. Inflation goes through bind, which looks up each child by id in order and throws before
 * building the object if either child is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class DiaryItemDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TCustomPingFangRegularTextView itemDrawerDiaryNum;

  @NonNull
  public final TCustomPingFangRegularTextView itemDrawerName;

  private DiaryItemDrawerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TCustomPingFangRegularTextView itemDrawerDiaryNum,
      @NonNull TCustomPingFangRegularTextView itemDrawerName) {
    this.rootView = rootView;
    this.itemDrawerDiaryNum = itemDrawerDiaryNum;
    this.itemDrawerName = itemDrawerName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off keeps the returned view the layout root that bind expects,
    // while still taking layout params from the parent. addView then attaches it only on request.
    View root = inflater.inflate(R.layout.diary_item_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemDrawerBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_drawer_diary_num;
      TCustomPingFangRegularTextView itemDrawerDiaryNum = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerDiaryNum == null) {
        break missingId;
      }

      id = R.id.item_drawer_name;
      TCustomPingFangRegularTextView itemDrawerName = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast to LinearLayoutCompat fails with a
      // ClassCastException if the layout root is another class.
      return new DiaryItemDrawerBinding((LinearLayoutCompat) rootView, itemDrawerDiaryNum,
          itemDrawerName);
    }
    // Example: with item_drawer_diary_num present and item_drawer_name missing, id holds the
    // name's id here, so the message reports that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
