/*
 * Binds the hm_item_similar_layout_case_content_rv_item layout: a ConstraintLayout root with two
 * ImageViews, a title TextView and three TMUIRoundButton views. bind looks up six children by ID
 * and takes the seventh field, itemRoot, directly from the root, then builds the instance. A
 * missing child aborts with a NullPointerException carrying that child's resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

@SuppressWarnings("all")
public final class HmItemSimilarLayoutCaseContentRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView houseTypeImage;

  @NonNull
  public final TMUIRoundButton houseTypeSimilarity;

  @NonNull
  public final ImageView itemCaseImage;

  /**
   * Not a separate child: bind fills this with the root view itself, so itemRoot and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TMUIRoundButton tvDoCase;

  @NonNull
  public final TMUIRoundButton tvUnLike;

  private HmItemSimilarLayoutCaseContentRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView houseTypeImage, @NonNull TMUIRoundButton houseTypeSimilarity,
      @NonNull ImageView itemCaseImage, @NonNull ConstraintLayout itemRoot,
      @NonNull TextView itemTitle, @NonNull TMUIRoundButton tvDoCase,
      @NonNull TMUIRoundButton tvUnLike) {
    this.rootView = rootView;
    this.houseTypeImage = houseTypeImage;
    this.houseTypeSimilarity = houseTypeSimilarity;
    this.itemCaseImage = itemCaseImage;
    this.itemRoot = itemRoot;
    this.itemTitle = itemTitle;
    this.tvDoCase = tvDoCase;
    this.tvUnLike = tvUnLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemSimilarLayoutCaseContentRvItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemSimilarLayoutCaseContentRvItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only for layout params; attachment, if requested,
    // is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.hm_item_similar_layout_case_content_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemSimilarLayoutCaseContentRvItemBinding bind(@NonNull View rootView) {
    int id;
    // The block runs the lookups in a fixed order and leaves via break at the first null, keeping
    // that child's ID in id for the error message.
    missingId: {
      id = R.id.house_type_image;
      ImageView houseTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeImage == null) {
        break missingId;
      }

      id = R.id.house_type_similarity;
      TMUIRoundButton houseTypeSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeSimilarity == null) {
        break missingId;
      }

      id = R.id.item_case_image;
      ImageView itemCaseImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCaseImage == null) {
        break missingId;
      }

      // This step sets no id and cannot break out, because the root is used directly; the only
      // failure it can cause is a ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.tv_do_case;
      TMUIRoundButton tvDoCase = ViewBindings.findChildViewById(rootView, id);
      if (tvDoCase == null) {
        break missingId;
      }

      id = R.id.tv_un_like;
      TMUIRoundButton tvUnLike = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLike == null) {
        break missingId;
      }

      return new HmItemSimilarLayoutCaseContentRvItemBinding((ConstraintLayout) rootView,
          houseTypeImage, houseTypeSimilarity, itemCaseImage, itemRoot, itemTitle, tvDoCase,
          tvUnLike);
    }
    // Reached only on a break: getResourceName turns the numeric ID into a name in
    // package:type/entry form, for example ending in id/tv_do_case when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
