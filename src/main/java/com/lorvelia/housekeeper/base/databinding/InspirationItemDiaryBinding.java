/*
 * Gives typed access to the views of the inspiration_item_diary layout. inflate creates the
 * layout's root and passes it to bind, which can also take a root inflated elsewhere. bind
 * resolves the required children by id in a fixed order and throws a NullPointerException naming
 * the first one absent, so every field of a returned binding is non-null. The root
 * ConstraintLayout serves both as getRoot's result and as clInspirationListParent.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class InspirationItemDiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier, positioned from the views it references rather than drawn. It is
   * still a child view, so a layout without br_head_type makes bind throw.
   */
  @NonNull
  public final Barrier brHeadType;

  @NonNull
  public final Button btSelect;

  @NonNull
  public final TMUIRoundButton btnListContentType;

  /**
   * The root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clInspirationListParent;

  @NonNull
  public final ImageView ivHeadPhoto;

  @NonNull
  public final ImageView ivListCover;

  @NonNull
  public final TMUIPingFangRegularTextView tvListTitle;

  @NonNull
  public final TCustomPingFangRegularTextView tvName;

  @NonNull
  public final View viewWhite;

  private InspirationItemDiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier brHeadType, @NonNull Button btSelect,
      @NonNull TMUIRoundButton btnListContentType,
      @NonNull ConstraintLayout clInspirationListParent, @NonNull ImageView ivHeadPhoto,
      @NonNull ImageView ivListCover, @NonNull TMUIPingFangRegularTextView tvListTitle,
      @NonNull TCustomPingFangRegularTextView tvName, @NonNull View viewWhite) {
    this.rootView = rootView;
    this.brHeadType = brHeadType;
    this.btSelect = btSelect;
    this.btnListContentType = btnListContentType;
    this.clInspirationListParent = clInspirationListParent;
    this.ivHeadPhoto = ivHeadPhoto;
    this.ivListCover = ivListCover;
    this.tvListTitle = tvListTitle;
    this.tvName = tvName;
    this.viewWhite = viewWhite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspirationItemDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspirationItemDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, not parent, so bind receives
    // the item view. The manual addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.inspiration_item_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspirationItemDiaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure. For example, with br_head_type
      // present and bt_select missing, id is R.id.bt_select at the break and no later view is
      // searched.
      id = R.id.br_head_type;
      Barrier brHeadType = ViewBindings.findChildViewById(rootView, id);
      if (brHeadType == null) {
        break missingId;
      }

      id = R.id.bt_select;
      Button btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      id = R.id.btn_list_content_type;
      TMUIRoundButton btnListContentType = ViewBindings.findChildViewById(rootView, id);
      if (btnListContentType == null) {
        break missingId;
      }

      // Cast from the root instead of searched, so no id is set and this view is never the one
      // reported. A root of another type throws ClassCastException here.
      ConstraintLayout clInspirationListParent = (ConstraintLayout) rootView;

      id = R.id.iv_head_photo;
      ImageView ivHeadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPhoto == null) {
        break missingId;
      }

      id = R.id.iv_list_cover;
      ImageView ivListCover = ViewBindings.findChildViewById(rootView, id);
      if (ivListCover == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TMUIPingFangRegularTextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TCustomPingFangRegularTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_white;
      View viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object stored as clInspirationListParent.
      return new InspirationItemDiaryBinding((ConstraintLayout) rootView, brHeadType, btSelect,
          btnListContentType, clInspirationListParent, ivHeadPhoto, ivListCover, tvListTitle,
          tvName, viewWhite);
    }
    // The numeric id becomes its package-qualified resource name, so the exception states which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
