/*
 * Wraps the item_test layout, whose entire content is one AppCompatTextView that serves as both
 * the root and the idTxt field. inflate creates it and hands it to bind, which only casts it.
 * There is no child lookup, so no missing-id error can occur.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class ItemTestBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Refers to the same object as rootView and getRoot, so changes made through either name affect
   * the one view.
   */
  @NonNull
  public final AppCompatTextView idTxt;

  private ItemTestBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView idTxt) {
    this.rootView = rootView;
    this.idTxt = idTxt;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false here so the root is added at most once; attachToParent with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this explicit check is the only guard against a null
    // argument. It reports the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not an AppCompatTextView, for
    // example the root of a different layout.
    AppCompatTextView idTxt = (AppCompatTextView) rootView;

    return new ItemTestBinding((AppCompatTextView) rootView, idTxt);
  }
}
