/*
 * Inflates or attaches the more-action layout and resolves its views into typed final fields, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, which checks
 * the required children in a fixed order and builds the object only when all are found. If one is
 * missing, bind throws a NullPointerException naming the first missing id. The root must be a
 * RelativeLayout, and nhRlMoreRootBg is that same root rather than a separate child.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class NhActivityMoreActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutRnPop;

  @NonNull
  public final LinearLayout layoutRnPopBottomMain;

  @NonNull
  public final LinearLayout layoutRnPopBottomSecondButtons;

  @NonNull
  public final RelativeLayout nhRlMoreRootBg;

  @NonNull
  public final TextView txtRnPopCancel;

  /**
   * Private so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private NhActivityMoreActionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutRnPop, @NonNull LinearLayout layoutRnPopBottomMain,
      @NonNull LinearLayout layoutRnPopBottomSecondButtons,
      @NonNull RelativeLayout nhRlMoreRootBg, @NonNull TextView txtRnPopCancel) {
    this.rootView = rootView;
    this.layoutRnPop = layoutRnPop;
    this.layoutRnPopBottomMain = layoutRnPopBottomMain;
    this.layoutRnPopBottomSecondButtons = layoutRnPopBottomSecondButtons;
    this.nhRlMoreRootBg = nhRlMoreRootBg;
    this.txtRnPopCancel = txtRnPopCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhActivityMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate; the caller places getRoot in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhActivityMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.nh_activity_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhActivityMoreActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.layout_rn_pop;
      LinearLayout layoutRnPop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRnPop == null) {
        break missingId;
      }

      id = R.id.layout_rn_pop_bottom_main;
      LinearLayout layoutRnPopBottomMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRnPopBottomMain == null) {
        break missingId;
      }

      id = R.id.layout_rn_pop_bottom_secondButtons;
      LinearLayout layoutRnPopBottomSecondButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRnPopBottomSecondButtons == null) {
        break missingId;
      }

      // No lookup here: the root view itself is reused, so a root that is not a RelativeLayout
      // fails with ClassCastException before the cancel text is checked.
      RelativeLayout nhRlMoreRootBg = (RelativeLayout) rootView;

      id = R.id.txt_rn_pop_cancel;
      TextView txtRnPopCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRnPopCancel == null) {
        break missingId;
      }

      return new NhActivityMoreActionBinding((RelativeLayout) rootView, layoutRnPop,
          layoutRnPopBottomMain, layoutRnPopBottomSecondButtons, nhRlMoreRootBg, txtRnPopCancel);
    }
    // Reached only through a break, so id still holds the lookup that returned null;
    // getResourceName turns it into the readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
