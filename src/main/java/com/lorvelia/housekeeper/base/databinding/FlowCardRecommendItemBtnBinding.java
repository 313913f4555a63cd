/*
 * Inflates flow_card_recommend_item_btn, whose RelativeLayout root holds a single
 * TCustomPingFangMediumTextView. inflate builds the tree and hands it to bind; bind finds the text
 * view below the root, casts the root, and returns a holder whose two references stay fixed for
 * its life.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class FlowCardRecommendItemBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TCustomPingFangMediumTextView flowCardRecommendItemTv;

  private FlowCardRecommendItemBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull TCustomPingFangMediumTextView flowCardRecommendItemTv) {
    this.rootView = rootView;
    this.flowCardRecommendItemTv = flowCardRecommendItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowCardRecommendItemBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached, with no parent layout params; the caller adds
    // getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowCardRecommendItemBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flow_card_recommend_item_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowCardRecommendItemBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flow_card_recommend_item_tv;
      TCustomPingFangMediumTextView flowCardRecommendItemTv = ViewBindings.findChildViewById(rootView, id);
      if (flowCardRecommendItemTv == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; any other root type throws
      // ClassCastException even after the child lookup succeeds.
      return new FlowCardRecommendItemBtnBinding((RelativeLayout) rootView, flowCardRecommendItemTv
          );
    }
    // Only reached through the break, so id names the missing text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
