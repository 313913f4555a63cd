/*
 * Wraps a layout whose RelativeLayout root holds an ImageView, a LinearLayout and two TextViews,
 * exposing each as a final typed field. Either inflate overload builds the tree from the layout
 * resource and hands it to bind. bind resolves the four children in declaration order. It returns
 * a holder only when all four exist, and otherwise throws a NullPointerException naming the first
 * id it could not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyDesignBookItemSearchHistoryBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout, the type bind casts to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imag;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textViewDelHistory;

  @NonNull
  public final TextView textViewHistory;

  private CompanyDesignBookItemSearchHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imag, @NonNull LinearLayout linearLayout,
      @NonNull TextView textViewDelHistory, @NonNull TextView textViewHistory) {
    this.rootView = rootView;
    this.imag = imag;
    this.linearLayout = linearLayout;
    this.textViewDelHistory = textViewDelHistory;
    this.textViewHistory = textViewHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root has no parent layout parameters until the
   * caller adds it somewhere.
   */
  @NonNull
  public static CompanyDesignBookItemSearchHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is fixed to false during inflation so parent only supplies layout parameters; the
   * explicit add below runs for attachToParent true and needs parent to be non-null.
   */
  @NonNull
  public static CompanyDesignBookItemSearchHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_design_book_item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDesignBookItemSearchHistoryBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still identifies the missing child.
    int id;
    missingId: {
      // Checks stop at the first null; if imag and textView_history are both absent, the message
      // names imag only.
      id = R.id.imag;
      ImageView imag = ViewBindings.findChildViewById(rootView, id);
      if (imag == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView_del_history;
      TextView textViewDelHistory = ViewBindings.findChildViewById(rootView, id);
      if (textViewDelHistory == null) {
        break missingId;
      }

      id = R.id.textView_history;
      TextView textViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (textViewHistory == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a RelativeLayout, even after
      // all four children resolved.
      return new CompanyDesignBookItemSearchHistoryBinding((RelativeLayout) rootView, imag,
          linearLayout, textViewDelHistory, textViewHistory);
    }
    // The id becomes a full name such as com.lorvelia.housekeeper:id/textView_del_history and is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
