/*
 * Wraps an inflated layout_ai_bottom_dialog layout, exposing two ImageViews and two TextViews.
 * Both inflate overloads end in bind, which can also be given an existing root. bind checks the
 * four ids one after another and stops at the first missing one, so callers get either every field
 * filled or an exception.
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


public final class LayoutAiBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle1;

  private LayoutAiBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBanner, @NonNull ImageView imgBtn, @NonNull TextView txtTitle,
      @NonNull TextView txtTitle1) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.imgBtn = imgBtn;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return parent. The addView call
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ai_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiBottomDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Leaving this block by break is the only path to the throw below, and id then names the view
    // that was not found. For example, with txt_title and txt_title_1 both missing, txt_title is
    // reported.
    missingId: {
      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_btn;
      ImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.txt_title;
      // Assigning the generic result to TextView inserts a cast, so a non-TextView with this id
      // throws ClassCastException.
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view. Throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new LayoutAiBottomDialogBinding((ConstraintLayout) rootView, imgBanner, imgBtn,
          txtTitle, txtTitle1);
    }
    // The message uses the resource's full package:type/entry name, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
