/*
 * Gives typed access to the views of the hm_home_un_pic layout: a button container, three icons,
 * an inner root layout and three text views. Either inflate overload creates the layout and calls
 * bind, which looks up eight children by id in a fixed order and passes them with the root to the
 * private constructor. The root ConstraintLayout is kept as rootView for getRoot and exposed as
 * clHomeUn, because both are the same object. A missing child makes bind throw, so a constructed
 * binding never holds a null view.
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

public final class HmHomeUnPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind sets it by casting the root view.
   */
  @NonNull
  public final ConstraintLayout clHomeUn;

  /**
   * A LinearLayout, not a Button, so bind requires that class at home_my_btn or the assignment
   * cast throws.
   */
  @NonNull
  public final LinearLayout homeMyBtn;

  @NonNull
  public final ImageView homeMyIcon0;

  @NonNull
  public final ImageView homeMyIcon1;

  @NonNull
  public final ImageView homeMyIcon2;

  /**
   * Despite its name, this is a child found beneath the real root, separate from rootView and
   * clHomeUn.
   */
  @NonNull
  public final LinearLayout homeMyRoot;

  @NonNull
  public final TextView homeMySubTitle;

  @NonNull
  public final TextView homeMyTitle;

  @NonNull
  public final TextView homeMyTxt;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private HmHomeUnPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeUn, @NonNull LinearLayout homeMyBtn,
      @NonNull ImageView homeMyIcon0, @NonNull ImageView homeMyIcon1,
      @NonNull ImageView homeMyIcon2, @NonNull LinearLayout homeMyRoot,
      @NonNull TextView homeMySubTitle, @NonNull TextView homeMyTitle,
      @NonNull TextView homeMyTxt) {
    this.rootView = rootView;
    this.clHomeUn = clHomeUn;
    this.homeMyBtn = homeMyBtn;
    this.homeMyIcon0 = homeMyIcon0;
    this.homeMyIcon1 = homeMyIcon1;
    this.homeMyIcon2 = homeMyIcon2;
    this.homeMyRoot = homeMyRoot;
    this.homeMySubTitle = homeMySubTitle;
    this.homeMyTitle = homeMyTitle;
    this.homeMyTxt = homeMyTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmHomeUnPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmHomeUnPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that inflate returns this layout's root, which bind needs.
    // Attaching happens next only if requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.hm_home_un_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException for a root that is not a ConstraintLayout, or NullPointerException
   * naming the first id that is not found.
   */
  @NonNull
  public static HmHomeUnPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out here to the throw after the block. The return is reached only
    // when all eight lookups succeed.
    missingId: {
      ConstraintLayout clHomeUn = (ConstraintLayout) rootView;

      id = R.id.home_my_btn;
      // findChildViewById searches below rootView and returns null if no view has this id.
      LinearLayout homeMyBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeMyBtn == null) {
        break missingId;
      }

      id = R.id.home_my_icon0;
      ImageView homeMyIcon0 = ViewBindings.findChildViewById(rootView, id);
      if (homeMyIcon0 == null) {
        break missingId;
      }

      id = R.id.home_my_icon1;
      ImageView homeMyIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (homeMyIcon1 == null) {
        break missingId;
      }

      // Example: if home_my_icon1 and home_my_icon2 are both missing, the break happens at icon1,
      // so only home_my_icon1 is named.
      id = R.id.home_my_icon2;
      ImageView homeMyIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (homeMyIcon2 == null) {
        break missingId;
      }

      id = R.id.home_my_root;
      LinearLayout homeMyRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeMyRoot == null) {
        break missingId;
      }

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

      id = R.id.home_my_txt;
      TextView homeMyTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeMyTxt == null) {
        break missingId;
      }

      return new HmHomeUnPicBinding((ConstraintLayout) rootView, clHomeUn, homeMyBtn, homeMyIcon0,
          homeMyIcon1, homeMyIcon2, homeMyRoot, homeMySubTitle, homeMyTitle, homeMyTxt);
    }
    // Reached only after a break. id holds the failed lookup's id, which getResourceName turns
    // into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
