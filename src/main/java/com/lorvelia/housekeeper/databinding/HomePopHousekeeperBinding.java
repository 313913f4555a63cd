/*
 * Binds the views of the home_pop_housekeeper layout to typed fields. inflate builds the view tree
 * and passes its root to bind. bind looks up each required child by id and either returns a
 * binding holding them or throws an exception naming the first id it could not find. Instances
 * come only from bind, so every field refers to a view that was found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class HomePopHousekeeperBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as homeGuideRoot, because bind passes the root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final LinearLayout homeGuideContent;

  /**
   * Not looked up by id: ViewBindings.findChildViewById searches only below the root, so bind
   * fills this field by casting the root itself.
   */
  @NonNull
  public final ConstraintLayout homeGuideRoot;

  @NonNull
  public final TCustomPingFangMediumTextView homeTvGuideTitle;

  private HomePopHousekeeperBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull LinearLayout homeGuideContent,
      @NonNull ConstraintLayout homeGuideRoot,
      @NonNull TCustomPingFangMediumTextView homeTvGuideTitle) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.homeGuideContent = homeGuideContent;
    this.homeGuideRoot = homeGuideRoot;
    this.homeTvGuideTitle = homeTvGuideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static HomePopHousekeeperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopHousekeeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent only supplies the root's layout
    // params, and attaching is done by addView below. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.home_pop_housekeeper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopHousekeeperBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one here is
      // named.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.home_guide_content;
      LinearLayout homeGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (homeGuideContent == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or this throws ClassCastException, but only if
      // the lookup above has passed.
      ConstraintLayout homeGuideRoot = (ConstraintLayout) rootView;

      id = R.id.home_tv_guide_title;
      TCustomPingFangMediumTextView homeTvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTvGuideTitle == null) {
        break missingId;
      }

      return new HomePopHousekeeperBinding((ConstraintLayout) rootView, guideline1, homeGuideContent,
          homeGuideRoot, homeTvGuideTitle);
    }
    // Reached only through a break, with id still holding the lookup that returned null;
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
