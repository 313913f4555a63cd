/*
 * Binds a card-rooted item layout with a poster image, a divider view and three text views, giving
 * direct typed references to each. The inflate overloads build the view tree and then call bind.
 * bind checks the five children by id in a fixed sequence and returns a new binding only if every
 * one exists. Otherwise it throws an exception naming the first id it could not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class MsgItemSystemType1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final View line;

  @NonNull
  public final TCustomPingFangRegularTextView tvDesc;

  @NonNull
  public final TCustomPingFangRegularTextView tvLook;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private MsgItemSystemType1Binding(@NonNull CardView rootView, @NonNull ImageView ivPoster,
      @NonNull View line, @NonNull TCustomPingFangRegularTextView tvDesc,
      @NonNull TCustomPingFangRegularTextView tvLook,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.line = line;
    this.tvDesc = tvDesc;
    this.tvLook = tvLook;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemSystemType1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller owns placement of the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemSystemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the item root is returned rather than parent. A non-null parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.msg_item_system_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemSystemType1Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The block exits on the first null result, with id pointing at that child. For example, a
    // missing iv_poster stops the process before line is even looked up.
    missingId: {
      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TCustomPingFangRegularTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TCustomPingFangRegularTextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five children were found by this point; the root still has to be a CardView for the
      // cast to succeed.
      return new MsgItemSystemType1Binding((CardView) rootView, ivPoster, line, tvDesc, tvLook,
          tvTitle);
    }
    // getResourceName gives the readable name of the missing id for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
