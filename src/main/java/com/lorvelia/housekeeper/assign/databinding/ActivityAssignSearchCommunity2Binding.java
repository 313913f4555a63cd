/*
 * Holds typed references to the views of the activity_assign_search_community2 layout so callers
 * reach them without their own id lookups. Either inflate overload builds the view tree from that
 * layout and hands its root to bind, which finds twelve required child views by id and passes
 * them, with the root, to the private constructor. bind can also be called directly on a view tree
 * inflated elsewhere. Every field is final, so a binding never changes after it is built.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.assign.R;

public final class ActivityAssignSearchCommunity2Binding implements ViewBinding {
  /**
   * The same view object that was passed to bind, held as a ConstraintLayout and returned
   * unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to a child found by bind and is never null, because bind throws
   * before reaching the constructor if any lookup fails.
   */
  @NonNull
  public final TMUIActionBar actionbar;

  @NonNull
  public final ConstraintLayout clNoData;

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

  @NonNull
  public final TMUIFloatLayout lvFloat;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView txtTag;

  private ActivityAssignSearchCommunity2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIActionBar actionbar, @NonNull ConstraintLayout clNoData,
      @NonNull ConstraintLayout consInput, @NonNull RecyclerView contentContainer,
      @NonNull EditText editInput, @NonNull ShapeableImageView homeTopSearchBg,
      @NonNull FrameLayout idFl, @NonNull ImageView imgDelete, @NonNull TMUIFloatLayout lvFloat,
      @NonNull MotionLayout motionLayout, @NonNull RelativeLayout rlSearch,
      @NonNull TextView txtTag) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.clNoData = clNoData;
    this.consInput = consInput;
    this.contentContainer = contentContainer;
    this.editInput = editInput;
    this.homeTopSearchBg = homeTopSearchBg;
    this.idFl = idFl;
    this.imgDelete = imgDelete;
    this.lvFloat = lvFloat;
    this.motionLayout = motionLayout;
    this.rlSearch = rlSearch;
    this.txtTag = txtTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssignSearchCommunity2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignSearchCommunity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view; the add, if asked for, happens next. With attachToParent true,
    // parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_assign_search_community2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAssignSearchCommunity2Binding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress; a failed lookup breaks out with id still
    // set, so the error can name that view.
    int id;
    // Lookups run in the order below and stop at the first failure, so only one id is reported; if
    // both cl_no_data and txt_tag are absent, the message names cl_no_data.
    missingId: {
      id = R.id.actionbar;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      TMUIActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.cl_no_data;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.cons_input;
      ConstraintLayout consInput = ViewBindings.findChildViewById(rootView, id);
      if (consInput == null) {
        break missingId;
      }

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

      id = R.id.lv_float;
      TMUIFloatLayout lvFloat = ViewBindings.findChildViewById(rootView, id);
      if (lvFloat == null) {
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

      id = R.id.txt_tag;
      TextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all twelve children were found.
      return new ActivityAssignSearchCommunity2Binding((ConstraintLayout) rootView, actionbar,
          clNoData, consInput, contentContainer, editInput, homeTopSearchBg, idFl, imgDelete,
          lvFloat, motionLayout, rlSearch, txtTag);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
