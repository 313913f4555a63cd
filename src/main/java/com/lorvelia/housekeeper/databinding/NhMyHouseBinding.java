/*
 * Wires the nh_my_house layout, whose root is a SwipeRefreshLayout, to typed references for its
 * app bar, action bar, toolbar, buttons, images, text views, address row, list and bottom views.
 * Callers either use inflate, which builds the view tree from R.layout.nh_my_house and passes it
 * to bind, or call bind on a tree they already have. bind resolves every required child by id and
 * runs the private constructor only when all of them are present. Every reference is final and set
 * once, so an instance describes exactly one view tree, and getRoot returns the same
 * SwipeRefreshLayout that idRefresh holds.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;
import com.lorvelia.housekeeper.base.view.TrayView;

public final class NhMyHouseBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final TBaseActionBar baseActionBar;

  @NonNull
  public final TMUIRoundButton btnOnline;

  @NonNull
  public final TrayView buttonGroup;

  @NonNull
  public final RoundConstraintLayout clOperationPosition;

  @NonNull
  public final ConstraintLayout consOnline;

  @NonNull
  public final TextView idCenterTitle;

  @NonNull
  public final View idHouseDetail;

  /**
   * Not found by an id lookup: bind casts the root view itself into this field.
   */
  @NonNull
  public final SwipeRefreshLayout idRefresh;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgRed;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivOperationPosition;

  @NonNull
  public final TCustomPingFangMediumTextView listName;

  @NonNull
  public final RelativeLayout llAddress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final FrameLayout llTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TCustomPingFangMediumTextView tvName;

  @NonNull
  public final TCustomPingFangMediumTextView txtAddress2;

  @NonNull
  public final TextView txtProjectId;

  @NonNull
  public final TextView txtWorkSiteId;

  @NonNull
  public final View viewBottom;

  /**
   * Arguments are positional and several share a type (five ImageViews, three
   * TCustomPingFangMediumTextViews, three TextViews, two plain Views), so reordering them here or
   * at the call in bind still compiles but points fields at the wrong views.
   */
  private NhMyHouseBinding(@NonNull SwipeRefreshLayout rootView, @NonNull AppBarLayout abl,
      @NonNull TBaseActionBar baseActionBar, @NonNull TMUIRoundButton btnOnline,
      @NonNull TrayView buttonGroup, @NonNull RoundConstraintLayout clOperationPosition,
      @NonNull ConstraintLayout consOnline, @NonNull TextView idCenterTitle,
      @NonNull View idHouseDetail, @NonNull SwipeRefreshLayout idRefresh,
      @NonNull ImageView imgArrow, @NonNull ImageView imgHead, @NonNull ImageView imgRed,
      @NonNull ImageView ivOnline, @NonNull ImageView ivOperationPosition,
      @NonNull TCustomPingFangMediumTextView listName, @NonNull RelativeLayout llAddress,
      @NonNull LinearLayout llBottom, @NonNull FrameLayout llTitleBar,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TCustomPingFangMediumTextView tvName,
      @NonNull TCustomPingFangMediumTextView txtAddress2, @NonNull TextView txtProjectId,
      @NonNull TextView txtWorkSiteId, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.abl = abl;
    this.baseActionBar = baseActionBar;
    this.btnOnline = btnOnline;
    this.buttonGroup = buttonGroup;
    this.clOperationPosition = clOperationPosition;
    this.consOnline = consOnline;
    this.idCenterTitle = idCenterTitle;
    this.idHouseDetail = idHouseDetail;
    this.idRefresh = idRefresh;
    this.imgArrow = imgArrow;
    this.imgHead = imgHead;
    this.imgRed = imgRed;
    this.ivOnline = ivOnline;
    this.ivOperationPosition = ivOperationPosition;
    this.listName = listName;
    this.llAddress = llAddress;
    this.llBottom = llBottom;
    this.llTitleBar = llTitleBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.txtAddress2 = txtAddress2;
    this.txtProjectId = txtProjectId;
    this.txtWorkSiteId = txtWorkSiteId;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhMyHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no LayoutParams until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhMyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root and not
    // parent; parent is still passed so the inflater can build LayoutParams that suit it.
    View root = inflater.inflate(R.layout.nh_my_house, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhMyHouseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return, and id still holds
    // the id that failed. Example: if btn_online is absent, abl and base_action_bar are found, id
    // becomes R.id.btn_online, the break jumps to the code after the block, and that id is named
    // in the exception.
    missingId: {
      id = R.id.abl;
      // findChildViewById searches beneath each direct child of rootView but not rootView itself,
      // and returns null when rootView is not a ViewGroup; in that case abl is the view reported
      // missing.
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.base_action_bar;
      TBaseActionBar baseActionBar = ViewBindings.findChildViewById(rootView, id);
      if (baseActionBar == null) {
        break missingId;
      }

      id = R.id.btn_online;
      TMUIRoundButton btnOnline = ViewBindings.findChildViewById(rootView, id);
      if (btnOnline == null) {
        break missingId;
      }

      id = R.id.button_group;
      TrayView buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.cl_operation_position;
      RoundConstraintLayout clOperationPosition = ViewBindings.findChildViewById(rootView, id);
      if (clOperationPosition == null) {
        break missingId;
      }

      id = R.id.cons_online;
      ConstraintLayout consOnline = ViewBindings.findChildViewById(rootView, id);
      if (consOnline == null) {
        break missingId;
      }

      id = R.id.id_center_title;
      TextView idCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCenterTitle == null) {
        break missingId;
      }

      id = R.id.id_house_detail;
      View idHouseDetail = ViewBindings.findChildViewById(rootView, id);
      if (idHouseDetail == null) {
        break missingId;
      }

      // The refresh layout is the root, so it is taken by cast instead of a lookup; it needs no
      // null check and does not change id. A root of any other type throws ClassCastException
      // here, after the first eight lookups have succeeded.
      SwipeRefreshLayout idRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_red;
      ImageView imgRed = ViewBindings.findChildViewById(rootView, id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_operation_position;
      ImageView ivOperationPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationPosition == null) {
        break missingId;
      }

      id = R.id.list_name;
      TCustomPingFangMediumTextView listName = ViewBindings.findChildViewById(rootView, id);
      if (listName == null) {
        break missingId;
      }

      id = R.id.ll_address;
      RelativeLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      FrameLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TCustomPingFangMediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txt_address2;
      TCustomPingFangMediumTextView txtAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress2 == null) {
        break missingId;
      }

      id = R.id.txt_project_id;
      TextView txtProjectId = ViewBindings.findChildViewById(rootView, id);
      if (txtProjectId == null) {
        break missingId;
      }

      id = R.id.txt_work_site_id;
      TextView txtWorkSiteId = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkSiteId == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when every lookup has returned non-null. The cast repeats the one made for
      // idRefresh, so the first argument and idRefresh are the same object.
      return new NhMyHouseBinding((SwipeRefreshLayout) rootView, abl, baseActionBar, btnOnline,
          buttonGroup, clOperationPosition, consOnline, idCenterTitle, idHouseDetail, idRefresh,
          imgArrow, imgHead, imgRed, ivOnline, ivOperationPosition, listName, llAddress, llBottom,
          llTitleBar, recyclerView, toolbar, tvName, txtAddress2, txtProjectId, txtWorkSiteId,
          viewBottom);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // it throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull contract, so callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
