/*
 * Holds typed references to the views of the item_shop_edite_store layout, whose root is a
 * LinearLayout, so callers reach its nine child views without repeated lookups. Either inflate
 * overload inflates the layout and hands the root to bind, which finds each child by id and calls
 * the private constructor only when all are present. bind can also be called directly on a view
 * inflated elsewhere. The fields are final and set once, so an instance stays tied to one inflated
 * view tree.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.raltedex.live.R;

public final class ItemShopEditeStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPod;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as the swipe library's SwipeLayout, so the view with id swipeLayout in the XML must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvShopEdit;

  @NonNull
  public final TextView txvDel;

  @NonNull
  public final TextView txvPod;

  @NonNull
  public final TextView txvPrice;

  private ItemShopEditeStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPod,
      @NonNull ImageView ivMask, @NonNull LinearLayout llContent, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvDec, @NonNull TextView tvShopEdit, @NonNull TextView txvDel,
      @NonNull TextView txvPod, @NonNull TextView txvPrice) {
    this.rootView = rootView;
    this.imgPod = imgPod;
    this.ivMask = ivMask;
    this.llContent = llContent;
    this.swipeLayout = swipeLayout;
    this.tvDec = tvDec;
    this.tvShopEdit = tvShopEdit;
    this.txvDel = txvDel;
    this.txvPod = txvPod;
    this.txvPrice = txvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopEditeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopEditeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params. Attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_edite_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopEditeStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.img_pod;
      missingId = "imgPod";
      // findViewById checks rootView itself and then searches every descendant. A null result
      // breaks out of the block, skipping the return and reaching the throw.
      ImageView imgPod = rootView.findViewById(id);
      if (imgPod == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      missingId = "ivMask";
      ImageView ivMask = rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.ll_content;
      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      missingId = "swipeLayout";
      SwipeLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      missingId = "tvDec";
      TextView tvDec = rootView.findViewById(id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_shop_edit;
      missingId = "tvShopEdit";
      TextView tvShopEdit = rootView.findViewById(id);
      if (tvShopEdit == null) {
        break missingId;
      }

      id = R.id.txv_del;
      missingId = "txvDel";
      TextView txvDel = rootView.findViewById(id);
      if (txvDel == null) {
        break missingId;
      }

      id = R.id.txv_pod;
      missingId = "txvPod";
      TextView txvPod = rootView.findViewById(id);
      if (txvPod == null) {
        break missingId;
      }

      id = R.id.txv_price;
      missingId = "txvPrice";
      TextView txvPrice = rootView.findViewById(id);
      if (txvPrice == null) {
        break missingId;
      }

      return new ItemShopEditeStoreBinding((LinearLayout) rootView, imgPod, ivMask, llContent,
          swipeLayout, tvDec, tvShopEdit, txvDel, txvPod, txvPrice);
    }
    // Reached only through a break, with missingId holding the field name of the first absent
    // view. For example, if img_pod is present but iv_mask is absent, the message ends in ivMask.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
