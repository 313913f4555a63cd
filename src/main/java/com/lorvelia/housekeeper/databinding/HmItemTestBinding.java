/*
 * Binds the hm_item_test layout: a ConstraintLayout root and one TextView child, txt. bind uses
 * the root view itself as the recycler field and looks up only txt, throwing a
 * NullPointerException with its resource name when it is missing.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

@SuppressWarnings("all")
public final class HmItemTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as the private root, assigned from rootView in bind rather than found by
   * ID.
   */
  @NonNull
  public final ConstraintLayout recycler;

  @NonNull
  public final TextView txt;

  private HmItemTestBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout recycler,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hm_item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root sets no id, so the only ID the error path can report here is R.id.txt; a
      // root that is not a ConstraintLayout fails with ClassCastException instead.
      ConstraintLayout recycler = (ConstraintLayout) rootView;

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new HmItemTestBinding((ConstraintLayout) rootView, recycler, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
