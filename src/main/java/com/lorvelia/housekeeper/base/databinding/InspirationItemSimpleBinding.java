/*
 * Binds the inspiration_item_simple layout and exposes its select and content-type buttons, three
 * image views, two text views and a plain view as typed fields. inflate creates the tree and
 * passes its root to bind, which resolves each child by id in a fixed order and throws on the
 * first one missing. The card container is not looked up: it is the root itself, so clSimpleCard
 * and getRoot() return the same object.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class InspirationItemSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSelect;

  @NonNull
  public final TMUIRoundButton btnListContentType;

  /**
   * Same instance as rootView; bind takes it by casting the root rather than by id.
   */
  @NonNull
  public final ConstraintLayout clSimpleCard;

  @NonNull
  public final ImageView ivHeadPhoto;

  @NonNull
  public final ImageView ivListCover;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final TCustomPingFangRegularTextView tvListTitle;

  @NonNull
  public final TMUIPingFangRegularTextView tvName;

  @NonNull
  public final View viewWhite;

  /**
   * Reachable only from bind, once every lookup has returned a view.
   */
  private InspirationItemSimpleBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSelect,
      @NonNull TMUIRoundButton btnListContentType, @NonNull ConstraintLayout clSimpleCard,
      @NonNull ImageView ivHeadPhoto, @NonNull ImageView ivListCover, @NonNull ImageView ivPlayIcon,
      @NonNull TCustomPingFangRegularTextView tvListTitle, @NonNull TMUIPingFangRegularTextView tvName,
      @NonNull View viewWhite) {
    this.rootView = rootView;
    this.btSelect = btSelect;
    this.btnListContentType = btnListContentType;
    this.clSimpleCard = clSimpleCard;
    this.ivHeadPhoto = ivHeadPhoto;
    this.ivListCover = ivListCover;
    this.ivPlayIcon = ivPlayIcon;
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
  public static InspirationItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspirationItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below so that bind receives the
    // new root and not the parent.
    View root = inflater.inflate(R.layout.inspiration_item_simple, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspirationItemSimpleBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // id is set before each search, so breaking out leaves it naming the first absent view; with
    // bt_select and btn_list_content_type present but iv_head_photo absent, the error names
    // iv_head_photo and the later lookups are skipped.
    missingId: {
      id = R.id.bt_select;
      // findChildViewById searches the root's children only, and a view of a different type throws
      // ClassCastException here rather than reaching the missing-view error.
      Button btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      id = R.id.btn_list_content_type;
      TMUIRoundButton btnListContentType = ViewBindings.findChildViewById(rootView, id);
      if (btnListContentType == null) {
        break missingId;
      }

      // The card is the root itself, which findChildViewById never matches, so it is cast instead;
      // a root that is not a ConstraintLayout throws ClassCastException before the image lookups
      // run.
      ConstraintLayout clSimpleCard = (ConstraintLayout) rootView;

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

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TCustomPingFangRegularTextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TMUIPingFangRegularTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_white;
      // Declared as a plain View, so a view of any class with this id is accepted.
      View viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      return new InspirationItemSimpleBinding((ConstraintLayout) rootView, btSelect,
          btnListContentType, clSimpleCard, ivHeadPhoto, ivListCover, ivPlayIcon, tvListTitle,
          tvName, viewWhite);
    }
    // getResourceName gives the full package:type/entry name, so the message names the layout id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
