/*
 * Gives typed access to the children of a card-shaped item layout: a poster image, a divider view
 * and three text views. Both inflate overloads end in bind, and bind also accepts a root that was
 * inflated elsewhere. bind looks up the five children by id in a fixed order. It builds the
 * immutable binding only when every lookup succeeds, and the first absent child stops the process
 * with an exception naming that child.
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

public final class MsgItemHotrecmdBinding implements ViewBinding {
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

  private MsgItemHotrecmdBinding(@NonNull CardView rootView, @NonNull ImageView ivPoster,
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
  public static MsgItemHotrecmdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemHotrecmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item root itself rather than
    // the parent. A non-null parent still supplies layout params that fit it, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.msg_item_hotrecmd, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemHotrecmdBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing child's id. Only
    // a run in which all five lookups succeed reaches the return inside.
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

      // The root is cast to CardView, so a root of any other type fails with ClassCastException
      // even after every child is found.
      return new MsgItemHotrecmdBinding((CardView) rootView, ivPoster, line, tvDesc, tvLook,
          tvTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_look is reported by its
    // full resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
