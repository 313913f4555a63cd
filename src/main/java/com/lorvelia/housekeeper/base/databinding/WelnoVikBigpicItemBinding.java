/*
 * Binds the house_case_bigpic_item layout, a ConstraintLayout holding a ProgressBar and a
 * PhotoView, to typed fields. inflate creates the layout and delegates to bind, which looks up
 * both children by id. It returns a binding only if both exist and throws a NullPointerException
 * naming the first absent one otherwise.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

import com.lorvelia.gallery.photoview.PhotoView;

public final class WelnoVikBigpicItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to ConstraintLayout once both lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar bigPicProgressBar;

  @NonNull
  public final PhotoView gestureImgPic;

  private WelnoVikBigpicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar bigPicProgressBar, @NonNull PhotoView gestureImgPic) {
    this.rootView = rootView;
    this.bigPicProgressBar = bigPicProgressBar;
    this.gestureImgPic = gestureImgPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikBigpicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikBigpicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is done afterwards by addView.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.house_case_bigpic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikBigpicItemBinding bind(@NonNull View rootView) {
    int id;
    // The progress bar is checked before the PhotoView. If it is absent, the PhotoView is never
    // looked up and id still names big_pic_progressBar at the throw.
    missingId: {
      id = R.id.big_pic_progressBar;
      ProgressBar bigPicProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bigPicProgressBar == null) {
        break missingId;
      }

      id = R.id.gesture_img_pic;
      PhotoView gestureImgPic = ViewBindings.findChildViewById(rootView, id);
      if (gestureImgPic == null) {
        break missingId;
      }

      return new WelnoVikBigpicItemBinding((ConstraintLayout) rootView, bigPicProgressBar,
          gestureImgPic);
    }
    // Builds the exception message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
