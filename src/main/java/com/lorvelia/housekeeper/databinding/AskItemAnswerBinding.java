/*
 * Binds the ask_item_answer layout (two image views, a LinearLayout and seven text views under a
 * LinearLayout root) to typed final fields. Callers inflate it, optionally into a parent, or bind
 * a root they already have, and both routes end in bind. bind resolves the ten ids in field order
 * and builds the binding only when every one is found; otherwise it throws a NullPointerException.
 * Because each lookup is checked, code holding a binding can use any field without a null check.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class AskItemAnswerBinding implements ViewBinding {
  /**
   * bind sets this from the view it was given, cast to LinearLayout, so it is the same object the
   * caller passed in or that inflate produced.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAnswerHeader;

  @NonNull
  public final ImageView imgAnswerLike;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final TextView txtAcceptNum;

  @NonNull
  public final TextView txtAnswerContent;

  @NonNull
  public final TextView txtAnswerDate;

  @NonNull
  public final TextView txtAnswerLike;

  @NonNull
  public final TextView txtAnswerNum;

  @NonNull
  public final TextView txtAnswerUser;

  @NonNull
  public final TextView txtAnswerYouyong;

  private AskItemAnswerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAnswerHeader,
      @NonNull ImageView imgAnswerLike, @NonNull LinearLayout layoutLike,
      @NonNull TextView txtAcceptNum, @NonNull TextView txtAnswerContent,
      @NonNull TextView txtAnswerDate, @NonNull TextView txtAnswerLike,
      @NonNull TextView txtAnswerNum, @NonNull TextView txtAnswerUser,
      @NonNull TextView txtAnswerYouyong) {
    this.rootView = rootView;
    this.imgAnswerHeader = imgAnswerHeader;
    this.imgAnswerLike = imgAnswerLike;
    this.layoutLike = layoutLike;
    this.txtAcceptNum = txtAcceptNum;
    this.txtAnswerContent = txtAnswerContent;
    this.txtAnswerDate = txtAnswerDate;
    this.txtAnswerLike = txtAnswerLike;
    this.txtAnswerNum = txtAnswerNum;
    this.txtAnswerUser = txtAnswerUser;
    this.txtAnswerYouyong = txtAnswerYouyong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created with no parent and no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives the root the parent's layout parameters
    // but returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.ask_item_answer, parent, false);
    if (attachToParent) {
      // A caller must not pass true together with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskItemAnswerBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      // Each lookup checks only presence; a view with the right id but another class throws
      // ClassCastException at the assignment rather than the NullPointerException below.
      id = R.id.img_answer_header;
      missingName = "imgAnswerHeader";
      ImageView imgAnswerHeader = rootView.findViewById(id);
      if (imgAnswerHeader == null) {
        break missingId;
      }

      id = R.id.img_answer_like;
      missingName = "imgAnswerLike";
      ImageView imgAnswerLike = rootView.findViewById(id);
      if (imgAnswerLike == null) {
        break missingId;
      }

      id = R.id.layout_like;
      missingName = "layoutLike";
      LinearLayout layoutLike = rootView.findViewById(id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.txt_accept_num;
      missingName = "txtAcceptNum";
      TextView txtAcceptNum = rootView.findViewById(id);
      if (txtAcceptNum == null) {
        break missingId;
      }

      id = R.id.txt_answer_content;
      missingName = "txtAnswerContent";
      TextView txtAnswerContent = rootView.findViewById(id);
      if (txtAnswerContent == null) {
        break missingId;
      }

      id = R.id.txt_answer_date;
      missingName = "txtAnswerDate";
      TextView txtAnswerDate = rootView.findViewById(id);
      if (txtAnswerDate == null) {
        break missingId;
      }

      id = R.id.txt_answer_like;
      missingName = "txtAnswerLike";
      TextView txtAnswerLike = rootView.findViewById(id);
      if (txtAnswerLike == null) {
        break missingId;
      }

      id = R.id.txt_answer_num;
      missingName = "txtAnswerNum";
      TextView txtAnswerNum = rootView.findViewById(id);
      if (txtAnswerNum == null) {
        break missingId;
      }

      id = R.id.txt_answer_user;
      missingName = "txtAnswerUser";
      TextView txtAnswerUser = rootView.findViewById(id);
      if (txtAnswerUser == null) {
        break missingId;
      }

      id = R.id.txt_answer_youyong;
      missingName = "txtAnswerYouyong";
      TextView txtAnswerYouyong = rootView.findViewById(id);
      if (txtAnswerYouyong == null) {
        break missingId;
      }

      return new AskItemAnswerBinding((LinearLayout) rootView, imgAnswerHeader, imgAnswerLike,
          layoutLike, txtAcceptNum, txtAnswerContent, txtAnswerDate, txtAnswerLike, txtAnswerNum,
          txtAnswerUser, txtAnswerYouyong);
    }
    // Example: with every view present except txt_answer_date, five lookups succeed, the sixth
    // sets missingName to "txtAnswerDate" and breaks, and the message is "Missing required view
    // with ID: txtAnswerDate"; the later lookups are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
