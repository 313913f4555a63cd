/*
 * Binds the item_pk_scheme_banner layout. Its ConstraintLayout root must hold seven children,
 * found by id: a nested ConstraintLayout, a TMUIMaxHeightExpandTextView, a
 * TInfiniteCirclePageIndicator, a TMUIRoundLinearLayout, a RecyclerView and two
 * TMUIPingFangRegularTextView views. Either inflate overload creates the layout and hands the root
 * to bind. bind checks the ids in a fixed order and throws on the first one missing. Callers get
 * the root from getRoot and each child from a public final field fixed at bind time.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUIMaxHeightExpandTextView;
import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ugc.pic.detail.TInfiniteCirclePageIndicator;

public final class ItemPkSchemeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found below the root; the root itself is held only in rootView.
   */
  @NonNull
  public final ConstraintLayout clBannerTextContainer;

  @NonNull
  public final TMUIMaxHeightExpandTextView etvBannerContent;

  /**
   * A view of another class under indicator_banner fails with ClassCastException when bind assigns
   * it here.
   */
  @NonNull
  public final TInfiniteCirclePageIndicator indicatorBanner;

  @NonNull
  public final TMUIRoundLinearLayout llSimilarity;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final TMUIPingFangRegularTextView tvBannerTitle;

  @NonNull
  public final TMUIPingFangRegularTextView tvSimilarity;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ItemPkSchemeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBannerTextContainer,
      @NonNull TMUIMaxHeightExpandTextView etvBannerContent,
      @NonNull TInfiniteCirclePageIndicator indicatorBanner,
      @NonNull TMUIRoundLinearLayout llSimilarity, @NonNull RecyclerView rvBanner,
      @NonNull TMUIPingFangRegularTextView tvBannerTitle,
      @NonNull TMUIPingFangRegularTextView tvSimilarity) {
    this.rootView = rootView;
    this.clBannerTextContainer = clBannerTextContainer;
    this.etvBannerContent = etvBannerContent;
    this.indicatorBanner = indicatorBanner;
    this.llSimilarity = llSimilarity;
    this.rvBanner = rvBanner;
    this.tvBannerTitle = tvBannerTitle;
    this.tvSimilarity = tvSimilarity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkSchemeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout parameters are not built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkSchemeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parameters suited to that parent.
    // inflate still returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_pk_scheme_banner, parent, false);
    if (attachToParent) {
      // Dereferences parent, so callers passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkSchemeBannerBinding bind(@NonNull View rootView) {
    int id;
    // On each null lookup, control jumps past the block with id naming the failed view. The checks
    // run from cl_banner_text_container through tv_similarity, and only the first failure is seen.
    missingId: {
      id = R.id.cl_banner_text_container;
      ConstraintLayout clBannerTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBannerTextContainer == null) {
        break missingId;
      }

      id = R.id.etv_banner_content;
      TMUIMaxHeightExpandTextView etvBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (etvBannerContent == null) {
        break missingId;
      }

      id = R.id.indicator_banner;
      TInfiniteCirclePageIndicator indicatorBanner = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBanner == null) {
        break missingId;
      }

      id = R.id.ll_similarity;
      TMUIRoundLinearLayout llSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (llSimilarity == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      TMUIPingFangRegularTextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tv_similarity;
      TMUIPingFangRegularTextView tvSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarity == null) {
        break missingId;
      }

      // All seven views were found. The cast fails if the root is not a ConstraintLayout.
      return new ItemPkSchemeBannerBinding((ConstraintLayout) rootView, clBannerTextContainer,
          etvBannerContent, indicatorBanner, llSimilarity, rvBanner, tvBannerTitle, tvSimilarity);
    }
    // Example: if indicator_banner is the first missing id, the two lookups before it succeeded,
    // and the exception names indicator_banner even if rv_banner is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
