/*
 * Binds the view_shop_good_push layout, whose root is a FrameLayout, and exposes an image, three
 * LinearLayout sections and two text views as typed final fields. Both inflate overloads end in
 * bind, which looks the six children up by ID in the order they are declared. It builds the
 * binding only when none is missing; otherwise it throws with the field name of the first one
 * absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewShopGoodPushBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, matching what getRoot returns and what bind casts the root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llPushTop;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvGoodsName;

  private ViewShopGoodPushBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGood,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llGoods, @NonNull LinearLayout llPushTop,
      @NonNull TextView tvDec, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.ivGood = ivGood;
    this.llClose = llClose;
    this.llGoods = llGoods;
    this.llPushTop = llPushTop;
    this.tvDec = tvDec;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopGoodPushBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopGoodPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, but with the parent, gives the root matching layout params. The
    // manual addView below needs the parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_shop_good_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopGoodPushBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    int id;
    String missingName;
    // With ll_goods absent, for example, ivGood and llClose are found, the break fires with
    // missingName "llGoods", and llPushTop, tvDec and tvGoodsName are not looked up.
    missingId: {
      id = R.id.iv_good;
      missingName = "ivGood";
      ImageView ivGood = rootView.findViewById(id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.ll_close;
      missingName = "llClose";
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      missingName = "llGoods";
      LinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_push_top;
      missingName = "llPushTop";
      LinearLayout llPushTop = rootView.findViewById(id);
      if (llPushTop == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      missingName = "tvDec";
      TextView tvDec = rootView.findViewById(id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      missingName = "tvGoodsName";
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // Reached only with all six views found; a root that is not a FrameLayout makes the cast
      // throw.
      return new ViewShopGoodPushBinding((FrameLayout) rootView, ivGood, llClose, llGoods,
          llPushTop, tvDec, tvGoodsName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
