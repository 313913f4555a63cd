/*
 * Binds R.layout.diary_item_type, whose root is a single TMUIRoundButton. The inflate overloads
 * pass the new view to bind, which casts it once and stores it as both the root and btItemType.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class DiaryItemTypeBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundButton rootView;

  @NonNull
  public final TMUIRoundButton btItemType;

  private DiaryItemTypeBinding(@NonNull TMUIRoundButton rootView,
      @NonNull TMUIRoundButton btItemType) {
    this.rootView = rootView;
    this.btItemType = btItemType;
  }

  @Override
  @NonNull
  public TMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the button is returned detached and the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_item_type, parent, false);
    // Adding by hand keeps the return value the button itself. A true flag with a null parent
    // throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TMUIRoundButton makes this cast throw ClassCastException before any
    // binding is built.
    TMUIRoundButton btItemType = (TMUIRoundButton) rootView;

    return new DiaryItemTypeBinding((TMUIRoundButton) rootView, btItemType);
  }
}
