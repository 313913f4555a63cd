/*
 * Binds the include_assign_search_add layout by adding its views straight into a caller-supplied
 * parent, so the parent itself becomes the binding root. inflate requires that parent. bind then
 * finds two TMUIRelativeLayouts and one TextView beneath it by id, and throws with the first
 * missing id's name if any is absent.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.layout.TMUIRelativeLayout;
import com.lorvelia.housekeeper.assign.R;

public final class IncludeAssignSearchAddBinding implements ViewBinding {
  /**
   * A plain View rather than a layout type, because the root is whatever view the caller supplies.
   * bind does no cast on it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TMUIRelativeLayout lvSearchCommunityEmptyAdd;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TMUIRelativeLayout tlvAddlayout;

  private IncludeAssignSearchAddBinding(@NonNull View rootView,
      @NonNull TMUIRelativeLayout lvSearchCommunityEmptyAdd, @NonNull TextView text1,
      @NonNull TMUIRelativeLayout tlvAddlayout) {
    this.rootView = rootView;
    this.lvSearchCommunityEmptyAdd = lvSearchCommunityEmptyAdd;
    this.text1 = text1;
    this.tlvAddlayout = tlvAddlayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAssignSearchAddBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent, the inflated views would have nowhere to go and bind would have no root to
    // search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent, and bind is given parent rather than
    // the inflater's return value.
    inflater.inflate(R.layout.include_assign_search_add, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeAssignSearchAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, so when several are absent the message names
      // lv_search_community_empty_add first.
      id = R.id.lv_search_community_empty_add;
      TMUIRelativeLayout lvSearchCommunityEmptyAdd = ViewBindings.findChildViewById(rootView, id);
      if (lvSearchCommunityEmptyAdd == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tlv_addlayout;
      TMUIRelativeLayout tlvAddlayout = ViewBindings.findChildViewById(rootView, id);
      if (tlvAddlayout == null) {
        break missingId;
      }

      return new IncludeAssignSearchAddBinding(rootView, lvSearchCommunityEmptyAdd, text1,
          tlvAddlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
