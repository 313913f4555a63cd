/*
 * Binds the hm_item_change layout to two ImageViews, one TMUIRoundFrameLayout named imgCoverView
 * and six TextViews, all held in public final fields for callers to fill in. Both inflate
 * overloads inflate the layout and defer to bind, and bind can also take a root inflated
 * elsewhere. bind finds the nine children below the root by ID in declaration order and stops at
 * the first one that is absent, throwing a NullPointerException with that ID's resource name. Only
 * when all nine are found does it cast the root to ConstraintLayout and build the instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundFrameLayout;
import com.lorvelia.housekeeper.R;

public final class HmItemChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCoverChange;

  @NonNull
  public final ImageView imgCoverChange2;

  @NonNull
  public final TMUIRoundFrameLayout imgCoverView;

  @NonNull
  public final TextView txtChange;

  @NonNull
  public final TextView txtCoverChange;

  @NonNull
  public final TextView txtCurrent;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private HmItemChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCoverChange, @NonNull ImageView imgCoverChange2,
      @NonNull TMUIRoundFrameLayout imgCoverView, @NonNull TextView txtChange,
      @NonNull TextView txtCoverChange, @NonNull TextView txtCurrent, @NonNull TextView txtId,
      @NonNull TextView txtInfo, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgCoverChange = imgCoverChange;
    this.imgCoverChange2 = imgCoverChange2;
    this.imgCoverView = imgCoverView;
    this.txtChange = txtChange;
    this.txtCoverChange = txtCoverChange;
    this.txtCurrent = txtCurrent;
    this.txtId = txtId;
    this.txtInfo = txtInfo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root is detached and its layout params
    // are left to whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only supplies the context for
    // layout attributes, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.hm_item_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemChangeBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before searching, so after a break id names the view that was not
    // found. For example, a root lacking txt_current breaks after five successful lookups with id
    // equal to R.id.txt_current.
    missingId: {
      id = R.id.img_cover_change;
      ImageView imgCoverChange = ViewBindings.findChildViewById(rootView, R.id.img_cover_change);
      if (imgCoverChange == null) {
        break missingId;
      }

      id = R.id.img_cover_change2;
      ImageView imgCoverChange2 = ViewBindings.findChildViewById(rootView, R.id.img_cover_change2);
      if (imgCoverChange2 == null) {
        break missingId;
      }

      id = R.id.img_cover_view;
      TMUIRoundFrameLayout imgCoverView = ViewBindings.findChildViewById(rootView, R.id.img_cover_view);
      if (imgCoverView == null) {
        break missingId;
      }

      id = R.id.txt_change;
      TextView txtChange = ViewBindings.findChildViewById(rootView, R.id.txt_change);
      if (txtChange == null) {
        break missingId;
      }

      id = R.id.txt_cover_change;
      TextView txtCoverChange = ViewBindings.findChildViewById(rootView, R.id.txt_cover_change);
      if (txtCoverChange == null) {
        break missingId;
      }

      id = R.id.txt_current;
      TextView txtCurrent = ViewBindings.findChildViewById(rootView, R.id.txt_current);
      if (txtCurrent == null) {
        break missingId;
      }

      id = R.id.txt_id;
      TextView txtId = ViewBindings.findChildViewById(rootView, R.id.txt_id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, R.id.txt_info);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      return new HmItemChangeBinding((ConstraintLayout) rootView, imgCoverChange, imgCoverChange2,
          imgCoverView, txtChange, txtCoverChange, txtCurrent, txtId, txtInfo, txtTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable
    // package:id/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
