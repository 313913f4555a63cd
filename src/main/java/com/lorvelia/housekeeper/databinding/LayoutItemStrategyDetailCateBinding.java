/*
 * Wraps one inflated strategy detail category item: a RelativeLayout root holding two
 * AppCompatImageViews, a LinearLayout, two TCustomPingFangRegularTextViews, a
 * TCustomPingFangMediumTextView and a plain ImageView, each kept in a final field. inflate builds
 * the tree from the layout resource and delegates to bind, and bind can also be called on a view
 * that already exists. bind checks seven ids one after another. It either returns a binding with
 * every field set or throws a NullPointerException naming the first id it could not find, so code
 * reading the fields needs no null checks.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class LayoutItemStrategyDetailCateBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as RelativeLayout so callers get
   * the concrete root type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView layoutItemStrategyDetailCateAuthorIconIv;

  @NonNull
  public final AppCompatImageView layoutItemStrategyDetailCateAuthorIdentityIv;

  @NonNull
  public final LinearLayout layoutItemStrategyDetailCateAuthorLineWrapper;

  @NonNull
  public final TCustomPingFangRegularTextView layoutItemStrategyDetailCateAuthorNameTv;

  @NonNull
  public final TCustomPingFangRegularTextView layoutItemStrategyDetailCateCollectNumTv;

  @NonNull
  public final ImageView layoutItemStrategyDetailCateCoverIv;

  @NonNull
  public final TCustomPingFangMediumTextView layoutItemStrategyDetailCateTitle;

  private LayoutItemStrategyDetailCateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView layoutItemStrategyDetailCateAuthorIconIv,
      @NonNull AppCompatImageView layoutItemStrategyDetailCateAuthorIdentityIv,
      @NonNull LinearLayout layoutItemStrategyDetailCateAuthorLineWrapper,
      @NonNull TCustomPingFangRegularTextView layoutItemStrategyDetailCateAuthorNameTv,
      @NonNull TCustomPingFangRegularTextView layoutItemStrategyDetailCateCollectNumTv,
      @NonNull ImageView layoutItemStrategyDetailCateCoverIv,
      @NonNull TCustomPingFangMediumTextView layoutItemStrategyDetailCateTitle) {
    this.rootView = rootView;
    this.layoutItemStrategyDetailCateAuthorIconIv = layoutItemStrategyDetailCateAuthorIconIv;
    this.layoutItemStrategyDetailCateAuthorIdentityIv = layoutItemStrategyDetailCateAuthorIdentityIv;
    this.layoutItemStrategyDetailCateAuthorLineWrapper = layoutItemStrategyDetailCateAuthorLineWrapper;
    this.layoutItemStrategyDetailCateAuthorNameTv = layoutItemStrategyDetailCateAuthorNameTv;
    this.layoutItemStrategyDetailCateCollectNumTv = layoutItemStrategyDetailCateCollectNumTv;
    this.layoutItemStrategyDetailCateCoverIv = layoutItemStrategyDetailCateCoverIv;
    this.layoutItemStrategyDetailCateTitle = layoutItemStrategyDetailCateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStrategyDetailCateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the item is inflated detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStrategyDetailCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to true, inflate would return the parent, and bind would then search the
    // wrong view. Passing false returns the inflated root, and a given parent only contributes
    // layout params. addView attaches afterwards, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_item_strategy_detail_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStrategyDetailCateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Each lookup's type comes from the local it is assigned to, so a view with the right id but
      // an incompatible class fails with ClassCastException rather than the missing-view message.
      id = R.id.layout_item_strategy_detail_cate_author_icon_iv;
      AppCompatImageView layoutItemStrategyDetailCateAuthorIconIv = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemStrategyDetailCateAuthorIconIv == null) {
        break missingId;
      }

      // Checks run as author icon, identity icon, line wrapper, author name, collect count, cover,
      // title. If only the cover is missing, the message names the cover id even though the title
      // was never checked.
      id = R.id.layout_item_strategy_detail_cate_author_identity_iv;
      AppCompatImageView layoutItemStrategyDetailCateAuthorIdentityIv = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemStrategyDetailCateAuthorIdentityIv == null) {
        break missingId;
      }

      id = R.id.layout_item_strategy_detail_cate_author_line_wrapper;
      LinearLayout layoutItemStrategyDetailCateAuthorLineWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemStrategyDetailCateAuthorLineWrapper == null) {
        break missingId;
      }

      id = R.id.layout_item_strategy_detail_cate_author_name_tv;
      TCustomPingFangRegularTextView layoutItemStrategyDetailCateAuthorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemStrategyDetailCateAuthorNameTv == null) {
        break missingId;
      }

      id = R.id.layout_item_strategy_detail_cate_collect_num_tv;
      TCustomPingFangRegularTextView layoutItemStrategyDetailCateCollectNumTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemStrategyDetailCateCollectNumTv == null) {
        break missingId;
      }

      id = R.id.layout_item_strategy_detail_cate_cover_iv;
      ImageView layoutItemStrategyDetailCateCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemStrategyDetailCateCoverIv == null) {
        break missingId;
      }

      id = R.id.layout_item_strategy_detail_cate_title;
      TCustomPingFangMediumTextView layoutItemStrategyDetailCateTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemStrategyDetailCateTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException only after all seven children were found.
      return new LayoutItemStrategyDetailCateBinding((RelativeLayout) rootView,
          layoutItemStrategyDetailCateAuthorIconIv, layoutItemStrategyDetailCateAuthorIdentityIv,
          layoutItemStrategyDetailCateAuthorLineWrapper, layoutItemStrategyDetailCateAuthorNameTv,
          layoutItemStrategyDetailCateCollectNumTv, layoutItemStrategyDetailCateCoverIv,
          layoutItemStrategyDetailCateTitle);
    }
    // Only the break path reaches here, with id left at the failed lookup's resource id.
    // getResourceName renders it as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
