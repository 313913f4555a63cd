/*
 * Holds typed references to the three child views of the item_material_rank_hot_content layout and
 * to its RelativeLayout root. inflate creates the layout and passes it to bind. bind resolves
 * brand_more, material_rank_hot_content and rank_title in that order and builds the instance only
 * when all three exist.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

/**
 * ViewBinding for layout R.layout.item_material_rank_hot_content
 * */
public final class ItemMaterialRankHotContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView brandMore;

  /**
   * A LinearLayout found by id below the root, distinct from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout materialRankHotContent;

  @NonNull
  public final TextView rankTitle;

  private ItemMaterialRankHotContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView brandMore, @NonNull LinearLayout materialRankHotContent,
      @NonNull TextView rankTitle) {
    this.rootView = rootView;
    this.brandMore = brandMore;
    this.materialRankHotContent = materialRankHotContent;
    this.rankTitle = rankTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialRankHotContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout's root attributes for width and height are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialRankHotContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Must return the layout root rather than the parent, so false is passed and addView attaches
    // it. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_material_rank_hot_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialRankHotContentBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the value of the lookup that returned null, and that value names
    // the view in the exception.
    missingId: {
      id = R.id.brand_more;
      TextView brandMore = ViewBindings.findChildViewById(rootView, id);
      if (brandMore == null) {
        break missingId;
      }

      id = R.id.material_rank_hot_content;
      // The assignment casts the generic result, so a view with this id that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout materialRankHotContent = ViewBindings.findChildViewById(rootView, id);
      if (materialRankHotContent == null) {
        break missingId;
      }

      id = R.id.rank_title;
      TextView rankTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      // The cast of the root runs last; a root that is not a RelativeLayout throws
      // ClassCastException after the three children are found.
      return new ItemMaterialRankHotContentBinding((RelativeLayout) rootView, brandMore,
          materialRankHotContent, rankTitle);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
