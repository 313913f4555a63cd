/*
 * Wraps the company_detail_case_item layout so callers reach its cover image, 3D flag, collect
 * button and four title/info text pairs as typed fields instead of repeated lookups. Both inflate
 * overloads end in bind. bind resolves every child id in a fixed order and builds an instance only
 * when all eleven views are found; otherwise it throws, naming the first id that was not found.
 * The root is held privately and returned by getRoot, and every field is final, so a binding keeps
 * pointing at the views it was built from.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class CompanyDetailCaseItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it is given to that class. A layout
   * whose root is a different class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img3dFlag;

  @NonNull
  public final TMUIRoundButton imgCollect;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TCustomTypefaceTextView tvAreaInfo;

  @NonNull
  public final TCustomTypefaceTextView tvAreaTitle;

  @NonNull
  public final TCustomTypefaceTextView tvDesignerInfo;

  @NonNull
  public final TCustomTypefaceTextView tvDesignerTitle;

  @NonNull
  public final TCustomTypefaceTextView tvPriceInfo;

  @NonNull
  public final TCustomTypefaceTextView tvPriceTitle;

  @NonNull
  public final TCustomTypefaceTextView tvStyleInfo;

  @NonNull
  public final TCustomTypefaceTextView tvStyleTitle;

  /**
   * Private, so instances come only from bind, after each view has been checked for null. The
   * arguments are stored as given, with no further checks.
   */
  private CompanyDetailCaseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img3dFlag, @NonNull TMUIRoundButton imgCollect,
      @NonNull ImageView imgCover, @NonNull TCustomTypefaceTextView tvAreaInfo,
      @NonNull TCustomTypefaceTextView tvAreaTitle, @NonNull TCustomTypefaceTextView tvDesignerInfo,
      @NonNull TCustomTypefaceTextView tvDesignerTitle, @NonNull TCustomTypefaceTextView tvPriceInfo,
      @NonNull TCustomTypefaceTextView tvPriceTitle, @NonNull TCustomTypefaceTextView tvStyleInfo,
      @NonNull TCustomTypefaceTextView tvStyleTitle) {
    this.rootView = rootView;
    this.img3dFlag = img3dFlag;
    this.imgCollect = imgCollect;
    this.imgCover = imgCover;
    this.tvAreaInfo = tvAreaInfo;
    this.tvAreaTitle = tvAreaTitle;
    this.tvDesignerInfo = tvDesignerInfo;
    this.tvDesignerTitle = tvDesignerTitle;
    this.tvPriceInfo = tvPriceInfo;
    this.tvPriceTitle = tvPriceTitle;
    this.tvStyleInfo = tvStyleInfo;
    this.tvStyleTitle = tvStyleTitle;
  }

  /**
   * Returns the same root view that was passed to bind. Callers add or display this view rather
   * than any of the child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not turned into
   * LayoutParams until the view is added to a container.
   */
  @NonNull
  public static CompanyDetailCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The inflater then uses parent only to build matching
    // LayoutParams and returns the layout's own root rather than parent, which is what bind needs
    // to cast and search.
    View root = inflater.inflate(R.layout.company_detail_case_item, parent, false);
    // Passing true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailCaseItemBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the throw with id still holding the failed id. For example, if img_3d_flag and
    // img_collect are found but img_cover is not, id is R.id.img_cover and no later view is
    // searched.
    missingId: {
      id = R.id.img_3d_flag;
      ImageView img3dFlag = ViewBindings.findChildViewById(rootView, id);
      if (img3dFlag == null) {
        break missingId;
      }

      id = R.id.img_collect;
      TMUIRoundButton imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tv_area_info;
      TCustomTypefaceTextView tvAreaInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaInfo == null) {
        break missingId;
      }

      id = R.id.tv_area_title;
      TCustomTypefaceTextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_designer_info;
      TCustomTypefaceTextView tvDesignerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignerInfo == null) {
        break missingId;
      }

      id = R.id.tv_designer_title;
      TCustomTypefaceTextView tvDesignerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignerTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_info;
      TCustomTypefaceTextView tvPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceInfo == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TCustomTypefaceTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_style_info;
      TCustomTypefaceTextView tvStyleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleInfo == null) {
        break missingId;
      }

      id = R.id.tv_style_title;
      TCustomTypefaceTextView tvStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, even when every child was found.
      return new CompanyDetailCaseItemBinding((ConstraintLayout) rootView, img3dFlag, imgCollect,
          imgCover, tvAreaInfo, tvAreaTitle, tvDesignerInfo, tvDesignerTitle, tvPriceInfo,
          tvPriceTitle, tvStyleInfo, tvStyleTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this NullPointerException. bind never returns a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
