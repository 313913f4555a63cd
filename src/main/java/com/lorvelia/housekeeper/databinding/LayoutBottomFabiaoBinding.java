/*
 * Binds the layout_bottom_fabiao layout: a ConstraintLayout root holding two ImageViews, a
 * TMUIFrameLayout and a TMUIPingFangRegularTextView. inflate creates the tree and passes it to
 * bind. bind finds the four children by id in a fixed order and builds the binding only when each
 * one exists. When one is absent, bind stops at it and throws a NullPointerException carrying its
 * resource name, so later ids are not checked.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.layout.TMUIFrameLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class LayoutBottomFabiaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClaimScheme;

  @NonNull
  public final TMUIFrameLayout clClaimScheme;

  @NonNull
  public final ImageView ivClaimSchemeClose;

  @NonNull
  public final TMUIPingFangRegularTextView tvClaimSchemeDescribe;

  /**
   * Stores the views bind found without any checks; bind is the only caller.
   */
  private LayoutBottomFabiaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClaimScheme, @NonNull TMUIFrameLayout clClaimScheme,
      @NonNull ImageView ivClaimSchemeClose,
      @NonNull TMUIPingFangRegularTextView tvClaimSchemeDescribe) {
    this.rootView = rootView;
    this.btnClaimScheme = btnClaimScheme;
    this.clClaimScheme = clClaimScheme;
    this.ivClaimSchemeClose = ivClaimSchemeClose;
    this.tvClaimSchemeDescribe = tvClaimSchemeDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomFabiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomFabiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets LayoutParams from it, but leaves the view
    // unattached so the returned view is the item root.
    View root = inflater.inflate(R.layout.layout_bottom_fabiao, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomFabiaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If btn_claim_scheme is present and cl_claim_scheme is absent, id holds cl_claim_scheme at
    // the break and the message reports it, even if the close icon and the text view are also
    // absent.
    missingId: {
      id = R.id.btn_claim_scheme;
      ImageView btnClaimScheme = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimScheme == null) {
        break missingId;
      }

      id = R.id.cl_claim_scheme;
      // A view under this id that is not a TMUIFrameLayout fails with ClassCastException on
      // assignment rather than being reported as missing.
      TMUIFrameLayout clClaimScheme = ViewBindings.findChildViewById(rootView, id);
      if (clClaimScheme == null) {
        break missingId;
      }

      id = R.id.iv_claim_scheme_close;
      ImageView ivClaimSchemeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimSchemeClose == null) {
        break missingId;
      }

      id = R.id.tv_claim_scheme_describe;
      TMUIPingFangRegularTextView tvClaimSchemeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimSchemeDescribe == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout.
      return new LayoutBottomFabiaoBinding((ConstraintLayout) rootView, btnClaimScheme,
          clClaimScheme, ivClaimSchemeClose, tvClaimSchemeDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
