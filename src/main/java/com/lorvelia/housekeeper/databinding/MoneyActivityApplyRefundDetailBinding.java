/*
 * Binds the views of the money_activity_apply_refund_detail layout, whose root is a ScrollView, to
 * typed fields. inflate creates the tree and passes it to bind, which looks up a button, a
 * ViewStub and an included layout, in that order. The included layout's root is wrapped in its own
 * MoneyActivityRefundDetailLayoutBinding, so callers reach its views through that nested binding.
 * The first id not found is reported in a NullPointerException.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class MoneyActivityApplyRefundDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button applyRefundOrExit;

  /**
   * Holds the stub itself. Once the stub is inflated it is replaced in its parent, so this field
   * no longer refers to a view in the tree.
   */
  @NonNull
  public final ViewStub refundBlankInfo;

  @NonNull
  public final MoneyActivityRefundDetailLayoutBinding refundDetailAllLayout;

  private MoneyActivityApplyRefundDetailBinding(@NonNull ScrollView rootView,
      @NonNull Button applyRefundOrExit, @NonNull ViewStub refundBlankInfo,
      @NonNull MoneyActivityRefundDetailLayoutBinding refundDetailAllLayout) {
    this.rootView = rootView;
    this.applyRefundOrExit = applyRefundOrExit;
    this.refundBlankInfo = refundBlankInfo;
    this.refundDetailAllLayout = refundDetailAllLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyActivityApplyRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyActivityApplyRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.money_activity_apply_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyActivityApplyRefundDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.apply_refund_or_exit;
      Button applyRefundOrExit = ViewBindings.findChildViewById(rootView, id);
      if (applyRefundOrExit == null) {
        break missingId;
      }

      // This lookup can succeed only while the stub is uninflated, so bind must run on a tree
      // whose stub has not yet been inflated.
      id = R.id.refund_blank_info;
      ViewStub refundBlankInfo = ViewBindings.findChildViewById(rootView, id);
      if (refundBlankInfo == null) {
        break missingId;
      }

      id = R.id.refund_detail_all_layout;
      View refundDetailAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailAllLayout == null) {
        break missingId;
      }
      // The included layout is found as a plain View and handed to
      // MoneyActivityRefundDetailLayoutBinding.bind, so the field stores that binding rather than
      // the view.
      MoneyActivityRefundDetailLayoutBinding binding_refundDetailAllLayout = MoneyActivityRefundDetailLayoutBinding.bind(refundDetailAllLayout);

      // The cast throws ClassCastException if rootView is not a ScrollView.
      return new MoneyActivityApplyRefundDetailBinding((ScrollView) rootView, applyRefundOrExit,
          refundBlankInfo, binding_refundDetailAllLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
