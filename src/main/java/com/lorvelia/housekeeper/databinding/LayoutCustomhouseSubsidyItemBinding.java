/*
 * Binds the row layout layout_customhouse_subsidy_item, whose root is a LinearLayout, to four
 * custom text views held in final fields. The inflate overloads inflate the layout and hand the
 * root to bind. bind looks up the four ids in a fixed order and stops at the first miss. It then
 * reports that id by name in a NullPointerException instead of returning a partly filled binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class LayoutCustomhouseSubsidyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView customhouseSubsidyAmount;

  @NonNull
  public final TCustomPingFangRegularTextView customhouseSubsidyDate;

  @NonNull
  public final TCustomPingFangRegularTextView customhouseSubsidyOrderNum;

  @NonNull
  public final TCustomPingFangRegularTextView customhouseSubsidyProjectName;

  /**
   * Only bind calls this, after every child lookup has succeeded, so none of the fields is ever
   * null.
   */
  private LayoutCustomhouseSubsidyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomPingFangRegularTextView customhouseSubsidyAmount,
      @NonNull TCustomPingFangRegularTextView customhouseSubsidyDate,
      @NonNull TCustomPingFangRegularTextView customhouseSubsidyOrderNum,
      @NonNull TCustomPingFangRegularTextView customhouseSubsidyProjectName) {
    this.rootView = rootView;
    this.customhouseSubsidyAmount = customhouseSubsidyAmount;
    this.customhouseSubsidyDate = customhouseSubsidyDate;
    this.customhouseSubsidyOrderNum = customhouseSubsidyOrderNum;
    this.customhouseSubsidyProjectName = customhouseSubsidyProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomhouseSubsidyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must place
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomhouseSubsidyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; with false the inflater returns the layout
    // root rather than parent, and parent is used only to derive layout params.
    View root = inflater.inflate(R.layout.layout_customhouse_subsidy_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since it is dereferenced whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomhouseSubsidyItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.customhouse_subsidy_amount;
      // The search covers descendants of rootView but not rootView itself.
      TCustomPingFangRegularTextView customhouseSubsidyAmount = ViewBindings.findChildViewById(rootView, id);
      if (customhouseSubsidyAmount == null) {
        break missingId;
      }

      id = R.id.customhouse_subsidy_date;
      TCustomPingFangRegularTextView customhouseSubsidyDate = ViewBindings.findChildViewById(rootView, id);
      if (customhouseSubsidyDate == null) {
        break missingId;
      }

      id = R.id.customhouse_subsidy_order_num;
      TCustomPingFangRegularTextView customhouseSubsidyOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (customhouseSubsidyOrderNum == null) {
        break missingId;
      }

      id = R.id.customhouse_subsidy_project_name;
      TCustomPingFangRegularTextView customhouseSubsidyProjectName = ViewBindings.findChildViewById(rootView, id);
      if (customhouseSubsidyProjectName == null) {
        break missingId;
      }

      // All four views were found, so the constructor receives no null.
      return new LayoutCustomhouseSubsidyItemBinding((LinearLayout) rootView,
          customhouseSubsidyAmount, customhouseSubsidyDate, customhouseSubsidyOrderNum,
          customhouseSubsidyProjectName);
    }
    // id is the last id assigned before the break; if date, order number and project name are all
    // missing, only customhouse_subsidy_date is reported, because the lookups stop at the first
    // miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
