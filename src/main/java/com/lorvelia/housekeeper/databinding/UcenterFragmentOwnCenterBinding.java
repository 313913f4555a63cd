/*
 * Wraps the views of R.layout.ucenter_fragment_own_center in typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by ID, binds the two included sub-layouts through their
 * own binding classes, and calls the constructor only after every lookup has succeeded. A missing
 * view ends the process with a NullPointerException that names that view's resource, so a binding
 * that is returned has every field filled by a successful lookup or cast.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.TipFrameLayout;

public final class UcenterFragmentOwnCenterBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind stores the same object in
   * coorUcenterOwnCenter.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding object of the included header layout rather than a plain view. Its children
   * are reached through this object, which that class's own bind built from the view carrying
   * cl_ucenter_own_header_top.
   */
  @NonNull
  public final UcenterLayoutOwnCenterTopBinding clUcenterOwnHeaderTop;

  @NonNull
  public final UcenterLayoutOwnCenterAdBinding clUcenterOwnHolderAd;

  @NonNull
  public final ConstraintLayout consBg;

  /**
   * This is not a separate child view. bind fills it with the root cast to ConstraintLayout, so
   * this field and getRoot refer to one view.
   */
  @NonNull
  public final ConstraintLayout coorUcenterOwnCenter;

  @NonNull
  public final FrameLayout flTempList;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView ivAdBanner;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDefTempList;

  @NonNull
  public final RecyclerView rvUcenterEntranceCenter;

  @NonNull
  public final RecyclerView rvUcenterOwnCenter;

  @NonNull
  public final TipFrameLayout tipLayout;

  @NonNull
  public final LinearLayout ucenterFragmentOwnCenterHeaderWrapper;

  @NonNull
  public final NestedScrollView ucenterFragmentOwnCenterNestedscrollview;

  private UcenterFragmentOwnCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull UcenterLayoutOwnCenterTopBinding clUcenterOwnHeaderTop,
      @NonNull UcenterLayoutOwnCenterAdBinding clUcenterOwnHolderAd,
      @NonNull ConstraintLayout consBg, @NonNull ConstraintLayout coorUcenterOwnCenter,
      @NonNull FrameLayout flTempList, @NonNull Guideline guideLine,
      @NonNull AppCompatImageView ivAdBanner, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDefTempList, @NonNull RecyclerView rvUcenterEntranceCenter,
      @NonNull RecyclerView rvUcenterOwnCenter, @NonNull TipFrameLayout tipLayout,
      @NonNull LinearLayout ucenterFragmentOwnCenterHeaderWrapper,
      @NonNull NestedScrollView ucenterFragmentOwnCenterNestedscrollview) {
    this.rootView = rootView;
    this.clUcenterOwnHeaderTop = clUcenterOwnHeaderTop;
    this.clUcenterOwnHolderAd = clUcenterOwnHolderAd;
    this.consBg = consBg;
    this.coorUcenterOwnCenter = coorUcenterOwnCenter;
    this.flTempList = flTempList;
    this.guideLine = guideLine;
    this.ivAdBanner = ivAdBanner;
    this.llContent = llContent;
    this.llDefTempList = llDefTempList;
    this.rvUcenterEntranceCenter = rvUcenterEntranceCenter;
    this.rvUcenterOwnCenter = rvUcenterOwnCenter;
    this.tipLayout = tipLayout;
    this.ucenterFragmentOwnCenterHeaderWrapper = ucenterFragmentOwnCenterHeaderWrapper;
    this.ucenterFragmentOwnCenterNestedscrollview = ucenterFragmentOwnCenterNestedscrollview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterFragmentOwnCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterFragmentOwnCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here, so parent only supplies layout parameters
    // and the inflated view itself is returned instead of parent. Attaching is done by the addView
    // below. If attachToParent is true while parent is null, addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.ucenter_fragment_own_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterFragmentOwnCenterBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for. Each step assigns it before its lookup, so after a break
    // out of the block it still names the view that was not found.
    int id;
    // Labeled block. Every break jumps past the return to the throw at the end, so reaching the
    // return means all lookups succeeded. The label and the later String variable share a name,
    // which Java allows because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.cl_ucenter_own_header_top;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none carries the ID.
      View clUcenterOwnHeaderTop = ViewBindings.findChildViewById(rootView, id);
      if (clUcenterOwnHeaderTop == null) {
        break missingId;
      }
      // This call can throw its own missing-view exception if the included layout lacks one of its
      // required children.
      UcenterLayoutOwnCenterTopBinding binding_clUcenterOwnHeaderTop = UcenterLayoutOwnCenterTopBinding.bind(clUcenterOwnHeaderTop);

      id = R.id.cl_ucenter_own_holder_ad;
      View clUcenterOwnHolderAd = ViewBindings.findChildViewById(rootView, id);
      if (clUcenterOwnHolderAd == null) {
        break missingId;
      }
      UcenterLayoutOwnCenterAdBinding binding_clUcenterOwnHolderAd = UcenterLayoutOwnCenterAdBinding.bind(clUcenterOwnHolderAd);

      id = R.id.cons_bg;
      ConstraintLayout consBg = ViewBindings.findChildViewById(rootView, id);
      if (consBg == null) {
        break missingId;
      }

      // The root itself is taken for this field, so no lookup is needed. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before any later lookup runs.
      ConstraintLayout coorUcenterOwnCenter = (ConstraintLayout) rootView;

      id = R.id.fl_temp_list;
      FrameLayout flTempList = ViewBindings.findChildViewById(rootView, id);
      if (flTempList == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_ad_banner;
      AppCompatImageView ivAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivAdBanner == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_def_temp_list;
      LinearLayout llDefTempList = ViewBindings.findChildViewById(rootView, id);
      if (llDefTempList == null) {
        break missingId;
      }

      id = R.id.rv_ucenter_entrance_center;
      RecyclerView rvUcenterEntranceCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvUcenterEntranceCenter == null) {
        break missingId;
      }

      id = R.id.rv_ucenter_own_center;
      RecyclerView rvUcenterOwnCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvUcenterOwnCenter == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      TipFrameLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.ucenter_fragment_own_center_header_wrapper;
      LinearLayout ucenterFragmentOwnCenterHeaderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ucenterFragmentOwnCenterHeaderWrapper == null) {
        break missingId;
      }

      id = R.id.ucenter_fragment_own_center_nestedscrollview;
      NestedScrollView ucenterFragmentOwnCenterNestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (ucenterFragmentOwnCenterNestedscrollview == null) {
        break missingId;
      }

      // Each argument has already been checked to be non-null, so the constructor receives only
      // found views and bound sub-layouts.
      return new UcenterFragmentOwnCenterBinding((ConstraintLayout) rootView,
          binding_clUcenterOwnHeaderTop, binding_clUcenterOwnHolderAd, consBg,
          coorUcenterOwnCenter, flTempList, guideLine, ivAdBanner, llContent, llDefTempList,
          rvUcenterEntranceCenter, rvUcenterOwnCenter, tipLayout,
          ucenterFragmentOwnCenterHeaderWrapper, ucenterFragmentOwnCenterNestedscrollview);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    // Only the first missing view in lookup order is reported. For example, if both tip_layout and
    // the nested scroll view are absent, the message names tip_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
