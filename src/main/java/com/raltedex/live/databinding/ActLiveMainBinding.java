/*
 * Binds the act_live_main layout, whose RelativeLayout root holds a FrameLayout and a
 * LiveMainBottomNavigationView, exposing both as fields. The inflate overloads inflate the layout
 * and pass the root to bind. bind looks up the two ids and throws a NullPointerException naming
 * the first one missing.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_main.appview.LiveMainBottomNavigationView;

public final class ActLiveMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMainContent;

  @NonNull
  public final LiveMainBottomNavigationView viewBottomNavigation;

  private ActLiveMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flMainContent,
      @NonNull LiveMainBottomNavigationView viewBottomNavigation) {
    this.rootView = rootView;
    this.flMainContent = flMainContent;
    this.viewBottomNavigation = viewBottomNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does that afterward. This way bind gets the inflated
    // RelativeLayout rather than the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.act_live_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveMainBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that is not found, used in the exception message
    String missingName;
    // fl_main_content is searched first, so when both ids are missing the message names
    // flMainContent.
    missingId: {
      id = R.id.fl_main_content;
      missingName = "flMainContent";
      FrameLayout flMainContent = rootView.findViewById(id);
      if (flMainContent == null) {
        break missingId;
      }

      id = R.id.view_bottom_navigation;
      missingName = "viewBottomNavigation";
      LiveMainBottomNavigationView viewBottomNavigation = rootView.findViewById(id);
      if (viewBottomNavigation == null) {
        break missingId;
      }

      // bind needs a RelativeLayout root, since any other type fails this cast with
      // ClassCastException.
      return new ActLiveMainBinding((RelativeLayout) rootView, flMainContent,
          viewBottomNavigation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
