/*
 * Binds the home_top_card_v11after layout, whose views are also inflated directly into a caller's
 * parent, so the parent becomes the binding's root. inflate attaches the views and passes the
 * parent to bind. bind fetches twenty-one required views by ID and stores them in final fields
 * through the private constructor: four FrameLayouts, ten ImageViews, three ConstraintLayouts, a
 * LinearLayout, a RecyclerView and two plain Views. The first ID that yields no view aborts
 * binding with a NullPointerException carrying that ID's resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

/**
 * Each field is typed to the class bind expects, so callers get every view without a cast.
 * Changing a view's tag in the layout changes the type that bind must find under that ID.
 */
public final class HomeTopCardV11afterBinding implements ViewBinding {
  /**
   * Not a view of this layout. It is whatever view bind was given, which after inflate is the
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flHome1;

  @NonNull
  public final FrameLayout flHome2;

  @NonNull
  public final FrameLayout flKkIndicator;

  @NonNull
  public final FrameLayout flKkIndicatorRoot;

  /**
   * By name, the ImageView fields fall into the numbered groups 20–21, 30–32 and 40–43. Bind and
   * the constructor treat each one the same, and nothing in this code ties a group to homeTopCl2,
   * homeTopCl3 or homeTopCl4.
   */
  @NonNull
  public final ImageView homeTopCard20;

  @NonNull
  public final ImageView homeTopCard21;

  @NonNull
  public final ImageView homeTopCard30;

  @NonNull
  public final ImageView homeTopCard31;

  @NonNull
  public final ImageView homeTopCard32;

  @NonNull
  public final ImageView homeTopCard40;

  @NonNull
  public final ImageView homeTopCard41;

  @NonNull
  public final ImageView homeTopCard42;

  @NonNull
  public final ImageView homeTopCard43;

  @NonNull
  public final ImageView homeTopCardBanner;

  @NonNull
  public final ConstraintLayout homeTopCl2;

  @NonNull
  public final ConstraintLayout homeTopCl3;

  @NonNull
  public final ConstraintLayout homeTopCl4;

  @NonNull
  public final LinearLayout llV11Af;

  @NonNull
  public final RecyclerView rvHomeKingkongBig1;

  /**
   * Typed only as View, so bind accepts any view class under this ID and the next one. The other
   * fields need their exact declared class or a subclass.
   */
  @NonNull
  public final View vKkIndicator;

  @NonNull
  public final View viewHomeCell;

