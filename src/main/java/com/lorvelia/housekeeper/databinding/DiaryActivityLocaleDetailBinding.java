/*
 * Binds the locale detail layout, whose root is a DrawerLayout holding a RecyclerView with id
 * drawer_recyclerview. bind needs only that one lookup, so it throws directly on failure instead
 * of tracking the id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class DiaryActivityLocaleDetailBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * drawerLayout is the same object as the private root that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView drawerRecyclerview;

  private DiaryActivityLocaleDetailBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView drawerRecyclerview) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.drawerRecyclerview = drawerRecyclerview;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryActivityLocaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryActivityLocaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps a single bind path. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.diary_activity_locale_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryActivityLocaleDetailBinding bind(@NonNull View rootView) {
    // The root view itself becomes drawerLayout with no id lookup. The cast throws
    // ClassCastException if the root is not a DrawerLayout.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    RecyclerView drawerRecyclerview = ViewBindings.findChildViewById(rootView, R.id.drawer_recyclerview);
    if (drawerRecyclerview == null) {
      // The message carries the full resource name of drawer_recyclerview, as getResourceName
      // formats it.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.drawer_recyclerview)));
    }

    return new DiaryActivityLocaleDetailBinding((DrawerLayout) rootView, drawerLayout,
        drawerRecyclerview);
  }
}
