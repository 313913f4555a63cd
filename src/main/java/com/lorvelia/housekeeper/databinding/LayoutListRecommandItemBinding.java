/*
 * Exposes the eight child views of the layout_list_recommand_item layout, whose root is a
 * ConstraintLayout, as final typed fields. The inflate overloads inflate the layout and then pass
 * its root to bind. bind looks each child up by ID in a fixed order and stops at the first one
 * that is absent. An instance therefore only exists when all eight views were found. Each field is
 * set once in the private constructor and keeps the same reference for the binding's lifetime.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;

public final class LayoutListRecommandItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group bottom;

  @NonNull
  public final LinearLayout collectLl;

  @NonNull
  public final ImageView itemImgBg;

  @NonNull
  public final ImageView itemImgCollect;

  @NonNull
  public final THeadView itemImgDesigner;

  @NonNull
  public final TextView itemTxtCollect;

  @NonNull
  public final TextView itemTxtDesigner;

  @NonNull
  public final TextView itemTxtTitle;

  private LayoutListRecommandItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group bottom,
      @NonNull LinearLayout collectLl, @NonNull ImageView itemImgBg,
      @NonNull ImageView itemImgCollect, @NonNull THeadView itemImgDesigner,
      @NonNull TextView itemTxtCollect, @NonNull TextView itemTxtDesigner,
      @NonNull TextView itemTxtTitle) {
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
  public static LayoutListRecommandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so its layout params come only from the layout itself until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListRecommandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added by addView only when attachToParent is true,
    // and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_list_recommand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListRecommandItemBinding bind(@NonNull View rootView) {
    // The exception names the field of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order, and the first null ends the block. For example, if both
      // collect_ll and item_txt_title are absent, the search stops at collect_ll, the message ends
      // in "collectLl", and the later IDs are never looked up.
      id = R.id.bottom;
      Group bottom = rootView.findViewById(id);
      if (bottom == null) {
        missingId = "bottom";
        break missingId;
      }

      id = R.id.collect_ll;
      LinearLayout collectLl = rootView.findViewById(id);
      if (collectLl == null) {
        missingId = "collectLl";
        break missingId;
      }

      id = R.id.item_img_bg;
      ImageView itemImgBg = rootView.findViewById(id);
      if (itemImgBg == null) {
        missingId = "itemImgBg";
        break missingId;
      }

      id = R.id.item_img_collect;
      ImageView itemImgCollect = rootView.findViewById(id);
      if (itemImgCollect == null) {
        missingId = "itemImgCollect";
        break missingId;
      }

      id = R.id.item_img_designer;
      THeadView itemImgDesigner = rootView.findViewById(id);
      if (itemImgDesigner == null) {
        missingId = "itemImgDesigner";
        break missingId;
      }

      id = R.id.item_txt_collect;
      TextView itemTxtCollect = rootView.findViewById(id);
      if (itemTxtCollect == null) {
        missingId = "itemTxtCollect";
        break missingId;
      }

      id = R.id.item_txt_designer;
      TextView itemTxtDesigner = rootView.findViewById(id);
      if (itemTxtDesigner == null) {
        missingId = "itemTxtDesigner";
        break missingId;
      }

      id = R.id.item_txt_title;
      TextView itemTxtTitle = rootView.findViewById(id);
      if (itemTxtTitle == null) {
        missingId = "itemTxtTitle";
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new LayoutListRecommandItemBinding((ConstraintLayout) rootView, bottom, collectLl,
          itemImgBg, itemImgCollect, itemImgDesigner, itemTxtCollect, itemTxtDesigner,
          itemTxtTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
