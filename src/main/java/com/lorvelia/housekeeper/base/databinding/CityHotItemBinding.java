/*
 * Binds city_hot_item, a FrameLayout wrapping a single round button bt_text, so callers can reach
 * the button without doing their own lookup. bind throws NullPointerException naming bt_text when
 * it is absent, and a ClassCastException results if the root is not a FrameLayout.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;

public final class CityHotItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TMUIRoundButton btText;

  private CityHotItemBinding(@NonNull FrameLayout rootView, @NonNull TMUIRoundButton btText) {
    this.rootView = rootView;
    this.btText = btText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the return value is the FrameLayout itself. With attachToParent
    // true it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.city_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityHotItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child can be reported by name.
    int id;
    // With only one lookup, the break and the error path below can only ever report bt_text.
    missingId: {
      id = R.id.bt_text;
      TMUIRoundButton btText = ViewBindings.findChildViewById(rootView, id);
      if (btText == null) {
        break missingId;
      }

      return new CityHotItemBinding((FrameLayout) rootView, btText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
