/*
 * Wraps item_strategy_detail_recommend_footview, a FrameLayout root with a single TextView,
 * itemStrategyDetailRecommendFootviewContent. inflate builds the view and hands it to bind, which
 * looks up that one child and either returns a binding or throws NullPointerException naming the
 * id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ItemStrategyDetailRecommendFootviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemStrategyDetailRecommendFootviewContent;

  private ItemStrategyDetailRecommendFootviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemStrategyDetailRecommendFootviewContent) {
    this.rootView = rootView;
    this.itemStrategyDetailRecommendFootviewContent = itemStrategyDetailRecommendFootviewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrategyDetailRecommendFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is standalone
    // and carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrategyDetailRecommendFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's own root rather than the parent,
    // which bind needs. Attaching is done separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_strategy_detail_recommend_footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyDetailRecommendFootviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_strategy_detail_recommend_footview_content;
      // With only one child there is only one possible missing id, so any failure message names
      // item_strategy_detail_recommend_footview_content.
      TextView itemStrategyDetailRecommendFootviewContent = ViewBindings.findChildViewById(rootView, id);
      if (itemStrategyDetailRecommendFootviewContent == null) {
        break missingId;
      }

      return new ItemStrategyDetailRecommendFootviewBinding((FrameLayout) rootView,
          itemStrategyDetailRecommendFootviewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
