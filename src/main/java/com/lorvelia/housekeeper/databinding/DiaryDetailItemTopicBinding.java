/*
 * Binds the diary_detail_item_topic layout, whose root is the only view it references, so rootView
 * and flContainer are the same object. bind does no ID lookups; it checks the argument for null
 * and casts it.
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

public final class DiaryDetailItemTopicBinding implements ViewBinding {
  @NonNull
  private final TMUIFloatLayout rootView;

  @NonNull
  public final TMUIFloatLayout flContainer;

  private DiaryDetailItemTopicBinding(@NonNull TMUIFloatLayout rootView,
      @NonNull TMUIFloatLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public TMUIFloatLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryDetailItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryDetailItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_detail_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryDetailItemTopicBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a holder with null fields could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TMUIFloatLayout, otherwise this cast throws ClassCastException.
    TMUIFloatLayout flContainer = (TMUIFloatLayout) rootView;

    return new DiaryDetailItemTopicBinding((TMUIFloatLayout) rootView, flContainer);
  }
}
