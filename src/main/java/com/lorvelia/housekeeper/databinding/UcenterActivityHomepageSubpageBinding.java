/*
 * Wraps the homepage sub-page layout, whose root is a LinearLayout holding an action bar and a
 * fragment body container, in an object with typed references to those views. Both inflate
 * overloads end in bind, which either returns an instance with every field set or throws a
 * NullPointerException naming the first required view it could not find.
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

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;

public final class UcenterActivityHomepageSubpageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIActionBar actionBarSingleFragment;

  @NonNull
  public final FrameLayout flSingleFragmentBody;

  /**
   * Always the same object as rootView, because bind casts the root once for each of the two
   * fields.
   */
  @NonNull
  public final LinearLayout llHomepage;

  private UcenterActivityHomepageSubpageBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIActionBar actionBarSingleFragment, @NonNull FrameLayout flSingleFragmentBody,
      @NonNull LinearLayout llHomepage) {
    this.rootView = rootView;
    this.actionBarSingleFragment = actionBarSingleFragment;
    this.flSingleFragmentBody = flSingleFragmentBody;
    this.llHomepage = llHomepage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityHomepageSubpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityHomepageSubpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from the layout's own
    // attributes; attaching happens below, and attachToParent true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.ucenter_activity_homepage_subpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityHomepageSubpageBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block and skips the return, so control reaches the
    // exception while id still holds that lookup. For example, if the action bar is found but the
    // body container is not, the message names fl_single_fragment_body.
    missingId: {
      id = R.id.action_bar_single_fragment;
      TMUIActionBar actionBarSingleFragment = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSingleFragment == null) {
        break missingId;
      }

      id = R.id.fl_single_fragment_body;
      FrameLayout flSingleFragmentBody = ViewBindings.findChildViewById(rootView, id);
      if (flSingleFragmentBody == null) {
        break missingId;
      }

      // The root itself is the homepage container, so no lookup is made for it; a root that is not
      // a LinearLayout fails here with ClassCastException.
      LinearLayout llHomepage = (LinearLayout) rootView;

      return new UcenterActivityHomepageSubpageBinding((LinearLayout) rootView,
          actionBarSingleFragment, flSingleFragmentBody, llHomepage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
