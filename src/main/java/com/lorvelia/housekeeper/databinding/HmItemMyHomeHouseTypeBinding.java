/*
 * Binds the hm_item_my_home_house_type layout, a ConstraintLayout root with a linear button area,
 * its text, a logo image, a title and a subtitle. The inflate overloads build the tree and pass
 * the root to bind. bind looks up five children by id and reuses the root itself as itemContainer,
 * so the binding holds six views. A missing child stops bind with an exception naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class HmItemMyHomeHouseTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout homeMyBtn;

  @NonNull
  public final TextView homeMyTxt;

  /**
   * Always the same object as the root, so changes to itemContainer affect the view getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private HmItemMyHomeHouseTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout homeMyBtn, @NonNull TextView homeMyTxt,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView ivLogo,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.homeMyBtn = homeMyBtn;
    this.homeMyTxt = homeMyTxt;
    this.itemContainer = itemContainer;
    this.ivLogo = ivLogo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemMyHomeHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Omitting the parent leaves the root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemMyHomeHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root for bind to cast; attaching happens
    // only through addView below.
    View root = inflater.inflate(R.layout.hm_item_my_home_house_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemMyHomeHouseTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run as home_my_btn, home_my_txt, iv_logo, tv_sub_title, tv_title, and the first
    // absent one ends the search and is the one reported.
    missingId: {
      id = R.id.home_my_btn;
      LinearLayout homeMyBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeMyBtn == null) {
        break missingId;
      }

      id = R.id.home_my_txt;
      TextView homeMyTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeMyTxt == null) {
        break missingId;
      }

      // The item container is the root layout itself.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      // itemContainer needed no lookup, so it can never be the reported id; id is next reset for
      // iv_logo.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as itemContainer, which is why getRoot and
      // itemContainer return the same ConstraintLayout.
      return new HmItemMyHomeHouseTypeBinding((ConstraintLayout) rootView, homeMyBtn, homeMyTxt,
          itemContainer, ivLogo, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the readable name of whichever id was last set before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
