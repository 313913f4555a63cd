/*
 * Binds the app bar header of layout_myhome_header, giving typed access to its notice container,
 * project id input, tab indicator and two text views. Both inflate overloads end in bind. bind
 * checks each required child in a fixed order and builds the binding only if all are found. The
 * root AppBarLayout is exposed twice, through getRoot() and as appbarLayout, and both refer to the
 * same object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.newucenter.view.TShadowContainer;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding for {@link R.layout#layout_myhome_header}
 */
public final class LayoutMyhomeHeaderBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns it by casting the root rather than
   * looking it up by id.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TShadowContainer containerNotice;

  @NonNull
  public final EditText inputProjectId;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final TCustomPingFangRegularTextView tvNotice;

  @NonNull
  public final TCustomPingFangRegularTextView tvTip;

  private LayoutMyhomeHeaderBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TShadowContainer containerNotice,
      @NonNull EditText inputProjectId, @NonNull MagicIndicator tabIndicator,
      @NonNull TCustomPingFangRegularTextView tvNotice, @NonNull TCustomPingFangRegularTextView tvTip) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.containerNotice = containerNotice;
    this.inputProjectId = inputProjectId;
    this.tabIndicator = tabIndicator;
    this.tvNotice = tvNotice;
    this.tvTip = tvTip;
  }

  @NonNull
  @Override
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyhomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyhomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params. The addView below does
    // the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_myhome_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyhomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. For example, if tab_indicator is absent, id is R.id.tab_indicator when control
    // reaches the throw, and tv_notice and tv_tip are never looked up.
    missingId: {
      // The cast runs before any lookup, so a root that is not an AppBarLayout throws
      // ClassCastException rather than the missing-view error.
      AppBarLayout appbarLayout = (AppBarLayout) rootView;

      id = R.id.container_notice;
      TShadowContainer containerNotice = ViewBindings.findChildViewById(rootView, id);
      if (containerNotice == null) {
        break missingId;
      }

      id = R.id.input_projectId;
      EditText inputProjectId = ViewBindings.findChildViewById(rootView, id);
      if (inputProjectId == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TCustomPingFangRegularTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TCustomPingFangRegularTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new LayoutMyhomeHeaderBinding((AppBarLayout) rootView, appbarLayout, containerNotice,
          inputProjectId, tabIndicator, tvNotice, tvTip);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
