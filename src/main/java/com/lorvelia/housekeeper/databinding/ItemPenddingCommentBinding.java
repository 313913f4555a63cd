/*
 * Holds typed references to the views of the item_pendding_comment layout, so callers reach the
 * comment button, status, title and four numbered subtitle and content text views without repeated
 * lookups. Both inflate overloads create the layout and pass its root to bind. bind looks up every
 * required child by id and either builds the binding or throws, naming the first id it could not
 * find. The root is a TMUIRoundConstraintLayout kept private and returned by getRoot. The child
 * references are public and final, so they stay tied to the views found at bind time.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundConstraintLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;

public final class ItemPenddingCommentBinding implements ViewBinding {
  /**
   * Set from the view handed to bind; bind casts it to this type, so a layout with a different
   * root class fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final TMUIRoundConstraintLayout rootView;

  /**
   * Declared as a plain TextView, unlike the other text fields, so any TextView subclass placed
   * under btn_comment is accepted.
   */
  @NonNull
  public final TextView btnComment;

  @NonNull
  public final TMUIPingFangTextView tvContent1;

  @NonNull
  public final TMUIPingFangTextView tvContent2;

  @NonNull
  public final TMUIPingFangTextView tvContent3;

  @NonNull
  public final TMUIPingFangTextView tvContent4;

  @NonNull
  public final TMUIPingFangTextView tvStatus;

  @NonNull
  public final TMUIPingFangTextView tvSubtitle1;

  @NonNull
  public final TMUIPingFangTextView tvSubtitle2;

  @NonNull
  public final TMUIPingFangTextView tvSubtitle3;

  @NonNull
  public final TMUIPingFangTextView tvSubtitle4;

  @NonNull
  public final TMUIPingFangTextView tvTitle;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemPenddingCommentBinding(@NonNull TMUIRoundConstraintLayout rootView,
      @NonNull TextView btnComment, @NonNull TMUIPingFangTextView tvContent1,
      @NonNull TMUIPingFangTextView tvContent2, @NonNull TMUIPingFangTextView tvContent3,
      @NonNull TMUIPingFangTextView tvContent4, @NonNull TMUIPingFangTextView tvStatus,
      @NonNull TMUIPingFangTextView tvSubtitle1, @NonNull TMUIPingFangTextView tvSubtitle2,
      @NonNull TMUIPingFangTextView tvSubtitle3, @NonNull TMUIPingFangTextView tvSubtitle4,
      @NonNull TMUIPingFangTextView tvTitle) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvStatus = tvStatus;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvSubtitle3 = tvSubtitle3;
    this.tvSubtitle4 = tvSubtitle4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPenddingCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters for;
    // use the three-argument form when the view will live in a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPenddingCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are built for it, and attachToRoot is always
    // false. Attaching happens by hand below, so bind receives the inflated root rather than the
    // parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_pendding_comment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPenddingCommentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a lookup that returns null breaks out with id still set to the failed view,
    // so the code after the block knows what to report. Lookups search the children of rootView,
    // not rootView itself, in the fixed order below.
    missingId: {
      id = R.id.btn_comment;
      TextView btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TMUIPingFangTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TMUIPingFangTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      TMUIPingFangTextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content_4;
      TMUIPingFangTextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TMUIPingFangTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_1;
      TMUIPingFangTextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_2;
      TMUIPingFangTextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_3;
      TMUIPingFangTextView tvSubtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle3 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_4;
      TMUIPingFangTextView tvSubtitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ItemPenddingCommentBinding((TMUIRoundConstraintLayout) rootView, btnComment,
          tvContent1, tvContent2, tvContent3, tvContent4, tvStatus, tvSubtitle1, tvSubtitle2,
          tvSubtitle3, tvSubtitle4, tvTitle);
    }
    // Example: if btn_comment is found but tv_content_1 is not, id holds R.id.tv_content_1 here.
    // The message is "Missing required view with ID: " followed by that resource's name in
    // package:id/tv_content_1 form. Only this first gap is reported, even when later ids are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
