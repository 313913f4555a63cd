/*
 * Wraps the adapter_diary_recommend_1_img_adv layout, giving typed access to its cover image,
 * title and ad flag. Inflation produces the tree, bind resolves each required child by id and
 * fails on the first one missing, and the private constructor stores the results. The ad flag is
 * held not as a view but as a nested BaseUiAdFlagBinding built from the found child.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.databinding.BaseUiAdFlagBinding;

public final class AdapterDiaryRecommend1ImgAdvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a child; bind reuses the root view for it.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * A nested binding rather than a raw view, created in bind from the child with id tv_ad_symbol.
   */
  @NonNull
  public final BaseUiAdFlagBinding tvAdSymbol;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private AdapterDiaryRecommend1ImgAdvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatImageView ivCover,
      @NonNull BaseUiAdFlagBinding tvAdSymbol, @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.ivCover = ivCover;
    this.tvAdSymbol = tvAdSymbol;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiaryRecommend1ImgAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiaryRecommend1ImgAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand only on request; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.adapter_diary_recommend_1_img_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiaryRecommend1ImgAdvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_ad_symbol;
      // Looked up as a plain View because the typed wrapper comes from the nested bind call below.
      View tvAdSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvAdSymbol == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; its place between
      // the cover and title lookups fixes the order in which misses are reported.
      BaseUiAdFlagBinding binding_tvAdSymbol = BaseUiAdFlagBinding.bind(tvAdSymbol);

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterDiaryRecommend1ImgAdvBinding((ConstraintLayout) rootView, constraintRoot,
          ivCover, binding_tvAdSymbol, tvTitle);
    }
    // Reached only through a break; id still holds the failed lookup, for example R.id.tv_title
    // when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
