/*
 * Holds direct references to the views of the decoration_desiginer_recycle_item layout, so a
 * caller can reach each child without repeated lookups. Either inflate method creates the layout
 * and hands its root to bind. bind finds every child by ID, stops at the first one that is absent
 * and throws, and otherwise builds the immutable holder through the private constructor. The root
 * must be a ConstraintLayout, since bind casts it to that type.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

/**
 * 名师item
 */
public final class DecorationDesiginerRecycleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blankView;

  /**
   * Not a child lookup: bind stores the root view here, so this field and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clFamousDesignerItemView;

  @NonNull
  public final ImageView designerApprove;

  @NonNull
  public final ImageView designerHeadImage;

  @NonNull
  public final TCustomTypefaceTextView tvDesignerName;

  @NonNull
  public final TCustomPingFangRegularTextView tvOfferPrice;

  @NonNull
  public final TCustomTypefaceTextView tvOfferPriceRange;

  @NonNull
  public final TCustomPingFangRegularTextView tvPriceSymbol;

  @NonNull
  public final ImageView workImageOne;

  @NonNull
  public final ImageView workImageThree;

  @NonNull
  public final ImageView workImageTwo;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private DecorationDesiginerRecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blankView, @NonNull ConstraintLayout clFamousDesignerItemView,
      @NonNull ImageView designerApprove, @NonNull ImageView designerHeadImage,
      @NonNull TCustomTypefaceTextView tvDesignerName,
      @NonNull TCustomPingFangRegularTextView tvOfferPrice,
      @NonNull TCustomTypefaceTextView tvOfferPriceRange,
      @NonNull TCustomPingFangRegularTextView tvPriceSymbol, @NonNull ImageView workImageOne,
      @NonNull ImageView workImageThree, @NonNull ImageView workImageTwo) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.clFamousDesignerItemView = clFamousDesignerItemView;
    this.designerApprove = designerApprove;
    this.designerHeadImage = designerHeadImage;
    this.tvDesignerName = tvDesignerName;
    this.tvOfferPrice = tvOfferPrice;
    this.tvOfferPriceRange = tvOfferPriceRange;
    this.tvPriceSymbol = tvPriceSymbol;
    this.workImageOne = workImageOne;
    this.workImageThree = workImageThree;
    this.workImageTwo = workImageTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static DecorationDesiginerRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationDesiginerRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true it would return the parent instead of
    // the item root, and bind needs the item root; passing parent still lets the inflater build
    // layout params for it.
    View root = inflater.inflate(R.layout.decoration_desiginer_recycle_item, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationDesiginerRecycleItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id naming the
    // view that was missing; only the first missing view is reported, even if several are absent.
    missingId: {
      id = R.id.blank_view;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      // Cast without a check: a root that is not a ConstraintLayout throws ClassCastException
      // here, after blank_view was found but before the other lookups run.
      ConstraintLayout clFamousDesignerItemView = (ConstraintLayout) rootView;

      id = R.id.designer_approve;
      ImageView designerApprove = ViewBindings.findChildViewById(rootView, id);
      if (designerApprove == null) {
        break missingId;
      }

      id = R.id.designer_head_image;
      ImageView designerHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (designerHeadImage == null) {
        break missingId;
      }

      id = R.id.tv_designer_name;
      TCustomTypefaceTextView tvDesignerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignerName == null) {
        break missingId;
      }

      id = R.id.tv_offer_price;
      TCustomPingFangRegularTextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = R.id.tv_offer_price_range;
      TCustomTypefaceTextView tvOfferPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPriceRange == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TCustomPingFangRegularTextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.work_image_one;
      ImageView workImageOne = ViewBindings.findChildViewById(rootView, id);
      if (workImageOne == null) {
        break missingId;
      }

      id = R.id.work_image_three;
      ImageView workImageThree = ViewBindings.findChildViewById(rootView, id);
      if (workImageThree == null) {
        break missingId;
      }

      id = R.id.work_image_two;
      ImageView workImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (workImageTwo == null) {
        break missingId;
      }

      // Reached only when all ten child lookups succeeded; the root is cast a second time here for
      // the private rootView field.
      return new DecorationDesiginerRecycleItemBinding((ConstraintLayout) rootView, blankView,
          clFamousDesignerItemView, designerApprove, designerHeadImage, tvDesignerName,
          tvOfferPrice, tvOfferPriceRange, tvPriceSymbol, workImageOne, workImageThree,
          workImageTwo);
    }
    // getResourceName gives the full resource name, so a missing tv_offer_price yields a message
    // ending in <package>:id/tv_offer_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
