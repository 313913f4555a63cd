/*
 * Binds the diary live create footer layout, a LinearLayout root holding a single text view.
 * inflate builds the tree, optionally adds it to a parent, and passes the root to bind, which
 * finds the text view by id or throws naming it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class DiaryLiveCreateFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewFooter;

  private DiaryLiveCreateFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewFooter) {
    this.rootView = rootView;
    this.textViewFooter = textViewFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryLiveCreateFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryLiveCreateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the layout root is returned rather than the parent. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.diary_live_create_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryLiveCreateFooterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block wraps a single lookup but uses the same break-and-report path: if
    // text_view_footer is missing, id is left set to it for the message.
    missingId: {
      id = R.id.text_view_footer;
      TextView textViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (textViewFooter == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, and a root that is not a LinearLayout
      // throws ClassCastException.
      return new DiaryLiveCreateFooterBinding((LinearLayout) rootView, textViewFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
