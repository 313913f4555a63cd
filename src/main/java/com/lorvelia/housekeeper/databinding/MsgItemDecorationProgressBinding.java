/*
 * Binds the msg_item_decoration_progress layout, whose root is a ConstraintLayout rather than a
 * LinearLayout, to typed final fields. These are a CardView, three TCustomPingFangRegularTextView
 * fields and one TCustomPingFangMediumTextView. inflate inflates the layout and hands the root to
 * bind, which resolves the five children in order and throws, naming the first absent id.
 * getRoot() is typed as ConstraintLayout to match.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class MsgItemDecorationProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TCustomPingFangRegularTextView tvDesc;

  @NonNull
  public final TCustomPingFangRegularTextView tvLook;

  @NonNull
  public final TCustomPingFangRegularTextView tvTime;

  /**
   * The only field declared with the Medium text view class; the layout must give tv_title a class
   * assignable to it.
   */
  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private MsgItemDecorationProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TCustomPingFangRegularTextView tvDesc,
      @NonNull TCustomPingFangRegularTextView tvLook, @NonNull TCustomPingFangRegularTextView tvTime,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvDesc = tvDesc;
    this.tvLook = tvLook;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemDecorationProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemDecorationProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's layout params only; it is attached below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.msg_item_decoration_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemDecorationProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = R.id.tv_time;
      TCustomPingFangRegularTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The variable's type decides the cast, so this lookup demands the Medium class while
      // tv_desc, tv_look and tv_time demand the Regular one; a mismatch throws ClassCastException
      // instead of the missing-view error.
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout matches getRoot's return type, so a layout whose root is
      // another ViewGroup throws here.
      return new MsgItemDecorationProgressBinding((ConstraintLayout) rootView, cardView, tvDesc,
          tvLook, tvTime, tvTitle);
    }
    // Only the first absent id in lookup order is reported: if cardView and tv_look are both
    // absent, the message names cardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
