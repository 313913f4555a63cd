/*
 * Binds the hm_item_info_update layout: a ConstraintLayout root with a round select container,
 * three images (cover, edit, icon) and three texts (two info lines and a title). The inflate
 * overloads build the view tree from that layout and pass its root to bind. bind resolves all
 * seven ids in declaration order, and any gap ends the search and raises an exception naming that
 * id. After a successful bind, every public field is non-null and refers to a view inside the
 * root.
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

import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.lorvelia.housekeeper.R;

public final class HmItemInfoUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundLinearLayout btnSelect;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtInfo1;

  @NonNull
  public final TextView txtInfo2;

  @NonNull
  public final TextView txtTitle;

  private HmItemInfoUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundLinearLayout btnSelect, @NonNull ImageView imgCover,
      @NonNull ImageView imgEdit, @NonNull ImageView imgIcon, @NonNull TextView txtInfo1,
      @NonNull TextView txtInfo2, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.imgCover = imgCover;
    this.imgEdit = imgEdit;
    this.imgIcon = imgIcon;
    this.txtInfo1 = txtInfo1;
    this.txtInfo2 = txtInfo2;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemInfoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so no parent layout params are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attachToRoot is false, inflate returns the layout's own root, which is what bind
    // expects; the parent is attached separately below.
    View root = inflater.inflate(R.layout.hm_item_info_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemInfoUpdateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Seven lookups share one id variable. If the third, img_edit, is missing, the first two
    // results are dropped, and the message names img_edit even when later ids are also absent.
    missingId: {
      id = R.id.btn_select;
      // In this layout btn_select is a TMUIRoundLinearLayout, so a view of another class under
      // that id fails with ClassCastException.
      TMUIRoundLinearLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // txt_info1 and txt_info2 are separate ids; the second is checked only after the first is
      // found.
      id = R.id.txt_info1;
      TextView txtInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo1 == null) {
        break missingId;
      }

      id = R.id.txt_info2;
      TextView txtInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo2 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; all seven children are non-null at this point.
      return new HmItemInfoUpdateBinding((ConstraintLayout) rootView, btnSelect, imgCover, imgEdit,
          imgIcon, txtInfo1, txtInfo2, txtTitle);
    }
    // The numeric id is turned into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
