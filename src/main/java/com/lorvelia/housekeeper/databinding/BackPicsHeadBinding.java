/*
 * Holds the views of the back_pics_head layout under a LinearLayout root: a heading text, a View
 * typed only as View, and an image. Callers either inflate the layout, optionally adding it to a
 * parent, or bind an already inflated tree. Both routes end in bind, which finds the three
 * children in order and throws a NullPointerException naming the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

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

import com.lorvelia.housekeeper.R;

/**
 * A view binding class for the layout file <code>back_pics_head.xml</code>.
 */
@SuppressWarnings("all")
public final class BackPicsHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backHeadText;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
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
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackPicsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added with addView below, so a
    // null parent with true throws there.
    View root = inflater.inflate(R.layout.back_pics_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackPicsHeadBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.backHeadText;
      TextView backHeadText = ViewBindings.findChildViewById(rootView, id);
      if (backHeadText == null) {
        break missingId;
      }

      id = R.id.backHeadline;
      // Any View type satisfies this lookup, unlike the typed lookups on either side of it.
      View backHeadline = ViewBindings.findChildViewById(rootView, id);
      if (backHeadline == null) {
        break missingId;
      }

      id = R.id.iconBackImg;
      ImageView iconBackImg = ViewBindings.findChildViewById(rootView, id);
      if (iconBackImg == null) {
        break missingId;
      }

      return new BackPicsHeadBinding((LinearLayout) rootView, backHeadText, backHeadline,
          iconBackImg);
    }
    // If backHeadText exists but backHeadline does not, id equals R.id.backHeadline here and
    // iconBackImg is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
