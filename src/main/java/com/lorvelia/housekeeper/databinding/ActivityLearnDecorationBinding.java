/*
 * Holds typed references for the activity_learn_decoration layout: a LinearLayout root with an
 * action bar and a view pager as required children. Both inflate methods end in bind, which looks
 * up the two children by id and throws a NullPointerException naming the first id not found.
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
import com.lorvelia.housekeeper.base.custom.TFIxTouchConflictViewPager;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class ActivityLearnDecorationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TBaseActionBar actionBar;

  @NonNull
  public final TFIxTouchConflictViewPager vpChooseCase;

  /**
   * Only bind calls this, after both views have passed their null checks.
   */
  private ActivityLearnDecorationBinding(@NonNull LinearLayout rootView,
      @NonNull TBaseActionBar actionBar, @NonNull TFIxTouchConflictViewPager vpChooseCase) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.vpChooseCase = vpChooseCase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_learn_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnDecorationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // actionBar is looked up before vp_choose_case, so if both are missing the error names
    // actionBar.
    missingId: {
      id = R.id.actionBar;
      TBaseActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.vp_choose_case;
      TFIxTouchConflictViewPager vpChooseCase = ViewBindings.findChildViewById(rootView, id);
      if (vpChooseCase == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new ActivityLearnDecorationBinding((LinearLayout) rootView, actionBar, vpChooseCase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
