/*
 * Wraps the ucenter_activity_follow_or_not layout in one object that holds its ConstraintLayout
 * root, a TBaseActionBar and a ViewPager. Both children come from bind, which the inflate
 * overloads call on the freshly built root. bind looks for action_bar_ucenter_follow_or_not first
 * and vp_follow second. If either is absent, it throws with that view's resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class UcenterActivityFollowOrNotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TBaseActionBar actionBarUcenterFollowOrNot;

  @NonNull
  public final ViewPager vpFollow;

  private UcenterActivityFollowOrNotBinding(@NonNull ConstraintLayout rootView,
      @NonNull TBaseActionBar actionBarUcenterFollowOrNot, @NonNull ViewPager vpFollow) {
    this.rootView = rootView;
    this.actionBarUcenterFollowOrNot = actionBarUcenterFollowOrNot;
    this.vpFollow = vpFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityFollowOrNotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityFollowOrNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root so bind can search it; when attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.ucenter_activity_follow_or_not, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityFollowOrNotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With two checks, the error names the action bar id when both views are absent, since the
    // first failure ends the block.
    missingId: {
      id = R.id.action_bar_ucenter_follow_or_not;
      TBaseActionBar actionBarUcenterFollowOrNot = ViewBindings.findChildViewById(rootView, id);
      if (actionBarUcenterFollowOrNot == null) {
        break missingId;
      }

      id = R.id.vp_follow;
      ViewPager vpFollow = ViewBindings.findChildViewById(rootView, id);
      if (vpFollow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new UcenterActivityFollowOrNotBinding((ConstraintLayout) rootView,
          actionBarUcenterFollowOrNot, vpFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
