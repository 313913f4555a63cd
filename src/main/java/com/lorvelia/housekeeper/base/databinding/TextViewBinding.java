/*
 * Binds the text_view layout, a LinearLayout root with two text views and a plain View used as a
 * divider. bind looks up distance, itemLine and text_view in that order and stops at the first one
 * missing; the id left in the id variable becomes the name in the thrown NullPointerException.
 * inflate only ever produces a binding through bind, so every field of a returned instance is
 * non-null.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class TextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView distance;

  /**
   * 分割线控件
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView textView;

  private TextViewBinding(@NonNull LinearLayout rootView, @NonNull TextView distance,
      @NonNull View itemLine, @NonNull TextView textView) {
    this.rootView = rootView;
    this.distance = distance;
    this.itemLine = itemLine;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.itemLine;
      // itemLine is typed as plain View, so any widget carrying this id satisfies the lookup; the
      // other two must be TextView or subclasses, since the generic result is cast on assignment
      // and a mismatch throws ClassCastException.
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new TextViewBinding((LinearLayout) rootView, distance, itemLine, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
