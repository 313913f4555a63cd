/*
 * Binds view_room_effect_item, a layout whose root is itself a Button with no bound children, so
 * the binding holds only that root.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewRoomEffectItemBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private ViewRoomEffectItemBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomEffectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomEffectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation so root stays the Button; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_room_effect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomEffectItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missingId block; the only checks are this explicit null
    // test and the Button cast below, which throws ClassCastException for any other root view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewRoomEffectItemBinding((Button) rootView);
  }
}
