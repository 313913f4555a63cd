/*
 * Binds the dialog_watch_more_case layout to typed fields: the RelativeLayout root, close and tips
 * images, a submit text view and a title text view. inflate hands the created root to bind, which
 * resolves four children by id in order. It builds the holder only if every one is found;
 * otherwise it throws with the first missing id's resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class DialogWatchMoreCaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind sets it by casting the root rather than by
   * a lookup.
   */
  @NonNull
  public final RelativeLayout constraintRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private DialogWatchMoreCaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constraintRoot, @NonNull ImageView ivClose,
      @NonNull ImageView ivTips, @NonNull TextView tvSubmit,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.ivClose = ivClose;
    this.ivTips = ivTips;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchMoreCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchMoreCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. With attachToParent true, it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_watch_more_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchMoreCaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken directly instead of searched for, since it is the view itself and not a
      // child. The cast throws ClassCastException before any lookup if the root is not a
      // RelativeLayout.
      RelativeLayout constraintRoot = (RelativeLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // If iv_close is found but iv_tips is not, id holds R.id.iv_tips at the break, and the
      // exception names iv_tips.
      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogWatchMoreCaseBinding((RelativeLayout) rootView, constraintRoot, ivClose,
          ivTips, tvSubmit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
