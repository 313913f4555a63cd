/*
 * Binds the views of the dialog_shop_purchase_goods_suc layout to typed final fields, so callers
 * can reach them without repeated lookups. Both inflate methods end in bind, and bind can also
 * take a root that was inflated elsewhere. bind looks up eight child views by id in field order
 * and builds the instance only if all of them are found; otherwise it throws, naming the first
 * missing field.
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

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

public final class DialogShopPurchaseGoodsSucBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llBuyCreaterTips;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvGoodsDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvScore;

  private DialogShopPurchaseGoodsSucBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoods, @NonNull CircleImageView ivHeader,
      @NonNull LinearLayout llBuyCreaterTips, @NonNull TextView tvGoods,
      @NonNull TextView tvGoodsDes, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivHeader = ivHeader;
    this.llBuyCreaterTips = llBuyCreaterTips;
    this.tvGoods = tvGoods;
    this.tvGoodsDes = tvGoodsDes;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopPurchaseGoodsSucBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopPurchaseGoodsSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given to the inflater so it can build layout params for the root, while
    // attaching is left to the check below; when attachToParent is true the parent must therefore
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_shop_purchase_goods_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopPurchaseGoodsSucBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if its view is missing.
    String missingId;
    // A failed lookup breaks out of this labelled block straight to the throw, so later lookups
    // never run; for example, if iv_header is absent, ivGoods is found first, missingId is left as
    // "ivHeader", and the six lookups after it are skipped.
    missingId: {
      missingId = "ivGoods";
      // Each lookup's declared type must match the class of the view with that id, since the
      // result of findViewById is cast on assignment.
      ImageView ivGoods = rootView.findViewById(R.id.iv_goods);
      if (ivGoods == null) {
        break missingId;
      }

      missingId = "ivHeader";
      CircleImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      missingId = "llBuyCreaterTips";
      LinearLayout llBuyCreaterTips = rootView.findViewById(R.id.ll_buy_creater_tips);
      if (llBuyCreaterTips == null) {
        break missingId;
      }

      missingId = "tvGoods";
      TextView tvGoods = rootView.findViewById(R.id.tv_goods);
      if (tvGoods == null) {
        break missingId;
      }

      missingId = "tvGoodsDes";
      TextView tvGoodsDes = rootView.findViewById(R.id.tv_goods_des);
      if (tvGoodsDes == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvScore";
      TextView tvScore = rootView.findViewById(R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new DialogShopPurchaseGoodsSucBinding((LinearLayout) rootView, ivGoods, ivHeader,
          llBuyCreaterTips, tvGoods, tvGoodsDes, tvName, tvNum, tvScore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
