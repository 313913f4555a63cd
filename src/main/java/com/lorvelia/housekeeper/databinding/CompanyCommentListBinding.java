/*
 * Binds the company_comment_list layout: a LinearLayout root holding a RelativeLayout and a
 * FrameLayout, each found by id. inflate loads it, attaches it to a parent if asked, and passes
 * the root to bind. bind checks content_view before fragment and throws a NullPointerException
 * carrying the resource name of the first one absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final FrameLayout fragment;

  private CompanyCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards through addView, so true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.company_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only now, after both children exist; a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new CompanyCommentListBinding((LinearLayout) rootView, contentView, fragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
