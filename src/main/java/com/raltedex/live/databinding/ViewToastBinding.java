/*
 * Binds the view_toast layout, a LinearLayout root with a single content TextView, so callers
 * reach that text view through a field instead of searching for it. Either inflate overload
 * creates the tree and passes it to bind, which fails fast if the text view is absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewToastTvContent;

  private ViewToastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewToastTvContent) {
    this.rootView = rootView;
    this.viewToastTvContent = viewToastTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the layout params fit the parent. If
    // attachToParent is true and the parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.view_toast_tv_content;
      missingId = "viewToastTvContent";
      TextView viewToastTvContent = rootView.findViewById(id);
      if (viewToastTvContent == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast assumes the root itself is a
      // LinearLayout.
      return new ViewToastBinding((LinearLayout) rootView, viewToastTvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
