/*
 * Binds the adapter_calc_progress layout, a ConstraintLayout root holding a line view and a
 * tvProgress text view. Both inflate overloads end in bind, which looks up line and then
 * tv_progress and throws NullPointerException naming the first id it cannot find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class AdapterCalcProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes its single cast root for both.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final View line;

  @NonNull
  public final TCustomPingFangMediumTextView tvProgress;

  private AdapterCalcProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull View line,
      @NonNull TCustomPingFangMediumTextView tvProgress) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.line = line;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCalcProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCalcProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens only through addView when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_calc_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCalcProgressBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout throws ClassCastException here, before any child
    // lookup.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    // Lookups run line first, then tv_progress; if both are absent the message names line.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TCustomPingFangMediumTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new AdapterCalcProgressBinding((ConstraintLayout) rootView, root, line, tvProgress);
    }
    // Name of the id held when the block was left, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
