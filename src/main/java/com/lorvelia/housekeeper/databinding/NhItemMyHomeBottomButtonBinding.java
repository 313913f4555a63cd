/*
 * Wraps one inflated item layout and exposes its title text view and bottom button view as typed
 * fields. Both inflate overloads end in bind, which can also be called on a view inflated
 * elsewhere. bind looks up each required child by id and calls the private constructor only once
 * all are found. A missing child ends binding with a NullPointerException that names its id, so
 * every instance holds a full set of non-null views.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newhome.TMyHomeBottomButtonView;

public final class NhItemMyHomeBottomButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIPingFangMediumTextView txtTitle;

  @NonNull
  public final TMyHomeBottomButtonView viewBottomButton;

  private NhItemMyHomeBottomButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIPingFangMediumTextView txtTitle,
      @NonNull TMyHomeBottomButtonView viewBottomButton) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.viewBottomButton = viewBottomButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhItemMyHomeBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhItemMyHomeBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root itself rather than the parent,
    // while a non-null parent still supplies layout parameters; attaching, when asked for, is done
    // by hand below.
    View root = inflater.inflate(R.layout.nh_item_my_home_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhItemMyHomeBottomButtonBinding bind(@NonNull View rootView) {
      // id holds the last looked-up view id, reported if that view is missing
      int id;
      missingId: {
        id = R.id.txt_title;
        TMUIPingFangMediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtTitle == null) {
          break missingId;
        }

        id = R.id.view_bottom_button;
        TMyHomeBottomButtonView viewBottomButton = ViewBindings.findChildViewById(rootView, id);
        if (viewBottomButton == null) {
          break missingId;
        }

        // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
        // here with a ClassCastException instead of returning a binding.
        return new NhItemMyHomeBottomButtonBinding((ConstraintLayout) rootView, txtTitle,
            viewBottomButton);
      }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
