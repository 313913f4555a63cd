/*
 * Binds the notify_view layout: a CardView root holding two TextViews, a Lottie animation view and
 * a plain ImageView. Both inflate overloads create the view tree and pass it to bind. bind fetches
 * the four children by id in declaration order and returns the holder only when all are present.
 * The first absent id stops binding with a NullPointerException that carries that id's resource
 * name.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvelia.housekeeper.base.R;

public final class NotifyViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView notifyDescTv;

  /**
   * Because the field is typed as LottieAnimationView, the layout's notify_msg_iv element must be
   * that class. Otherwise assigning the generic lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView notifyMsgIv;

  @NonNull
  public final ImageView notifyNormalIv;

  @NonNull
  public final TextView notifyTitleTv;

  private NotifyViewBinding(@NonNull CardView rootView, @NonNull TextView notifyDescTv,
      @NonNull LottieAnimationView notifyMsgIv, @NonNull ImageView notifyNormalIv,
      @NonNull TextView notifyTitleTv) {
    this.rootView = rootView;
    this.notifyDescTv = notifyDescTv;
    this.notifyMsgIv = notifyMsgIv;
    this.notifyNormalIv = notifyNormalIv;
    this.notifyTitleTv = notifyTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created detached, without LayoutParams
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches beneath the CardView root. A miss breaks out of the labeled block
      // with id still set. For example, a layout lacking only notify_msg_iv gives a message naming
      // notify_msg_iv, and the later ids are never tried.
      id = R.id.notify_desc_tv;
      TextView notifyDescTv = ViewBindings.findChildViewById(rootView, id);
      if (notifyDescTv == null) {
        break missingId;
      }

      id = R.id.notify_msg_iv;
      LottieAnimationView notifyMsgIv = ViewBindings.findChildViewById(rootView, id);
      if (notifyMsgIv == null) {
        break missingId;
      }

      id = R.id.notify_normal_iv;
      ImageView notifyNormalIv = ViewBindings.findChildViewById(rootView, id);
      if (notifyNormalIv == null) {
        break missingId;
      }

      id = R.id.notify_title_tv;
      TextView notifyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (notifyTitleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast throws ClassCastException if the
      // view passed to bind is not a CardView.
      return new NotifyViewBinding((CardView) rootView, notifyDescTv, notifyMsgIv, notifyNormalIv,
          notifyTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
