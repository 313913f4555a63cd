/*
 * Binds house_case_stream_ad_item, a LinearLayout root with an ImageView, a
 * TCustomPingFangMediumTextView title and an included ad-flag layout. The included layout is not
 * exposed as a plain view. bind finds its root by ID and wraps it in a BaseUiAdFlagBinding, so
 * callers reach its contents through ivAdSymbol's own fields. Lookups run in field order, and the
 * first absent ID stops construction.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.databinding.BaseUiAdFlagBinding;

public final class WelnoVikStreamAdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a nested binding, not a View; ivAdSymbol.getRoot() returns the included view
   * itself.
   */
  @NonNull
  public final BaseUiAdFlagBinding ivAdSymbol;

  @NonNull
  public final ImageView ivPrettyPicRecycleAdItem;

  @NonNull
  public final TCustomPingFangMediumTextView tvAdTitle;

  private WelnoVikStreamAdItemBinding(@NonNull LinearLayout rootView,
      @NonNull BaseUiAdFlagBinding ivAdSymbol, @NonNull ImageView ivPrettyPicRecycleAdItem,
      @NonNull TCustomPingFangMediumTextView tvAdTitle) {
    this.rootView = rootView;
    this.ivAdSymbol = ivAdSymbol;
    this.ivPrettyPicRecycleAdItem = ivPrettyPicRecycleAdItem;
    this.tvAdTitle = tvAdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikStreamAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikStreamAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.house_case_stream_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikStreamAdItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_ad_symbol;
      // The included root is fetched as a plain View and handed to BaseUiAdFlagBinding.bind. Any
      // checks on that view's own type or children belong to that class.
      View ivAdSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivAdSymbol == null) {
        break missingId;
      }
      // The nested bind runs before the last two lookups. It is therefore invoked even when
      // iv_pretty_pic_recycle_ad_item or tv_ad_title turns out to be missing and this bind then
      // throws.
      BaseUiAdFlagBinding binding_ivAdSymbol = BaseUiAdFlagBinding.bind(ivAdSymbol);

      id = R.id.iv_pretty_pic_recycle_ad_item;
      ImageView ivPrettyPicRecycleAdItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPrettyPicRecycleAdItem == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TCustomPingFangMediumTextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      return new WelnoVikStreamAdItemBinding((LinearLayout) rootView, binding_ivAdSymbol,
          ivPrettyPicRecycleAdItem, tvAdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
