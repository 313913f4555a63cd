/*
 * Wraps a layout whose only bound view is its root, a TMUIFloatLayout inflated from
 * R.layout.diary_item_style_recommend_search. Both inflate overloads end in bind, which exposes
 * that root both as getRoot() and as flSearch.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;

public final class DiaryItemStyleRecommendSearchBinding implements ViewBinding {
  @NonNull
  private final TMUIFloatLayout rootView;

  @NonNull
  public final TMUIFloatLayout flSearch;

  private DiaryItemStyleRecommendSearchBinding(@NonNull TMUIFloatLayout rootView,
      @NonNull TMUIFloatLayout flSearch) {
    this.rootView = rootView;
    this.flSearch = flSearch;
  }

  @Override
  @NonNull
  public TMUIFloatLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemStyleRecommendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemStyleRecommendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so that inflate returns the new view and not parent.
    // Parent is still passed so that layout params are built for it. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.diary_item_style_recommend_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemStyleRecommendSearchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the float layout, so flSearch and rootView are the same object. A root of
    // any other type fails here with ClassCastException.
    TMUIFloatLayout flSearch = (TMUIFloatLayout) rootView;

    return new DiaryItemStyleRecommendSearchBinding((TMUIFloatLayout) rootView, flSearch);
  }
}
