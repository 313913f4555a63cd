/*
 * Binds the msg_index_list_item_answer row, a LinearLayout holding an image and four text views,
 * to typed final fields. Inflation always goes through bind. bind checks the required children in
 * order and either builds the instance or throws, naming the first absent id. layoutParam is not a
 * child but the row root itself.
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
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class MsgIndexListItemAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGoodStatus;

  /**
   * Same object as the root, so a change made through this field changes getRoot() too.
   */
  @NonNull
  public final LinearLayout layoutParam;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtGoodNum;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  private MsgIndexListItemAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGoodStatus, @NonNull LinearLayout layoutParam,
      @NonNull TextView txtContent, @NonNull TextView txtGoodNum, @NonNull TextView txtTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgGoodStatus = imgGoodStatus;
    this.layoutParam = layoutParam;
    this.txtContent = txtContent;
    this.txtGoodNum = txtGoodNum;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgIndexListItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgIndexListItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false in the inflater call and done below, so a non-null parent is needed
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.msg_index_list_item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgIndexListItemAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_good_status;
      ImageView imgGoodStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodStatus == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step cannot fail the missing-view check, but
      // a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutParam = (LinearLayout) rootView;

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_good_num;
      TextView txtGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodNum == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after the image lookup and all four text lookups have succeeded.
      return new MsgIndexListItemAnswerBinding((LinearLayout) rootView, imgGoodStatus, layoutParam,
          txtContent, txtGoodNum, txtTime, txtTitle);
    }
    // id still holds the value assigned just before the failing lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
