/*
 * Holds typed references to the views of a layout with a LinearLayout root: two ImageViews, a
 * nested LinearLayout, a TMUIRoundButton and three text views. Both inflate methods end in bind.
 * bind looks up each child by id in a fixed order and either builds the binding with all seven
 * views or throws, naming the first id that was not found. The constructor is private, so inflate
 * and bind are the only ways to get an instance.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class ActivitySelectcityItemLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOverlay;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TMUIRoundButton tvAllCity;

  @NonNull
  public final TCustomTypefaceTextView tvLocationCity;

  @NonNull
  public final TextView tvNationwide;

  @NonNull
  public final TextView tvNone;

  private ActivitySelectcityItemLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOverlay, @NonNull ImageView ivRetry, @NonNull LinearLayout llLocation,
      @NonNull TMUIRoundButton tvAllCity, @NonNull TCustomTypefaceTextView tvLocationCity,
      @NonNull TextView tvNationwide, @NonNull TextView tvNone) {
    this.rootView = rootView;
    this.ivOverlay = ivOverlay;
    this.ivRetry = ivRetry;
    this.llLocation = llLocation;
    this.tvAllCity = tvAllCity;
    this.tvLocationCity = tvLocationCity;
    this.tvNationwide = tvNationwide;
    this.tvNone = tvNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectcityItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectcityItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root. With attachToParent true the
    // caller must pass a non-null parent, since the root is added to it by hand.
    View root = inflater.inflate(R.layout.activity_selectcity_item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectcityItemLocationBinding bind(@NonNull View rootView) {
    // Each step sets this before searching, so when the labeled block is left early it names the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.iv_overlay;
      // The generic lookup result is cast to the declared type, so a view with this id but another
      // class fails with ClassCastException rather than returning null.
      ImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.iv_retry;
      ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.tv_all_city;
      TMUIRoundButton tvAllCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCity == null) {
        break missingId;
      }

      id = R.id.tv_location_city;
      TCustomTypefaceTextView tvLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCity == null) {
        break missingId;
      }

      id = R.id.tv_nationwide;
      TextView tvNationwide = ViewBindings.findChildViewById(rootView, id);
      if (tvNationwide == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout.
      return new ActivitySelectcityItemLocationBinding((LinearLayout) rootView, ivOverlay, ivRetry,
          llLocation, tvAllCity, tvLocationCity, tvNationwide, tvNone);
    }
    // Turns the failing numeric id into its resource name for the message; a missing tv_none
    // yields a name ending in id/tv_none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
