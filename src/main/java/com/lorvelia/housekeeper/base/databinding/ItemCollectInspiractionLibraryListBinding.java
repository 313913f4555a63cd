/*
 * Binds the item_collect_inspiraction_library_list layout and holds its image views, text views,
 * the RelativeLayout ivHeadOperation and the root, which is also exposed as parent. inflate builds
 * the tree from the layout resource and optionally attaches it to a container. bind then resolves
 * each id under the root in a fixed order and passes the views to the private constructor. bind
 * throws as soon as one id is absent, so a returned binding has no null field. The three text
 * fields are typed TCustomPingFangRegularTextView, so the layout must declare that class for those
 * ids.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ItemCollectInspiractionLibraryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivHeadDelete;

  @NonNull
  public final ImageView ivHeadEdit;

  @NonNull
  public final RelativeLayout ivHeadOperation;

  @NonNull
  public final ImageView ivHeadPhoto;

  @NonNull
  public final ImageView ivInspirationVisiable;

  @NonNull
  public final ImageView ivUnpassIcon;

  /**
   * Set in bind by casting the root, so it and getRoot() are one view; it is not the same thing as
   * inflate's parent argument, which is the container the root goes into.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TCustomPingFangRegularTextView tvAuthorName;

  @NonNull
  public final TCustomPingFangRegularTextView tvCount;

  @NonNull
  public final TCustomPingFangRegularTextView tvInspirationName;

  /**
   * Private; bind is its only caller and passes the root twice, as rootView and as parent.
   */
  private ItemCollectInspiractionLibraryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ImageView ivHeadDelete, @NonNull ImageView ivHeadEdit,
      @NonNull RelativeLayout ivHeadOperation, @NonNull ImageView ivHeadPhoto,
      @NonNull ImageView ivInspirationVisiable, @NonNull ImageView ivUnpassIcon,
      @NonNull ConstraintLayout parent, @NonNull TCustomPingFangRegularTextView tvAuthorName,
      @NonNull TCustomPingFangRegularTextView tvCount,
      @NonNull TCustomPingFangRegularTextView tvInspirationName) {
    this.rootView = rootView;
    this.image = image;
    this.ivHeadDelete = ivHeadDelete;
    this.ivHeadEdit = ivHeadEdit;
    this.ivHeadOperation = ivHeadOperation;
    this.ivHeadPhoto = ivHeadPhoto;
    this.ivInspirationVisiable = ivInspirationVisiable;
    this.ivUnpassIcon = ivUnpassIcon;
    this.parent = parent;
    this.tvAuthorName = tvAuthorName;
    this.tvCount = tvCount;
    this.tvInspirationName = tvInspirationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no LayoutParams from a container and is left detached.
   */
  @NonNull
  public static ItemCollectInspiractionLibraryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectInspiractionLibraryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the return value the inflated root even when parent is given, while
    // parent still decides the LayoutParams type.
    View root = inflater.inflate(R.layout.item_collect_inspiraction_library_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectInspiractionLibraryListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The order of lookups decides which id is reported: with iv_head_edit and tv_count both
    // missing, the message names iv_head_edit.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_head_delete;
      ImageView ivHeadDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadDelete == null) {
        break missingId;
      }

      id = R.id.iv_head_edit;
      ImageView ivHeadEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadEdit == null) {
        break missingId;
      }

      id = R.id.iv_head_operation;
      RelativeLayout ivHeadOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadOperation == null) {
        break missingId;
      }

      id = R.id.iv_head_photo;
      ImageView ivHeadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPhoto == null) {
        break missingId;
      }

      id = R.id.iv_inspiration_visiable;
      ImageView ivInspirationVisiable = ViewBindings.findChildViewById(rootView, id);
      if (ivInspirationVisiable == null) {
        break missingId;
      }

      id = R.id.iv_unpass_icon;
      ImageView ivUnpassIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUnpassIcon == null) {
        break missingId;
      }

      // The root is cast, not searched for, and the cast sits between lookups. A root that is not
      // a ConstraintLayout therefore throws ClassCastException only after the seven ids above were
      // found; an earlier missing id throws NullPointerException first.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tv_author_name;
      // A typed lookup: a view with this id of another class causes ClassCastException at this
      // assignment rather than the missing-id error.
      TCustomPingFangRegularTextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TCustomPingFangRegularTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_inspiration_name;
      TCustomPingFangRegularTextView tvInspirationName = ViewBindings.findChildViewById(rootView, id);
      if (tvInspirationName == null) {
        break missingId;
      }

      return new ItemCollectInspiractionLibraryListBinding((ConstraintLayout) rootView, image,
          ivHeadDelete, ivHeadEdit, ivHeadOperation, ivHeadPhoto, ivInspirationVisiable,
          ivUnpassIcon, parent, tvAuthorName, tvCount, tvInspirationName);
    }
    // Converts the first missing id into its package:type/entry name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
