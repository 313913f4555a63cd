/*
 * Binds the activity_material_brand_rank layout to typed fields: an included action bar and brand
 * header, each wrapped in its own nested binding, a background view, the SwipeRefreshLayout root
 * and the rank list. inflate creates the tree and passes its root to bind. bind finds the children
 * in declaration order and throws, naming the first missing one. The refresh field and getRoot
 * return the same SwipeRefreshLayout object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.material.rank.view.TMaterialRankRv;

public final class ActivityMaterialBrandRankBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Nested binding built from the child found under material_action_bar_content.
   */
  @NonNull
  public final MaterialActionBarContentBinding materialActionBarContent;

  @NonNull
  public final ItemMaterialRankBrandHeadBinding materialRankBrandHead;

  /**
   * Typed as a plain View, so callers need a cast for any subtype-specific method.
   */
  @NonNull
  public final View materialRankContentBg;

  @NonNull
  public final SwipeRefreshLayout materialRankRefresh;

  @NonNull
  public final TMaterialRankRv materialRankRv;

  private ActivityMaterialBrandRankBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialActionBarContentBinding materialActionBarContent,
      @NonNull ItemMaterialRankBrandHeadBinding materialRankBrandHead,
      @NonNull View materialRankContentBg, @NonNull SwipeRefreshLayout materialRankRefresh,
      @NonNull TMaterialRankRv materialRankRv) {
    this.rootView = rootView;
    this.materialActionBarContent = materialActionBarContent;
    this.materialRankBrandHead = materialRankBrandHead;
    this.materialRankContentBg = materialRankContentBg;
    this.materialRankRefresh = materialRankRefresh;
    this.materialRankRv = materialRankRv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialBrandRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialBrandRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand after inflating with attach off, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_material_brand_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialBrandRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.material_action_bar_content;
      View materialActionBarContent = ViewBindings.findChildViewById(rootView, id);
      if (materialActionBarContent == null) {
        break missingId;
      }
      // Each nested binding is created right after its container is found, so it exists before the
      // next ID is searched.
      MaterialActionBarContentBinding binding_materialActionBarContent = MaterialActionBarContentBinding.bind(materialActionBarContent);

      id = R.id.material_rank_brand_head;
      View materialRankBrandHead = ViewBindings.findChildViewById(rootView, id);
      if (materialRankBrandHead == null) {
        break missingId;
      }
      ItemMaterialRankBrandHeadBinding binding_materialRankBrandHead = ItemMaterialRankBrandHeadBinding.bind(materialRankBrandHead);

      id = R.id.material_rank_content_bg;
      View materialRankContentBg = ViewBindings.findChildViewById(rootView, id);
      if (materialRankContentBg == null) {
        break missingId;
      }

      // This field is taken by casting the root, because the search covers only descendants. A
      // root of the wrong type fails here with ClassCastException, before material_rank_rv is
      // searched.
      SwipeRefreshLayout materialRankRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.material_rank_rv;
      TMaterialRankRv materialRankRv = ViewBindings.findChildViewById(rootView, id);
      if (materialRankRv == null) {
        break missingId;
      }

      return new ActivityMaterialBrandRankBinding((SwipeRefreshLayout) rootView,
          binding_materialActionBarContent, binding_materialRankBrandHead, materialRankContentBg,
          materialRankRefresh, materialRankRv);
    }
    // Example: if material_rank_content_bg is missing, the action bar and brand head were already
    // found and bound, id holds material_rank_content_bg, and the message names it.
    // material_rank_rv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
