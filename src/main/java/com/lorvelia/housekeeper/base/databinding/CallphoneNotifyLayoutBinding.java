/*
 * Binds the callphone_notify_layout layout, whose root is a custom relative layout, to seven child
 * views. These are a phone EditText, a close ImageView, a round call button and four custom text
 * views. bind checks the children one at a time in a fixed order and throws on the first missing
 * one, so a returned holder always has every field set. The class keeps no other state, and each
 * successful inflate or bind call builds a new holder over the view tree it is given.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.layout.TMUIRelativeLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.base.R;

public final class CallphoneNotifyLayoutBinding implements ViewBinding {
  @NonNull
  private final TMUIRelativeLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TMUIRoundButton rbCall;

  @NonNull
  public final TMUIPingFangRegularTextView tvDes;

  @NonNull
  public final TMUIPingFangRegularTextView tvNotify;

  @NonNull
  public final TMUIPingFangMediumTextView tvPhone;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitle;

  private CallphoneNotifyLayoutBinding(@NonNull TMUIRelativeLayout rootView,
      @NonNull EditText etPhone, @NonNull ImageView ivClose, @NonNull TMUIRoundButton rbCall,
      @NonNull TMUIPingFangRegularTextView tvDes, @NonNull TMUIPingFangRegularTextView tvNotify,
      @NonNull TMUIPingFangMediumTextView tvPhone, @NonNull TMUIPingFangRegularTextView tvTitle) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.rbCall = rbCall;
    this.tvDes = tvDes;
    this.tvNotify = tvNotify;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallphoneNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached holder, so the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallphoneNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. When attachToParent is true, the
    // root is added to parent afterwards, so a null parent in that case throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.callphone_notify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallphoneNotifyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child can be reported by name.
    int id;
    // id is reassigned before each lookup so that, on a break, it names the child that failed. For
    // example, with et_phone through tv_des present and tv_notify absent, the exception reports
    // tv_notify and the remaining two lookups never run.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_call;
      TMUIRoundButton rbCall = ViewBindings.findChildViewById(rootView, id);
      if (rbCall == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TMUIPingFangRegularTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TMUIPingFangRegularTextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TMUIPingFangMediumTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be the same custom relative layout type that getRoot
      // declares.
      return new CallphoneNotifyLayoutBinding((TMUIRelativeLayout) rootView, etPhone, ivClose,
          rbCall, tvDes, tvNotify, tvPhone, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
