/*
 * Binds the diary_detail_toolbar layout, whose root is a TBaseActionBar and the only view it
 * exposes, so rootView and actionBar are the same object. bind null-checks the view and casts it;
 * no child lookup takes place.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class DiaryDetailToolbarBinding implements ViewBinding {
  @NonNull
  private final TBaseActionBar rootView;

  @NonNull
  public final TBaseActionBar actionBar;

  private DiaryDetailToolbarBinding(@NonNull TBaseActionBar rootView,
      @NonNull TBaseActionBar actionBar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public TBaseActionBar getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_detail_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryDetailToolbarBinding bind(@NonNull View rootView) {
    // Without this check the casts below would accept null and yield a holder whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a TBaseActionBar, or this cast throws ClassCastException.
    TBaseActionBar actionBar = (TBaseActionBar) rootView;

    return new DiaryDetailToolbarBinding((TBaseActionBar) rootView, actionBar);
  }
}
