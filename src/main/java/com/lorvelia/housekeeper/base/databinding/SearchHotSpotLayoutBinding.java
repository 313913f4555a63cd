/*
 * Binds the views of the search_hot_spot_layout resource: a float layout, a title text view and
 * the root, which doubles as gpHotSpot. Either inflate method builds the layout and hands its root
 * to bind. bind checks the two children in order, fl_hot_spot then hot_spot_title, and builds the
 * binding only if both exist.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class SearchHotSpotLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIFloatLayout flHotSpot;

  @NonNull
  public final ConstraintLayout gpHotSpot;

  @NonNull
  public final TCustomPingFangMediumTextView hotSpotTitle;

  private SearchHotSpotLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIFloatLayout flHotSpot, @NonNull ConstraintLayout gpHotSpot,
      @NonNull TCustomPingFangMediumTextView hotSpotTitle) {
    this.rootView = rootView;
    this.flHotSpot = flHotSpot;
    this.gpHotSpot = gpHotSpot;
    this.hotSpotTitle = hotSpotTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHotSpotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does no attaching, so the root comes back detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHotSpotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_hot_spot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHotSpotLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found.
      id = R.id.fl_hot_spot;
      TMUIFloatLayout flHotSpot = ViewBindings.findChildViewById(rootView, id);
      if (flHotSpot == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after fl_hot_spot
      // was found but before hot_spot_title is searched for.
      ConstraintLayout gpHotSpot = (ConstraintLayout) rootView;

      id = R.id.hot_spot_title;
      TCustomPingFangMediumTextView hotSpotTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotSpotTitle == null) {
        break missingId;
      }

      return new SearchHotSpotLayoutBinding((ConstraintLayout) rootView, flHotSpot, gpHotSpot,
          hotSpotTitle);
    }
    // getResourceName turns the int id of the failed lookup into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
