/*
 * Binds the hm_item_drawing_content layout, exposing its root plus three image views and a name
 * text view as final fields. inflate builds the view tree and hands it to bind. bind checks each
 * required child in a fixed order and either builds the binding through the private constructor or
 * throws NullPointerException naming the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundConstraintLayout;
import com.lorvelia.housekeeper.R;

public final class HmItemDrawingContentBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheckbox;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgPdfLogo;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final TMUIRoundConstraintLayout itemRootContent;

  @NonNull
  public final TextView txtName;

  private HmItemDrawingContentBinding(@NonNull TMUIRoundConstraintLayout rootView,
      @NonNull ImageView imgCheckbox, @NonNull ImageView imgCover, @NonNull ImageView imgPdfLogo,
      @NonNull TMUIRoundConstraintLayout itemRootContent, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgCheckbox = imgCheckbox;
    this.imgCover = imgCover;
    this.imgPdfLogo = imgPdfLogo;
    this.itemRootContent = itemRootContent;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public TMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemDrawingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemDrawingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; the explicit addView
    // below then attaches only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.hm_item_drawing_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemDrawingContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run checkbox, cover, pdf logo, name; if both img_cover and txt_name are absent, id
    // still holds img_cover when the block is left, so only that name is reported.
    missingId: {
      id = R.id.img_checkbox;
      // ViewBindings.findChildViewById searches below the root, not the root itself, which is why
      // the root-level view is obtained by cast instead.
      ImageView imgCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckbox == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_pdf_logo;
      ImageView imgPdfLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgPdfLogo == null) {
        break missingId;
      }

      // This cast follows three lookups, so with a root that is not a TMUIRoundConstraintLayout
      // and a missing img_checkbox, NullPointerException is thrown first rather than
      // ClassCastException.
      final TMUIRoundConstraintLayout itemRootContent = (TMUIRoundConstraintLayout) rootView;

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new HmItemDrawingContentBinding((TMUIRoundConstraintLayout) rootView, imgCheckbox,
          imgCover, imgPdfLogo, itemRootContent, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
