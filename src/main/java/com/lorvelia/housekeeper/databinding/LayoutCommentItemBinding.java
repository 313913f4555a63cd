/*
 * Binds the comment item layout: a LinearLayout root, a title text view and a plain View child,
 * both children found by id. The root is exposed twice, as rootView through getRoot and as the
 * public container field. bind throws with the missing resource name when either child lookup
 * fails.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class LayoutCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the root layout itself, so adding children to container adds them directly under the
   * root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView headTxtRecommendTitle;

  @NonNull
  public final View moreLine;

  private LayoutCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView headTxtRecommendTitle,
      @NonNull View moreLine) {
    this.rootView = rootView;
    this.container = container;
    this.headTxtRecommendTitle = headTxtRecommendTitle;
    this.moreLine = moreLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root. With true, inflate would return the
    // parent, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.layout_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by a cast, not a lookup, so no missing-id error can come from container. A root of
      // another type throws ClassCastException before any child is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.head_txt_recommend_title;
      TextView headTxtRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTxtRecommendTitle == null) {
        break missingId;
      }

      id = R.id.more_line;
      View moreLine = ViewBindings.findChildViewById(rootView, id);
      if (moreLine == null) {
        break missingId;
      }

      return new LayoutCommentItemBinding((LinearLayout) rootView, container, headTxtRecommendTitle,
          moreLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
