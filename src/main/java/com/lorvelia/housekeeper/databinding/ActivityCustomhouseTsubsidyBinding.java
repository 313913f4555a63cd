/*
 * Binds activity_customhouse_tsubsidy, giving typed access to a FrameLayout
 * (customhouseSubsidyContent) and a text view (customhouseSubsidyWithdrawBtn) under a LinearLayout
 * root. Both inflate overloads end in bind, which resolves the two ids in order. It returns a
 * binding with both fields set if both views are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

/**
 * Only bind can construct an instance, so no instance ever holds a null field from a failed
 * lookup.
 */
public final class ActivityCustomhouseTsubsidyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout customhouseSubsidyContent;

  @NonNull
  public final TCustomPingFangMediumTextView customhouseSubsidyWithdrawBtn;

  private ActivityCustomhouseTsubsidyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout customhouseSubsidyContent,
      @NonNull TCustomPingFangMediumTextView customhouseSubsidyWithdrawBtn) {
    this.rootView = rootView;
    this.customhouseSubsidyContent = customhouseSubsidyContent;
    this.customhouseSubsidyWithdrawBtn = customhouseSubsidyWithdrawBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomhouseTsubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true with a null parent, the call fails at parent.addView. Otherwise the
   * root is inflated detached, using parent's layout params, and then added.
   */
  @NonNull
  public static ActivityCustomhouseTsubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customhouse_tsubsidy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomhouseTsubsidyBinding bind(@NonNull View rootView) {
    int id;
    // If customhouse_subsidy_content is present but customhouse_subsidy_withdraw_btn is not, id
    // has already been set to the button's id before that lookup, so the exception names the
    // button.
    missingId: {
      id = R.id.customhouse_subsidy_content;
      FrameLayout customhouseSubsidyContent = ViewBindings.findChildViewById(rootView, id);
      if (customhouseSubsidyContent == null) {
        break missingId;
      }

      id = R.id.customhouse_subsidy_withdraw_btn;
      TCustomPingFangMediumTextView customhouseSubsidyWithdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (customhouseSubsidyWithdrawBtn == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens last, so a root of another type passes both
      // lookups and then throws ClassCastException.
      return new ActivityCustomhouseTsubsidyBinding((LinearLayout) rootView,
          customhouseSubsidyContent, customhouseSubsidyWithdrawBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
