/*
 * Gives typed access to a layout that is nothing but a list. bind checks for null and casts the
 * given view, so the root and goodsRecycler are one object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class WelnoVikGoodsListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView goodsRecycler;

  private WelnoVikGoodsListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView goodsRecycler) {
    this.rootView = rootView;
    this.goodsRecycler = goodsRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so the returned root is the list itself, not the parent.
    View root = inflater.inflate(R.layout.house_case_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikGoodsListBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null view is rejected by name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a RecyclerView throws ClassCastException here.
    RecyclerView goodsRecycler = (RecyclerView) rootView;

    return new WelnoVikGoodsListBinding((RecyclerView) rootView, goodsRecycler);
  }
}
