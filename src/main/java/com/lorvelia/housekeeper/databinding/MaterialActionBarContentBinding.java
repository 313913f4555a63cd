/*
 * Holds typed references into material_action_bar_content: a LinearLayout root containing a
 * TBaseActionBar and the action_bar_line and statusBar_placeHolder views. inflate builds the tree
 * and passes it to bind, which looks up each child by ID in order and throws naming the first one
 * missing, so a returned binding has every field set. actionBarContent is the root itself rather
 * than a looked-up child.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class MaterialActionBarContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TBaseActionBar actionBar;

  /**
   * Same object as the private rootView and what getRoot returns.
   */
  @NonNull
  public final LinearLayout actionBarContent;

  @NonNull
  public final View actionBarLine;

  /**
   * 状态栏占位
   */
  @NonNull
  public final View statusBarPlaceHolder;

  private MaterialActionBarContentBinding(@NonNull LinearLayout rootView,
      @NonNull TBaseActionBar actionBar, @NonNull LinearLayout actionBarContent,
      @NonNull View actionBarLine, @NonNull View statusBarPlaceHolder) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.actionBarContent = actionBarContent;
    this.actionBarLine = actionBarLine;
    this.statusBarPlaceHolder = statusBarPlaceHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialActionBarContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialActionBarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; it is added afterwards when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.material_action_bar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialActionBarContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar;
      TBaseActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // Taken from the root by cast, not by ID, so it cannot be the missing view; a root that is
      // not a LinearLayout throws ClassCastException here once action_bar was found.
      LinearLayout actionBarContent = (LinearLayout) rootView;

      id = R.id.action_bar_line;
      View actionBarLine = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLine == null) {
        break missingId;
      }

      id = R.id.statusBar_placeHolder;
      View statusBarPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPlaceHolder == null) {
        break missingId;
      }

      return new MaterialActionBarContentBinding((LinearLayout) rootView, actionBar, actionBarContent,
          actionBarLine, statusBarPlaceHolder);
    }
    // id holds the last ID assigned, which is the one whose lookup failed, so the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