  /**
   * The argument order must match the order bind uses in its return statement. Many parameters
   * share a type, so swapping two ImageViews would still compile and bind each field to the wrong
   * view.
   */
  private HomeTopCardV11afterBinding(@NonNull View rootView, @NonNull FrameLayout flHome1,
      @NonNull FrameLayout flHome2, @NonNull FrameLayout flKkIndicator,
      @NonNull FrameLayout flKkIndicatorRoot, @NonNull ImageView homeTopCard20,
      @NonNull ImageView homeTopCard21, @NonNull ImageView homeTopCard30,
      @NonNull ImageView homeTopCard31, @NonNull ImageView homeTopCard32,
      @NonNull ImageView homeTopCard40, @NonNull ImageView homeTopCard41,
      @NonNull ImageView homeTopCard42, @NonNull ImageView homeTopCard43,
      @NonNull ImageView homeTopCardBanner, @NonNull ConstraintLayout homeTopCl2,
      @NonNull ConstraintLayout homeTopCl3, @NonNull ConstraintLayout homeTopCl4,
      @NonNull LinearLayout llV11Af, @NonNull RecyclerView rvHomeKingkongBig1,
      @NonNull View vKkIndicator, @NonNull View viewHomeCell) {
    this.rootView = rootView;
    this.flHome1 = flHome1;
    this.flHome2 = flHome2;
    this.flKkIndicator = flKkIndicator;
    this.flKkIndicatorRoot = flKkIndicatorRoot;
    this.homeTopCard20 = homeTopCard20;
    this.homeTopCard21 = homeTopCard21;
    this.homeTopCard30 = homeTopCard30;
    this.homeTopCard31 = homeTopCard31;
    this.homeTopCard32 = homeTopCard32;
    this.homeTopCard40 = homeTopCard40;
    this.homeTopCard41 = homeTopCard41;
    this.homeTopCard42 = homeTopCard42;
    this.homeTopCard43 = homeTopCard43;
    this.homeTopCardBanner = homeTopCardBanner;
    this.homeTopCl2 = homeTopCl2;
    this.homeTopCl3 = homeTopCl3;
    this.homeTopCl4 = homeTopCl4;
    this.llV11Af = llV11Af;
    this.rvHomeKingkongBig1 = rvHomeKingkongBig1;
    this.vKkIndicator = vKkIndicator;
    this.viewHomeCell = viewHomeCell;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopCardV11afterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked explicitly because the views are attached to it and it becomes the
    // binding's root. A null here throws with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent. If inflate is called twice on the same parent, a second copy
    // is added, and bind then takes the first match for each ID in child order.
    inflater.inflate(R.layout.home_top_card_v11after, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeTopCardV11afterBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break.
    int id;
    missingId: {
      // Lookups follow field order. For example, if only v_kk_indicator were absent, the nineteen
      // lookups before it succeed, the twentieth fails, and view_home_cell is never checked.
      id = R.id.fl_home1;
      FrameLayout flHome1 = ViewBindings.findChildViewById(rootView, id);
      if (flHome1 == null) {
        break missingId;
      }

      id = R.id.fl_home2;
      FrameLayout flHome2 = ViewBindings.findChildViewById(rootView, id);
      if (flHome2 == null) {
        break missingId;
      }

      id = R.id.fl_kk_indicator;
      FrameLayout flKkIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flKkIndicator == null) {
        break missingId;
      }

      // fl_kk_indicator and fl_kk_indicator_root are separate IDs and bind requires both. Whether
      // one sits inside the other is not checked, because each is searched from rootView.
      id = R.id.fl_kk_indicator_root;
      FrameLayout flKkIndicatorRoot = ViewBindings.findChildViewById(rootView, id);
      if (flKkIndicatorRoot == null) {
        break missingId;
      }

      id = R.id.home_top_card_20;
      ImageView homeTopCard20 = ViewBindings.findChildViewById(rootView, id);
      if (homeTopCard20 == null) {
        break missingId;
      }

      id = R.id.home_top_card_21;
      ImageView homeTopCard21 = ViewBindings.findChildViewById(rootView, id);
      if (homeTopCard21 == null) {
        break missingId;
      }

      id = R.id.home_top_card_30;
      ImageView homeTopCard30 = ViewBindings.findChildViewById(rootView, id);
      if (homeTopCard30 == null) {
        break missingId;
      }

      id = R.id.home_top_card_31;
      ImageView homeTopCard31 = ViewBindings.findChildViewById(rootView, id);
      if (homeTopCard31 == null) {
        break missingId;
      }

      id = R.id.home_top_card_32;
      ImageView homeTopCard32 = ViewBindings.findChildViewById(rootView, id);
      if (homeTopCard32 == null) {
        break missingId;
      }

      id = R.id.home_top_card_40;
      ImageView homeTopCard40 = ViewBindings.findChildViewById(rootView, id);
      if (homeTopCard40 == null) {
        break missingId;
      }

      id = R.id.home_top_card_41;
      ImageView homeTopCard41 = ViewBindings.findChildViewById(rootView, id);
      if (homeTopCard41 == null) {
        break missingId;
      }

      id = R.id.home_top_card_42;
      ImageView homeTopCard42 = ViewBindings.findChildViewById(rootView, id);
      if (homeTopCard42 == null) {
        break missingId;
      }

      id = R.id.home_top_card_43;
      ImageView homeTopCard43 = ViewBindings.findChildViewById(rootView, id);
      if (homeTopCard43 == null) {
        break missingId;
      }

      id = R.id.home_top_card_banner;
      ImageView homeTopCardBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeTopCardBanner == null) {
        break missingId;
      }

      id = R.id.home_top_cl2;
      ConstraintLayout homeTopCl2 = ViewBindings.findChildViewById(rootView, id);
      if (homeTopCl2 == null) {
        break missingId;
      }

      id = R.id.home_top_cl3;
      ConstraintLayout homeTopCl3 = ViewBindings.findChildViewById(rootView, id);
      if (homeTopCl3 == null) {
        break missingId;
      }

      id = R.id.home_top_cl4;
      ConstraintLayout homeTopCl4 = ViewBindings.findChildViewById(rootView, id);
      if (homeTopCl4 == null) {
        break missingId;
      }

      id = R.id.ll_v11_af;
      LinearLayout llV11Af = ViewBindings.findChildViewById(rootView, id);
      if (llV11Af == null) {
        break missingId;
      }

      id = R.id.rv_home_kingkong_big_1;
      // The RecyclerView is bound as found. Nothing here sets an adapter or layout manager on it,
      // so that is left to the caller.
      RecyclerView rvHomeKingkongBig1 = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeKingkongBig1 == null) {
        break missingId;
      }

      id = R.id.v_kk_indicator;
      View vKkIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vKkIndicator == null) {
        break missingId;
      }

      id = R.id.view_home_cell;
      View viewHomeCell = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeCell == null) {
        break missingId;
      }

      // Every local here is non-null, because each lookup above breaks out on null.
      return new HomeTopCardV11afterBinding(rootView, flHome1, flHome2, flKkIndicator,
          flKkIndicatorRoot, homeTopCard20, homeTopCard21, homeTopCard30, homeTopCard31,
          homeTopCard32, homeTopCard40, homeTopCard41, homeTopCard42, homeTopCard43,
          homeTopCardBanner, homeTopCl2, homeTopCl3, homeTopCl4, llV11Af, rvHomeKingkongBig1,
          vKkIndicator, viewHomeCell);
    }
    // Runs only after a break. id names the failed lookup, and getResourceName resolves it to its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
