/*
 * Binds activity_crop: a LinearLayout root holding a TMUIActionBar and a TCropLayout, exposed as
 * public final fields. inflate builds the tree and calls bind, which finds both children by id,
 * base_action_bar first, and throws naming the first one not found.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.crop.TCropLayout;

public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIActionBar baseActionBar;

  @NonNull
  public final TCropLayout cropLayout;

  private ActivityCropBinding(@NonNull LinearLayout rootView, @NonNull TMUIActionBar baseActionBar,
      @NonNull TCropLayout cropLayout) {
    this.rootView = rootView;
    this.baseActionBar = baseActionBar;
    this.cropLayout = cropLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in activity_crop have nothing to resolve
    // against, and the returned root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block and reports the id that was missing.
    int id;
    missingId: {
      id = R.id.base_action_bar;
      TMUIActionBar baseActionBar = ViewBindings.findChildViewById(rootView, id);
      if (baseActionBar == null) {
        break missingId;
      }

      // The resource id is cropLayout in camel case, unlike base_action_bar, so an absent view is
      // reported under that exact name.
      id = R.id.cropLayout;
      TCropLayout cropLayout = ViewBindings.findChildViewById(rootView, id);
      if (cropLayout == null) {
        break missingId;
      }

      // Both children have been found by this point; the root cast still assumes a LinearLayout
      // root and throws ClassCastException otherwise.
      return new ActivityCropBinding((LinearLayout) rootView, baseActionBar, cropLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
