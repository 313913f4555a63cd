/*
 * Turns the inflated smv_view_recommend_product layout into an object holding direct references to
 * its CardView root and ten child views, so callers don't repeat lookups. Both inflate overloads
 * end in bind, which is the only caller of the private constructor. bind resolves each child by
 * resource id in a fixed order and either returns a fully populated instance or throws, so no
 * public field is ever left null. The instance holds no other state and does nothing with the
 * views beyond storing them.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

public final class SmvViewRecommendProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Each public field is final and set once in the constructor from the view that bind found under
   * the matching id.
   */
  @NonNull
  public final CardView cvProductImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoto;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final CircleImageView ivSawPeople1;

  @NonNull
  public final CircleImageView ivSawPeople2;

  @NonNull
  public final TextView tvProductDetail;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvSawCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SmvViewRecommendProductBinding(@NonNull CardView rootView,
      @NonNull CardView cvProductImage, @NonNull ImageView ivClose, @NonNull ImageView ivGoto,
      @NonNull ImageView ivProduct, @NonNull CircleImageView ivSawPeople1,
      @NonNull CircleImageView ivSawPeople2, @NonNull TextView tvProductDetail,
      @NonNull TextView tvProductTitle, @NonNull TextView tvSawCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvProductImage = cvProductImage;
    this.ivClose = ivClose;
    this.ivGoto = ivGoto;
    this.ivProduct = ivProduct;
    this.ivSawPeople1 = ivSawPeople1;
    this.ivSawPeople2 = ivSawPeople2;
    this.tvProductDetail = tvProductDetail;
    this.tvProductTitle = tvProductTitle;
    this.tvSawCount = tvSawCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_* attributes get no container
   * layout params.
   */
  @NonNull
  public static SmvViewRecommendProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent fixed at false so the parent only builds layout params, then adds
   * the root by hand; when attachToParent is true the parent must not be null.
   */
  @NonNull
  public static SmvViewRecommendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smv_view_recommend_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewRecommendProductBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingView;
    // Leaving this labelled block early skips the constructor and falls through to the throw,
    // while reaching its end returns. Lookups stop at the first missing view, so if both iv_close
    // and tv_title are absent only ivClose is reported.
    missingId: {
      missingView = "cvProductImage";
      CardView cvProductImage = rootView.findViewById(R.id.cv_product_image);
      if (cvProductImage == null) {
        break missingId;
      }

      missingView = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingView = "ivGoto";
      ImageView ivGoto = rootView.findViewById(R.id.iv_goto);
      if (ivGoto == null) {
        break missingId;
      }

      missingView = "ivProduct";
      ImageView ivProduct = rootView.findViewById(R.id.iv_product);
      if (ivProduct == null) {
        break missingId;
      }

      missingView = "ivSawPeople1";
      CircleImageView ivSawPeople1 = rootView.findViewById(R.id.iv_saw_people_1);
      if (ivSawPeople1 == null) {
        break missingId;
      }

      missingView = "ivSawPeople2";
      CircleImageView ivSawPeople2 = rootView.findViewById(R.id.iv_saw_people_2);
      if (ivSawPeople2 == null) {
        break missingId;
      }

      missingView = "tvProductDetail";
      TextView tvProductDetail = rootView.findViewById(R.id.tv_product_detail);
      if (tvProductDetail == null) {
        break missingId;
      }

      missingView = "tvProductTitle";
      TextView tvProductTitle = rootView.findViewById(R.id.tv_product_title);
      if (tvProductTitle == null) {
        break missingId;
      }

      missingView = "tvSawCount";
      TextView tvSawCount = rootView.findViewById(R.id.tv_saw_count);
      if (tvSawCount == null) {
        break missingId;
      }

      missingView = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a CardView, or this cast throws ClassCastException.
      return new SmvViewRecommendProductBinding((CardView) rootView, cvProductImage, ivClose,
          ivGoto, ivProduct, ivSawPeople1, ivSawPeople2, tvProductDetail, tvProductTitle,
          tvSawCount, tvTitle);
    }
    // Reports the field name, not the resource name: a missing iv_goto gives "Missing required
    // view with ID: ivGoto".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
