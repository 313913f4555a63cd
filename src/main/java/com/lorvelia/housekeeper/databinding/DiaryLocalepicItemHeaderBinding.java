/*
 * Binds the diary_localepic_item_header layout, whose root is a LinearLayout, to an ImageView with
 * id imgTopline and a TextView with id progressname. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up each child once and only then calls the private
 * constructor, so a returned binding never holds a null field. Callers keep the binding and read
 * its fields or getRoot instead of searching the view tree again.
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

public final class DiaryLocalepicItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTopline;

  @NonNull
  public final TextView progressname;

  private DiaryLocalepicItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTopline, @NonNull TextView progressname) {
    this.rootView = rootView;
    this.imgTopline = imgTopline;
    this.progressname = progressname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryLocalepicItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryLocalepicItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // without adding the view. Attaching happens on the next line, so attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.diary_localepic_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryLocalepicItemHeaderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imgTopline;
      ImageView imgTopline = ViewBindings.findChildViewById(rootView, id);
      if (imgTopline == null) {
        break missingId;
      }

      id = R.id.progressname;
      TextView progressname = ViewBindings.findChildViewById(rootView, id);
      if (progressname == null) {
        break missingId;
      }

      return new DiaryLocalepicItemHeaderBinding((LinearLayout) rootView, imgTopline, progressname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
