/*
 * Binds layout fragment_search_hot_spot_layout, whose root is a ShadowConstraintLayout, to typed
 * fields. The inflate overloads create the tree and pass the root to bind. bind looks up an image,
 * a text view and a RecyclerView by id, in order, and throws naming the first absent one.
 * hotSearchContent is the root itself, not a looked-up child.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.ShadowConstraintLayout;

public final class FragmentSearchHotSpotLayoutBinding implements ViewBinding {
  @NonNull
  private final ShadowConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot; bind fills it by casting, not by id.
   */
  @NonNull
  public final ShadowConstraintLayout hotSearchContent;

  @NonNull
  public final ImageView ivHotStrategy;

  @NonNull
  public final TextView ivHotStrategyMore;

  @NonNull
  public final RecyclerView llStrategyList;

  private FragmentSearchHotSpotLayoutBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ShadowConstraintLayout hotSearchContent, @NonNull ImageView ivHotStrategy,
      @NonNull TextView ivHotStrategyMore, @NonNull RecyclerView llStrategyList) {
    this.rootView = rootView;
    this.hotSearchContent = hotSearchContent;
    this.ivHotStrategy = ivHotStrategy;
    this.ivHotStrategyMore = ivHotStrategyMore;
    this.llStrategyList = llStrategyList;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHotSpotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHotSpotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_search_hot_spot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHotSpotLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any id is
      // checked.
      ShadowConstraintLayout hotSearchContent = (ShadowConstraintLayout) rootView;

      // Lookups run in this order with id set first; with iv_hot_strategy_more and
      // ll_strategy_list both absent, the error names iv_hot_strategy_more.
      id = R.id.iv_hot_strategy;
      ImageView ivHotStrategy = ViewBindings.findChildViewById(rootView, id);
      if (ivHotStrategy == null) {
        break missingId;
      }

      id = R.id.iv_hot_strategy_more;
      TextView ivHotStrategyMore = ViewBindings.findChildViewById(rootView, id);
      if (ivHotStrategyMore == null) {
        break missingId;
      }

      id = R.id.ll_strategy_list;
      RecyclerView llStrategyList = ViewBindings.findChildViewById(rootView, id);
      if (llStrategyList == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root is passed twice, as rootView and
      // hotSearchContent.
      return new FragmentSearchHotSpotLayoutBinding((ShadowConstraintLayout) rootView,
          hotSearchContent, ivHotStrategy, ivHotStrategyMore, llStrategyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
