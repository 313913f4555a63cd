/*
 * Binds the ugc_pic_ucenter_empty layout, a RelativeLayout root with an image view and a text
 * view, to typed final fields. inflate builds the tree and passes it to bind. bind finds both
 * children by ID and takes the linearEmpty field from the root itself, so that field and getRoot
 * return one object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class UgcPicUcenterEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * The same object as rootView, despite its different name; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout linearEmpty;

  @NonNull
  public final TCustomPingFangRegularTextView tvEmpty;

  private UgcPicUcenterEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull RelativeLayout linearEmpty, @NonNull TCustomPingFangRegularTextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.linearEmpty = linearEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicUcenterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done after inflation with addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static UgcPicUcenterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugc_pic_ucenter_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicUcenterEmptyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID left in id.
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // A cast rather than a lookup, so id is left at R.id.iv_empty; a root that is not a
      // RelativeLayout throws ClassCastException here, before tv_empty is searched.
      RelativeLayout linearEmpty = (RelativeLayout) rootView;

      id = R.id.tv_empty;
      TCustomPingFangRegularTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new UgcPicUcenterEmptyBinding((RelativeLayout) rootView, ivEmpty, linearEmpty, tvEmpty);
    }
    // If iv_empty is found and tv_empty is not, id holds R.id.tv_empty, so the message names the
    // text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
