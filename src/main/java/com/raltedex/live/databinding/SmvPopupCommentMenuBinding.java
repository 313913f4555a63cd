/*
 * Binds the smv_popup_comment_menu layout: a LinearLayout root with one TextView,
 * smvTvDeleteComment. inflate builds the tree, and bind checks that the single child exists before
 * wrapping it.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class SmvPopupCommentMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView smvTvDeleteComment;

  private SmvPopupCommentMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView smvTvDeleteComment) {
    this.rootView = rootView;
    this.smvTvDeleteComment = smvTvDeleteComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvPopupCommentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvPopupCommentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smv_popup_comment_menu, parent, false);
    // Inflation always passes attachToParent as false, so the view is added only here, once. A
    // true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvPopupCommentMenuBinding bind(@NonNull View rootView) {
    // With only one required child, no labeled block is needed. A null lookup throws at once, and
    // a view of another type under this ID fails the cast instead.
    TextView smvTvDeleteComment = (TextView) rootView.findViewById(R.id.smv_tv_delete_comment);
    if (smvTvDeleteComment == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("smvTvDeleteComment"));
    }
    return new SmvPopupCommentMenuBinding((LinearLayout) rootView, smvTvDeleteComment);
  }
}
