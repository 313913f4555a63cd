/*
 * Binds the views of the home_pop_new_guide layout to typed fields. inflate builds the view tree
 * and hands its root to bind. bind checks each required child by id and either returns the binding
 * or throws an exception naming the first missing id. Every field of an instance therefore refers
 * to a found view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class HomePopNewGuideBinding implements ViewBinding {
  /**
   * Returned by getRoot and, as bind passes the root twice, the same object as homeGuideRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout homeGuideContent;

  @NonNull
  public final ConstraintLayout homeGuideRoot;

  @NonNull
  public final TCustomPingFangMediumTextView homeTvGuideTitle;

  private HomePopNewGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout homeGuideContent, @NonNull ConstraintLayout homeGuideRoot,
      @NonNull TCustomPingFangMediumTextView homeTvGuideTitle) {
    this.rootView = rootView;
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
   * With no parent, the inflated root receives no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static HomePopNewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a non-null parent only shapes the root's layout
    // params, and addView below attaches it, which needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.home_pop_new_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopNewGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // home_guide_content is checked before home_tv_guide_title, so if both are missing only
      // home_guide_content is reported.
      id = R.id.home_guide_content;
      LinearLayout homeGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (homeGuideContent == null) {
        break missingId;
      }

      // The root's own id is not searched for, since findChildViewById looks only at descendants;
      // a root of another class throws ClassCastException here.
      ConstraintLayout homeGuideRoot = (ConstraintLayout) rootView;

      id = R.id.home_tv_guide_title;
      TCustomPingFangMediumTextView homeTvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTvGuideTitle == null) {
        break missingId;
      }

      return new HomePopNewGuideBinding((ConstraintLayout) rootView, homeGuideContent,
          homeGuideRoot, homeTvGuideTitle);
    }
    // Only a break reaches this point, and id then holds the failed lookup, which getResourceName
    // turns into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
