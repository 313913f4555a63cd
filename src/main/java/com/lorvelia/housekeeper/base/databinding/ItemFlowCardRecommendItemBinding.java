/*
 * Binds the recommendation card item layout item_flow_card_recommend_item, rooted at a
 * LinearLayout, to its image view and its text view. Either inflate overload hands the new root to
 * bind. bind looks both children up by id and throws a NullPointerException naming the first
 * missing one, so a returned binding always holds both views.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ItemFlowCardRecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemFlowCardRecommendItemIv;

  @NonNull
  public final TCustomPingFangRegularTextView itemFlowCardRecommendItemTv;

  /**
   * Private, reachable only from bind after both lookups succeed.
   */
  private ItemFlowCardRecommendItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemFlowCardRecommendItemIv,
      @NonNull TCustomPingFangRegularTextView itemFlowCardRecommendItemTv) {
    this.rootView = rootView;
    this.itemFlowCardRecommendItemIv = itemFlowCardRecommendItemIv;
    this.itemFlowCardRecommendItemTv = itemFlowCardRecommendItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowCardRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowCardRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root itself; the parent, when given,
    // only supplies layout params until it is added below.
    View root = inflater.inflate(R.layout.item_flow_card_recommend_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowCardRecommendItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order decides the reported id: if both the image view and the text view are missing,
    // the break happens at the image view, so that id is named.
    missingId: {
      id = R.id.item_flow_card_recommend_item_iv;
      ImageView itemFlowCardRecommendItemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemFlowCardRecommendItemIv == null) {
        break missingId;
      }

      id = R.id.item_flow_card_recommend_item_tv;
      TCustomPingFangRegularTextView itemFlowCardRecommendItemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFlowCardRecommendItemTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemFlowCardRecommendItemBinding((LinearLayout) rootView,
          itemFlowCardRecommendItemIv, itemFlowCardRecommendItemTv);
    }
    // Turns the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
