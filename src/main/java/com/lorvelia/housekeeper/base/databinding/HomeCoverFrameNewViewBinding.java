/*
 * Gives typed access to the three ImageViews of the home_cover_frame_new_view layout, whose root
 * is a RelativeLayout. inflate creates the layout and passes it to bind. bind finds the three
 * images by id and constructs the binding only when all are present, otherwise it throws a
 * NullPointerException naming the first one not found.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class HomeCoverFrameNewViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout after the lookups, so the
   * layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHomeB;

  @NonNull
  public final ImageView imgHomeC;

  @NonNull
  public final ImageView imgHomeH;

  private HomeCoverFrameNewViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHomeB, @NonNull ImageView imgHomeC, @NonNull ImageView imgHomeH) {
    this.rootView = rootView;
    this.imgHomeB = imgHomeB;
    this.imgHomeC = imgHomeC;
    this.imgHomeH = imgHomeH;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCoverFrameNewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCoverFrameNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens separately and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_cover_frame_new_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCoverFrameNewViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order b, c, h. The first null breaks out with id still set to that view,
    // so the throw below reports it.
    missingId: {
      id = R.id.img_home_b;
      ImageView imgHomeB = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeB == null) {
        break missingId;
      }

      id = R.id.img_home_c;
      ImageView imgHomeC = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeC == null) {
        break missingId;
      }

      id = R.id.img_home_h;
      ImageView imgHomeH = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeH == null) {
        break missingId;
      }

      return new HomeCoverFrameNewViewBinding((RelativeLayout) rootView, imgHomeB, imgHomeC,
          imgHomeH);
    }
    // The resource name of the absent id makes up the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
