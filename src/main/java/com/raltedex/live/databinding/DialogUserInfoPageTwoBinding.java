/*
 * Binds the dialog_user_info_page_two layout to typed fields for four text views and an image
 * view. inflate builds the view tree from the layout resource and gives its root to bind. bind
 * finds each child by ID and throws before constructing the object if any is absent, and the
 * binding holds only these references.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class DialogUserInfoPageTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView btnLetter;

  @NonNull
  public final TextView btnMainpage;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final ImageView ivFollow;

  /**
   * Private so instances come only from bind, after every reference has been checked non-null.
   */
  private DialogUserInfoPageTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFollow, @NonNull TextView btnLetter, @NonNull TextView btnMainpage,
      @NonNull TextView btnReply, @NonNull ImageView ivFollow) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnLetter = btnLetter;
    this.btnMainpage = btnMainpage;
    this.btnReply = btnReply;
    this.ivFollow = ivFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoPageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoPageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it, and
    // attaching is a separate step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_info_page_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoPageTwoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported.
    String missingId;
    // Breaking out of this block skips the return and lands on the throw with the name of the
    // first lookup that failed; if btn_letter is absent, btnFollow is found, missingId becomes
    // btnLetter and the message ends with btnLetter.
    missingId: {
      missingId = "btnFollow";
      TextView btnFollow = (TextView) rootView.findViewById(R.id.btn_follow);
      if (btnFollow == null) {
        break missingId;
      }

      missingId = "btnLetter";
      TextView btnLetter = (TextView) rootView.findViewById(R.id.btn_letter);
      if (btnLetter == null) {
        break missingId;
      }

      missingId = "btnMainpage";
      TextView btnMainpage = (TextView) rootView.findViewById(R.id.btn_mainpage);
      if (btnMainpage == null) {
        break missingId;
      }

      missingId = "btnReply";
      TextView btnReply = (TextView) rootView.findViewById(R.id.btn_reply);
      if (btnReply == null) {
        break missingId;
      }

      missingId = "ivFollow";
      ImageView ivFollow = (ImageView) rootView.findViewById(R.id.iv_follow);
      if (ivFollow == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new DialogUserInfoPageTwoBinding((LinearLayout) rootView, btnFollow, btnLetter,
          btnMainpage, btnReply, ivFollow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
