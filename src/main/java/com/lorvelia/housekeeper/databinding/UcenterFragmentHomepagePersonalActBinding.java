/*
 * Binds a layout whose root is itself a RecyclerView, so bind does no id lookup and exposes that
 * one view both through getRoot and as recyclerView.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

/**
 * 该页面只有一个RecyclerView，它同时是根布局
 */
public final class UcenterFragmentHomepagePersonalActBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * 个人主页的列表
   */
  @NonNull
  public final RecyclerView recyclerView;

  private UcenterFragmentHomepagePersonalActBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterFragmentHomepagePersonalActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterFragmentHomepagePersonalActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ucenter_fragment_homepage_personal_act, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterFragmentHomepagePersonalActBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null argument would produce a binding whose
    // fields are null instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView; a root of any other type throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new UcenterFragmentHomepagePersonalActBinding((RecyclerView) rootView, recyclerView);
  }
}
