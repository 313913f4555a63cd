/*
 * Wraps one inflated item_bottom_button layout and exposes the root and its child views as final
 * fields, so callers reach them without repeated lookups. Control runs from either inflate
 * overload, which inflates the layout and optionally attaches it, into bind. bind resolves every
 * id under the root and hands the views to the private constructor. Instances come only from bind,
 * so every field is set once and is non-null for the binding's life. A layout lacking any expected
 * id makes bind throw instead of returning a partly filled binding.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundConstraintLayout;
import com.lorvelia.housekeeper.base.R;

import com.lorvelia.housekeeper.base.view.ShadowConstraintLayout;

public final class ItemBottomButtonBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot; the same object is also public as
   * layoutBottomRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ShadowConstraintLayout initLeft;

  @NonNull
  public final ShadowConstraintLayout initRight;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the same instance as
   * getRoot() and both references reach one view.
   */
  @NonNull
  public final ConstraintLayout layoutBottomRoot;

  @NonNull
  public final ConstraintLayout layoutPk;

  @NonNull
  public final ConstraintLayout layoutPkBtn;

  @NonNull
  public final TMUIRoundConstraintLayout layoutPkCom;

  @NonNull
  public final ConstraintLayout layoutPkInit;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final View pkBgInit;

  @NonNull
  public final View pkBgSelect;

  @NonNull
  public final TextView pkBtnName;

  @NonNull
  public final HorizontalScrollView pkScroll;

  @NonNull
  public final LinearLayout pkScrollLl;

  @NonNull
  public final ImageView rightBg;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtIcon;

  /**
   * Private so bind is its only caller; it stores the arguments as given, with no checks, because
   * bind has already rejected missing views.
   */
  private ItemBottomButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView imgBottom, @NonNull ImageView imgIcon,
      @NonNull ShadowConstraintLayout initLeft, @NonNull ShadowConstraintLayout initRight,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutBottomRoot,
      @NonNull ConstraintLayout layoutPk, @NonNull ConstraintLayout layoutPkBtn,
      @NonNull TMUIRoundConstraintLayout layoutPkCom, @NonNull ConstraintLayout layoutPkInit,
      @NonNull ImageView leftIcon, @NonNull TextView leftTitle, @NonNull View pkBgInit,
      @NonNull View pkBgSelect, @NonNull TextView pkBtnName, @NonNull HorizontalScrollView pkScroll,
      @NonNull LinearLayout pkScrollLl, @NonNull ImageView rightBg, @NonNull ImageView rightIcon,
      @NonNull TextView rightTitle, @NonNull TextView txtCancel, @NonNull TextView txtIcon) {
    this.rootView = rootView;
    this.icon = icon;
    this.imgBottom = imgBottom;
    this.imgIcon = imgIcon;
    this.initLeft = initLeft;
    this.initRight = initRight;
    this.layoutBottom = layoutBottom;
    this.layoutBottomRoot = layoutBottomRoot;
    this.layoutPk = layoutPk;
    this.layoutPkBtn = layoutPkBtn;
    this.layoutPkCom = layoutPkCom;
    this.layoutPkInit = layoutPkInit;
    this.leftIcon = leftIcon;
    this.leftTitle = leftTitle;
    this.pkBgInit = pkBgInit;
    this.pkBgSelect = pkBgSelect;
    this.pkBtnName = pkBtnName;
    this.pkScroll = pkScroll;
    this.pkScrollLl = pkScrollLl;
    this.rightBg = rightBg;
    this.rightIcon = rightIcon;
    this.rightTitle = rightTitle;
    this.txtCancel = txtCancel;
    this.txtIcon = txtIcon;
  }

  /**
   * Returns the outermost view of the layout, the one to add to a hierarchy when inflate was
   * called without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ItemBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies the LayoutParams type for the root, and attachToParent decides
   * whether the root is also added to it; a true attachToParent with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ItemBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because with true LayoutInflater would return parent rather than
    // the new root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.item_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Views are looked up in a fixed order and id is reassigned before each lookup, so when
    // several are absent the error names the first one checked; with img_bottom and txt_icon both
    // absent, the message names img_bottom.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_bottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.init_left;
      ShadowConstraintLayout initLeft = ViewBindings.findChildViewById(rootView, id);
      if (initLeft == null) {
        break missingId;
      }

      id = R.id.init_right;
      ShadowConstraintLayout initRight = ViewBindings.findChildViewById(rootView, id);
      if (initRight == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another type fails here with
      // ClassCastException and no missing-id message.
      ConstraintLayout layoutBottomRoot = (ConstraintLayout) rootView;

      id = R.id.layout_pk;
      ConstraintLayout layoutPk = ViewBindings.findChildViewById(rootView, id);
      if (layoutPk == null) {
        break missingId;
      }

      id = R.id.layout_pk_btn;
      ConstraintLayout layoutPkBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutPkBtn == null) {
        break missingId;
      }

      id = R.id.layout_pk_com;
      TMUIRoundConstraintLayout layoutPkCom = ViewBindings.findChildViewById(rootView, id);
      if (layoutPkCom == null) {
        break missingId;
      }

      id = R.id.layout_pk_init;
      ConstraintLayout layoutPkInit = ViewBindings.findChildViewById(rootView, id);
      if (layoutPkInit == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.pk_bg_init;
      View pkBgInit = ViewBindings.findChildViewById(rootView, id);
      if (pkBgInit == null) {
        break missingId;
      }

      id = R.id.pk_bg_select;
      View pkBgSelect = ViewBindings.findChildViewById(rootView, id);
      if (pkBgSelect == null) {
        break missingId;
      }

      id = R.id.pk_btn_name;
      TextView pkBtnName = ViewBindings.findChildViewById(rootView, id);
      if (pkBtnName == null) {
        break missingId;
      }

      id = R.id.pk_scroll;
      HorizontalScrollView pkScroll = ViewBindings.findChildViewById(rootView, id);
      if (pkScroll == null) {
        break missingId;
      }

      id = R.id.pk_scroll_ll;
      LinearLayout pkScrollLl = ViewBindings.findChildViewById(rootView, id);
      if (pkScrollLl == null) {
        break missingId;
      }

      id = R.id.right_bg;
      ImageView rightBg = ViewBindings.findChildViewById(rootView, id);
      if (rightBg == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_icon;
      TextView txtIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtIcon == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView is cast again for the root field,
      // matching layoutBottomRoot.
      return new ItemBottomButtonBinding((ConstraintLayout) rootView, icon, imgBottom, imgIcon,
          initLeft, initRight, layoutBottom, layoutBottomRoot, layoutPk, layoutPkBtn, layoutPkCom,
          layoutPkInit, leftIcon, leftTitle, pkBgInit, pkBgSelect, pkBtnName, pkScroll, pkScrollLl,
          rightBg, rightIcon, rightTitle, txtCancel, txtIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch therefore fails at bind time, not later on field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
