/*
 * Binds the back_pics_head layout: a LinearLayout root with a text view, a line view and an image
 * view. bind resolves them in that order and returns a binding over all three, or throws a
 * NullPointerException that names the first id with no match.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class BackPicsHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backHeadText;

  @NonNull
  public final View backHeadline;

  @NonNull
  public final ImageView iconBackImg;

  private BackPicsHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView backHeadText,
      @NonNull View backHeadline, @NonNull ImageView iconBackImg) {
    this.rootView = rootView;
    this.backHeadText = backHeadText;
    this.backHeadline = backHeadline;
    this.iconBackImg = iconBackImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackPicsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackPicsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, not to attach.
    View root = inflater.inflate(R.layout.back_pics_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackPicsHeadBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it still names the view that came back null.
    int id;
    missingId: {
      id = R.id.backHeadText;
      TextView backHeadText = ViewBindings.findChildViewById(rootView, id);
      if (backHeadText == null) {
        break missingId;
      }

      id = R.id.backHeadline;
      View backHeadline = ViewBindings.findChildViewById(rootView, id);
      // For example, with backHeadText present and backHeadline absent, control leaves the block
      // here and the thrown message names backHeadline; iconBackImg is never looked up.
      if (backHeadline == null) {
        break missingId;
      }

      id = R.id.iconBackImg;
      ImageView iconBackImg = ViewBindings.findChildViewById(rootView, id);
      if (iconBackImg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so the cast runs only once all three children are
      // present.
      return new BackPicsHeadBinding((LinearLayout) rootView, backHeadText, backHeadline,
          iconBackImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
