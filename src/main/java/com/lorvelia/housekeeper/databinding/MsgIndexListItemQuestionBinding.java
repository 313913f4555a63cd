/*
 * Binds the msg_index_list_item_question row, made of a LinearLayout root, a RelativeLayout child
 * and five text views, to typed final fields. inflate produces the row and defers to bind. bind
 * resolves all six children by id in declaration order and throws on the first absent one, so a
 * returned instance has every field set. Unlike the answer row, layoutParam here is a real child
 * found by lookup rather than the root.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class MsgIndexListItemQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a child rather than taken from the root, so it is a distinct view from getRoot(),
   * and bind fails if it is absent.
   */
  @NonNull
  public final RelativeLayout layoutParam;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtViewNum;

  private MsgIndexListItemQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutParam, @NonNull TextView txtAnswer,
      @NonNull TextView txtContent, @NonNull TextView txtStatus, @NonNull TextView txtTime,
      @NonNull TextView txtViewNum) {
    this.rootView = rootView;
    this.layoutParam = layoutParam;
    this.txtAnswer = txtAnswer;
    this.txtContent = txtContent;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
    this.txtViewNum = txtViewNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgIndexListItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgIndexListItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.msg_index_list_item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgIndexListItemQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_param;
      // The result is cast to the variable's type, so a view with this id of an incompatible class
      // fails with ClassCastException rather than the missing-view message.
      RelativeLayout layoutParam = ViewBindings.findChildViewById(rootView, id);
      if (layoutParam == null) {
        break missingId;
      }

      id = R.id.txt_answer;
      TextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_view_num;
      TextView txtViewNum = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNum == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a LinearLayout.
      return new MsgIndexListItemQuestionBinding((LinearLayout) rootView, layoutParam, txtAnswer,
          txtContent, txtStatus, txtTime, txtViewNum);
    }
    // Only the first absent id in lookup order is reported: if txt_answer and txt_time are both
    // absent, the message names txt_answer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
