/*
 * Gives typed access to the views of inspiration_item_home_decoration, including a plain TextView
 * held as ivEditText and the root ConstraintLayout, which is exposed both by getRoot and as the
 * public field parent. inflate creates the root and feeds it to bind. bind resolves the children
 * by id in a fixed order and throws a NullPointerException naming the first one absent, so a
 * returned binding never holds null fields.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class InspirationItemHomeDecorationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCreateLibrary;

  @NonNull
  public final ImageView ivEditLibrary;

  /**
   * Looked up under the id iv_edit_Text, whose capital T is part of the resource name.
   */
  @NonNull
  public final TextView ivEditText;

  /**
   * The root layout itself, the same object getRoot returns. It is unrelated to the parent
   * argument of inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TCustomPingFangRegularTextView tvDecorationNum;

  @NonNull
  public final TCustomPingFangRegularTextView tvDecorationTitle;

  private InspirationItemHomeDecorationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCreateLibrary, @NonNull ImageView ivEditLibrary,
      @NonNull TextView ivEditText, @NonNull ConstraintLayout parent,
      @NonNull TCustomPingFangRegularTextView tvDecorationNum,
      @NonNull TCustomPingFangRegularTextView tvDecorationTitle) {
    this.rootView = rootView;
    this.ivCreateLibrary = ivCreateLibrary;
    this.ivEditLibrary = ivEditLibrary;
    this.ivEditText = ivEditText;
    this.parent = parent;
    this.tvDecorationNum = tvDecorationNum;
    this.tvDecorationTitle = tvDecorationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspirationItemHomeDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspirationItemHomeDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the method argument, not the field of the same name. attachToRoot false
    // returns the layout root, which is then added by hand and so needs a non-null parent.
    View root = inflater.inflate(R.layout.inspiration_item_home_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspirationItemHomeDecorationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order. For example, with iv_create_library found and iv_edit_library
      // absent, id is R.id.iv_edit_library at the break and the remaining views are not searched.
      id = R.id.iv_create_library;
      ImageView ivCreateLibrary = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateLibrary == null) {
        break missingId;
      }

      id = R.id.iv_edit_library;
      ImageView ivEditLibrary = ViewBindings.findChildViewById(rootView, id);
      if (ivEditLibrary == null) {
        break missingId;
      }

      id = R.id.iv_edit_Text;
      TextView ivEditText = ViewBindings.findChildViewById(rootView, id);
      if (ivEditText == null) {
        break missingId;
      }

      // The root cast rather than searched, so it sets no id and cannot be the view named in the
      // exception. A non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tv_decoration_num;
      TCustomPingFangRegularTextView tvDecorationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorationNum == null) {
        break missingId;
      }

      id = R.id.tv_decoration_title;
      TCustomPingFangRegularTextView tvDecorationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorationTitle == null) {
        break missingId;
      }

      return new InspirationItemHomeDecorationBinding((ConstraintLayout) rootView, ivCreateLibrary,
          ivEditLibrary, ivEditText, parent, tvDecorationNum, tvDecorationTitle);
    }
    // The id left by the break becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
