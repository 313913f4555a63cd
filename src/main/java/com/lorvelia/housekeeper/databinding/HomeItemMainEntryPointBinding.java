/*
 * Holds the views of the home_item_main_entry_point layout: the ConstraintLayout root, which also
 * fills llEntry, plus a Guideline, an image, a styled text view and a second text view. inflate
 * produces the root and passes it to bind. bind can also be called directly on a view from this
 * layout, and either way it returns a fully populated instance or throws.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class HomeItemMainEntryPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final ImageView ivEntry;

  @NonNull
  public final ConstraintLayout llEntry;

  @NonNull
  public final TCustomPingFangRegularTextView tvEntry;

  @NonNull
  public final TextView tvRedPoint;

  private HomeItemMainEntryPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gl1, @NonNull ImageView ivEntry, @NonNull ConstraintLayout llEntry,
      @NonNull TCustomPingFangRegularTextView tvEntry, @NonNull TextView tvRedPoint) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.ivEntry = ivEntry;
    this.llEntry = llEntry;
    this.tvEntry = tvEntry;
    this.tvRedPoint = tvRedPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemMainEntryPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemMainEntryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_main_entry_point, parent, false);
    // When this is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemMainEntryPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before every lookup lets the code after the block name whichever ID caused the
      // break.
      id = R.id.gl_1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.iv_entry;
      ImageView ivEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivEntry == null) {
        break missingId;
      }

      // The root itself fills llEntry. It cannot be missing, so no check or id update is needed.
      ConstraintLayout llEntry = (ConstraintLayout) rootView;

      id = R.id.tv_entry;
      TCustomPingFangRegularTextView tvEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvEntry == null) {
        break missingId;
      }

      id = R.id.tv_red_point;
      TextView tvRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPoint == null) {
        break missingId;
      }

      return new HomeItemMainEntryPointBinding((ConstraintLayout) rootView, gl1, ivEntry, llEntry,
          tvEntry, tvRedPoint);
    }
    // getResourceName turns the ID left in id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
