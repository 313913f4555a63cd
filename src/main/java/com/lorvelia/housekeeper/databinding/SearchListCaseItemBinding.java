/*
 * Binds one inflated search_list_case_item layout and exposes its eight required child views as
 * final fields. inflate builds the layout and passes its root to bind, which looks each child up
 * by ID and constructs the binding only if all eight are found. Otherwise it throws a
 * NullPointerException naming the first missing view, and the root must be a ConstraintLayout.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class SearchListCaseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references rather
   * than to a single view.
   */
  @NonNull
  public final Group bottom;

  @NonNull
  public final LinearLayout collectLl;

  @NonNull
  public final ImageView itemImgBg;

  @NonNull
  public final ImageView itemImgCollect;

  @NonNull
  public final ImageView itemImgDesigner;

  @NonNull
  public final TCustomTypefaceTextView itemTxtCollect;

  @NonNull
  public final TCustomTypefaceTextView itemTxtDesigner;

  @NonNull
  public final TCustomTypefaceTextView itemTxtTitle;

  private SearchListCaseItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group bottom,
      @NonNull LinearLayout collectLl, @NonNull ImageView itemImgBg,
      @NonNull ImageView itemImgCollect, @NonNull ImageView itemImgDesigner,
      @NonNull TCustomTypefaceTextView itemTxtCollect,
      @NonNull TCustomTypefaceTextView itemTxtDesigner,
      @NonNull TCustomTypefaceTextView itemTxtTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.collectLl = collectLl;
    this.itemImgBg = itemImgBg;
    this.itemImgCollect = itemImgCollect;
    this.itemImgDesigner = itemImgDesigner;
    this.itemTxtCollect = itemTxtCollect;
    this.itemTxtDesigner = itemTxtDesigner;
    this.itemTxtTitle = itemTxtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the inflated root, which bind needs,
    // rather than the parent; passing parent still lets it build fitting layout parameters.
    View root = inflater.inflate(R.layout.search_list_case_item, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListCaseItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found, used in the error message.
    String missingId;
    // Each null lookup breaks to the throw with missingId holding that view's name. For example,
    // if item_img_designer is absent, the four lookups before it succeed, and the message reads
    // "Missing required view with ID: itemImgDesigner".
    missingId: {
      missingId = "bottom";
      Group bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      missingId = "collectLl";
      LinearLayout collectLl = rootView.findViewById(R.id.collect_ll);
      if (collectLl == null) {
        break missingId;
      }

      missingId = "itemImgBg";
      ImageView itemImgBg = rootView.findViewById(R.id.item_img_bg);
      if (itemImgBg == null) {
        break missingId;
      }

      missingId = "itemImgCollect";
      ImageView itemImgCollect = rootView.findViewById(R.id.item_img_collect);
      if (itemImgCollect == null) {
        break missingId;
      }

      missingId = "itemImgDesigner";
      ImageView itemImgDesigner = rootView.findViewById(R.id.item_img_designer);
      if (itemImgDesigner == null) {
        break missingId;
      }

      missingId = "itemTxtCollect";
      TCustomTypefaceTextView itemTxtCollect = rootView.findViewById(R.id.item_txt_collect);
      if (itemTxtCollect == null) {
        break missingId;
      }

      missingId = "itemTxtDesigner";
      TCustomTypefaceTextView itemTxtDesigner = rootView.findViewById(R.id.item_txt_designer);
      if (itemTxtDesigner == null) {
        break missingId;
      }

      missingId = "itemTxtTitle";
      TCustomTypefaceTextView itemTxtTitle = rootView.findViewById(R.id.item_txt_title);
      if (itemTxtTitle == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new SearchListCaseItemBinding((ConstraintLayout) rootView, bottom, collectLl,
          itemImgBg, itemImgCollect, itemImgDesigner, itemTxtCollect, itemTxtDesigner, itemTxtTitle);
    }
    // Reachable only through a break, so missingId is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
