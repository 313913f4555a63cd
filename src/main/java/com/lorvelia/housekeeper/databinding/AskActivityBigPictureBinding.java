/*
 * Inflates and binds the ask_activity_big_picture layout: a top action bar, a gesture image view
 * and back and delete containers. inflate creates the tree and passes it to bind, which finds each
 * view by ID in order and throws when one is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.polites.android.GestureImageView;

public final class AskActivityBigPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBarTop;

  @NonNull
  public final GestureImageView imgPic;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final RelativeLayout layoutDelete;

  private AskActivityBigPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarTop, @NonNull GestureImageView imgPic,
      @NonNull RelativeLayout layoutBack, @NonNull RelativeLayout layoutDelete) {
    this.rootView = rootView;
    this.actionBarTop = actionBarTop;
    this.imgPic = imgPic;
    this.layoutBack = layoutBack;
    this.layoutDelete = layoutDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskActivityBigPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskActivityBigPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind requires. The parent,
    // if any, only sets the layout parameters.
    View root = inflater.inflate(R.layout.ask_activity_big_picture, parent, false);
    // Callers asking to attach must pass a parent, because addView is called on it without a null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskActivityBigPictureBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // The ID and name are refreshed before each lookup so that the exception names the first
    // missing view. For example, if R.id.layout_back is absent, the message ends in "layoutBack"
    // and layoutDelete is never looked up.
    missingId: {
      id = R.id.action_bar_top;
      missingName = "actionBarTop";
      RelativeLayout actionBarTop = rootView.findViewById(id);
      if (actionBarTop == null) {
        break missingId;
      }

      id = R.id.img_pic;
      missingName = "imgPic";
      GestureImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.layout_back;
      missingName = "layoutBack";
      RelativeLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      missingName = "layoutDelete";
      RelativeLayout layoutDelete = rootView.findViewById(id);
      if (layoutDelete == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout, or it throws
      // ClassCastException.
      return new AskActivityBigPictureBinding((RelativeLayout) rootView, actionBarTop, imgPic,
          layoutBack, layoutDelete);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
