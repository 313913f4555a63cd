/*
 * Gives typed access to the hm_home_has_pic_index layout: a root ConstraintLayout, a title, a
 * subtitle and a background image. The inflate overloads create the layout and call bind, which
 * verifies the three children by id before building the binding. The root is exposed as clHome and
 * also returned by getRoot, because they are the same object.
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

import com.lorvelia.housekeeper.R;

public final class HmHomeHasPicIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final TextView homeMySubTitle;

  @NonNull
  public final TextView homeMyTitle;

  @NonNull
  public final ImageView imgBg;

  private HmHomeHasPicIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHome, @NonNull TextView homeMySubTitle,
      @NonNull TextView homeMyTitle, @NonNull ImageView imgBg) {
    this.rootView = rootView;
    this.clHome = clHome;
    this.homeMySubTitle = homeMySubTitle;
    this.homeMyTitle = homeMyTitle;
    this.imgBg = imgBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmHomeHasPicIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmHomeHasPicIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the inflated root comes back, not the parent. Attaching is
    // then done by addView only when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.hm_home_has_pic_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the root is not a ConstraintLayout, or NullPointerException
   * naming the first of the three ids not found.
   */
  @NonNull
  public static HmHomeHasPicIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the error path below. The return runs only after all three
    // lookups succeed.
    missingId: {
      ConstraintLayout clHome = (ConstraintLayout) rootView;

      id = R.id.home_my_sub_title;
      TextView homeMySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeMySubTitle == null) {
        break missingId;
      }

      id = R.id.home_my_title;
      TextView homeMyTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeMyTitle == null) {
        break missingId;
      }

      // Example: if img_bg is missing while both titles exist, id is R.id.img_bg at the break and
      // the message names img_bg.
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      return new HmHomeHasPicIndexBinding((ConstraintLayout) rootView, clHome, homeMySubTitle,
          homeMyTitle, imgBg);
    }
    // id holds the id of the failed lookup, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
