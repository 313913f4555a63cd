/*
 * Gives typed access to the views of the inspiration_item_recommed_view layout: a refresh icon,
 * two custom text views, a grey View and the root ConstraintLayout. inflate builds the root and
 * passes it to bind. bind resolves each child by id in a fixed order and throws a
 * NullPointerException naming the first one absent, so a returned binding has all fields non-null.
 * Unlike the other item bindings, no field here aliases the root, which is reachable only through
 * getRoot.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class InspirationItemRecommedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRefreshIcon;

  @NonNull
  public final TCustomPingFangRegularTextView tvLookOther;

  @NonNull
  public final TCustomPingFangRegularTextView tvRefreshRecommend;

  @NonNull
  public final View viewGrey;

  private InspirationItemRecommedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRefreshIcon, @NonNull TCustomPingFangRegularTextView tvLookOther,
      @NonNull TCustomPingFangRegularTextView tvRefreshRecommend, @NonNull View viewGrey) {
    this.rootView = rootView;
    this.ivRefreshIcon = ivRefreshIcon;
    this.tvLookOther = tvLookOther;
    this.tvRefreshRecommend = tvRefreshRecommend;
    this.viewGrey = viewGrey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspirationItemRecommedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspirationItemRecommedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root instead of parent. Attaching is done
    // manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.inspiration_item_recommed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspirationItemRecommedViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure. For example, if iv_refresh_icon
      // and tv_look_other exist but tv_refresh_recommend does not, id holds
      // R.id.tv_refresh_recommend at the break and view_grey is never searched.
      id = R.id.iv_refresh_icon;
      ImageView ivRefreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshIcon == null) {
        break missingId;
      }

      id = R.id.tv_look_other;
      TCustomPingFangRegularTextView tvLookOther = ViewBindings.findChildViewById(rootView, id);
      if (tvLookOther == null) {
        break missingId;
      }

      id = R.id.tv_refresh_recommend;
      TCustomPingFangRegularTextView tvRefreshRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshRecommend == null) {
        break missingId;
      }

      id = R.id.view_grey;
      View viewGrey = ViewBindings.findChildViewById(rootView, id);
      if (viewGrey == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even when all four children were found.
      return new InspirationItemRecommedViewBinding((ConstraintLayout) rootView, ivRefreshIcon,
          tvLookOther, tvRefreshRecommend, viewGrey);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
