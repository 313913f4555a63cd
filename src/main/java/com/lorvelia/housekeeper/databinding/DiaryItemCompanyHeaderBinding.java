/*
 * Gives typed access to the diary_item_company_header layout: two text views of different custom
 * types under a ConstraintLayout root. inflate creates the views and hands the root to bind. bind
 * looks up tv_more and then tv_tip and wraps them only when both exist. Otherwise it throws a
 * NullPointerException that names the first missing one.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class DiaryItemCompanyHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView tvMore;

  /**
   * This uses the medium text type, while tvMore uses the regular one, so the two fields are not
   * interchangeable.
   */
  @NonNull
  public final TCustomPingFangMediumTextView tvTip;

  private DiaryItemCompanyHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangRegularTextView tvMore, @NonNull TCustomPingFangMediumTextView tvTip) {
    this.rootView = rootView;
    this.tvMore = tvMore;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemCompanyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemCompanyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the return value is the header root; addView attaches it only
    // when the caller asks.
    View root = inflater.inflate(R.layout.diary_item_company_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemCompanyHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tv_more;
      TCustomPingFangRegularTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TCustomPingFangMediumTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; other root types fail the cast with
      // ClassCastException.
      return new DiaryItemCompanyHeaderBinding((ConstraintLayout) rootView, tvMore, tvTip);
    }
    // id is R.id.tv_more if that lookup failed, or R.id.tv_tip if tv_more was found but tv_tip was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
