/*
 * Exposes the single ImageView of the search_item_pre_pic layout, whose root is a RelativeLayout.
 * Either inflate overload builds the views and delegates to bind, which must find iv_pre_pic or
 * throws naming that id.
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

public final class SearchItemPrePicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPrePic;

  private SearchItemPrePicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPrePic) {
    this.rootView = rootView;
    this.ivPrePic = ivPrePic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemPrePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemPrePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the root with layout params from parent;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.search_item_pre_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemPrePicBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the block has two outcomes: success returns the binding, and any miss
    // means id is R.id.iv_pre_pic.
    missingId: {
      id = R.id.iv_pre_pic;
      ImageView ivPrePic = ViewBindings.findChildViewById(rootView, id);
      if (ivPrePic == null) {
        break missingId;
      }

      return new SearchItemPrePicBinding((RelativeLayout) rootView, ivPrePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
