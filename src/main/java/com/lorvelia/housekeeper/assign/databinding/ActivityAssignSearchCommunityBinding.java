/*
 * Holds typed references to the views of the activity_assign_search_community layout, a screen
 * with a search box, a result list and location and history views. Either inflate overload builds
 * the tree from that layout and passes its root to bind, which looks up sixteen required child
 * views by id and hands them, with the root, to the private constructor. bind can also wrap a tree
 * inflated elsewhere. All fields are final and set once, so the binding reflects the tree as it
 * was when bound.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ActivityAssignSearchCommunityBinding implements ViewBinding {
  /**
   * The object given to bind, kept as a ConstraintLayout and returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * None of the public fields below can be null: bind only calls the constructor once every one of
   * the sixteen lookups has returned a view.
   */
  @NonNull
  public final TMUIActionBar actionbar;

  @NonNull
  public final ConstraintLayout consInput;

  @NonNull
  public final RecyclerView contentContainer;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final ShapeableImageView homeTopSearchBg;

  @NonNull
  public final FrameLayout idFl;

  @NonNull
  public final ImageView imgDelete;

  /**
   * imgDelete and ivDelete come from two different ids, img_delete and iv_delete, and bind
   * requires both to be present.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearchLocation;

  @NonNull
  public final LinearLayout llSearchLocation;

  @NonNull
  public final TMUIFloatLayout lvFloat;

  @NonNull
  public final LinearLayoutCompat lvUploadhouse;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvNohistory;

  @NonNull
  public final TCustomPingFangRegularTextView tvSearchLocation;

  /**
   * Called only from bind; it stores the references and does no checking of its own.
   */
  private ActivityAssignSearchCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIActionBar actionbar, @NonNull ConstraintLayout consInput,
      @NonNull RecyclerView contentContainer, @NonNull EditText editInput,
      @NonNull ShapeableImageView homeTopSearchBg, @NonNull FrameLayout idFl,
      @NonNull ImageView imgDelete, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSearchLocation, @NonNull LinearLayout llSearchLocation,
      @NonNull TMUIFloatLayout lvFloat, @NonNull LinearLayoutCompat lvUploadhouse,
      @NonNull MotionLayout motionLayout, @NonNull RelativeLayout rlSearch,
      @NonNull TextView tvNohistory, @NonNull TCustomPingFangRegularTextView tvSearchLocation) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.consInput = consInput;
    this.contentContainer = contentContainer;
    this.editInput = editInput;
    this.homeTopSearchBg = homeTopSearchBg;
    this.idFl = idFl;
    this.imgDelete = imgDelete;
    this.ivDelete = ivDelete;
    this.ivSearchLocation = ivSearchLocation;
    this.llSearchLocation = llSearchLocation;
    this.lvFloat = lvFloat;
    this.lvUploadhouse = lvUploadhouse;
    this.motionLayout = motionLayout;
    this.rlSearch = rlSearch;
    this.tvNohistory = tvNohistory;
    this.tvSearchLocation = tvSearchLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssignSearchCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignSearchCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it while
    // leaving the add to the next step; attachToParent true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_assign_search_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The add happens before bind, so if a child is missing the exception comes after the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAssignSearchCommunityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor; only the first
    // missing id in this order is reported, so with iv_delete and tv_nohistory both absent,
    // iv_delete is named.
    missingId: {
      id = R.id.actionbar;
      TMUIActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.cons_input;
      ConstraintLayout consInput = ViewBindings.findChildViewById(rootView, id);
      if (consInput == null) {
        break missingId;
      }

      // The lookup searches the views under rootView and yields null when no view has the id.
      id = R.id.content_container;
      RecyclerView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.home_top_search_bg;
      ShapeableImageView homeTopSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (homeTopSearchBg == null) {
        break missingId;
      }

      id = R.id.id_fl;
      FrameLayout idFl = ViewBindings.findChildViewById(rootView, id);
      if (idFl == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_search_location;
      ImageView ivSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchLocation == null) {
        break missingId;
      }

      id = R.id.ll_search_location;
      LinearLayout llSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLocation == null) {
        break missingId;
      }

      id = R.id.lv_float;
      TMUIFloatLayout lvFloat = ViewBindings.findChildViewById(rootView, id);
      if (lvFloat == null) {
        break missingId;
      }

      id = R.id.lv_uploadhouse;
      LinearLayoutCompat lvUploadhouse = ViewBindings.findChildViewById(rootView, id);
      if (lvUploadhouse == null) {
        break missingId;
      }

      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_nohistory;
      TextView tvNohistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNohistory == null) {
        break missingId;
      }

      id = R.id.tv_search_location;
      // The generic return is cast to the declared type at this assignment, so a view with the
      // right id but a different class throws ClassCastException instead of returning null.
      TCustomPingFangRegularTextView tvSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLocation == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws, even after all children
      // were found.
      return new ActivityAssignSearchCommunityBinding((ConstraintLayout) rootView, actionbar,
          consInput, contentContainer, editInput, homeTopSearchBg, idFl, imgDelete, ivDelete,
          ivSearchLocation, llSearchLocation, lvFloat, lvUploadhouse, motionLayout, rlSearch,
          tvNohistory, tvSearchLocation);
    }
    // Converts the failing numeric id to its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
