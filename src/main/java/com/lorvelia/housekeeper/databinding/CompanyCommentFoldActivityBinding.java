/*
 * Binds an activity layout with a LinearLayout root holding an action bar and a FrameLayout
 * container, found by id and exposed as final fields. Both inflate overloads end in bind, which
 * looks the two children up in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class CompanyCommentFoldActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TBaseActionBar baseActionBar;

  @NonNull
  public final FrameLayout fragment;

  private CompanyCommentFoldActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TBaseActionBar baseActionBar, @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.baseActionBar = baseActionBar;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommentFoldActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentFoldActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout params but returns the
    // root itself; the later addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.company_comment_fold_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentFoldActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, so the
    // code after the block can name it; reaching the return means both views were found.
    missingId: {
      id = R.id.base_action_bar;
      TBaseActionBar baseActionBar = ViewBindings.findChildViewById(rootView, id);
      if (baseActionBar == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      return new CompanyCommentFoldActivityBinding((LinearLayout) rootView, baseActionBar,
          fragment);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/name; e.g.
    // if base_action_bar is absent, the first check breaks and fragment is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
