/*
 * Wraps a layout whose root LinearLayout is itself the web container, so bind performs no id
 * lookup and returns a holder in which containerWeb and getRoot are the same view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class LayoutItemNewArticleWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerWeb;

  private LayoutItemNewArticleWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerWeb) {
    this.rootView = rootView;
    this.containerWeb = containerWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNewArticleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNewArticleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params during inflation, but only the explicit addView attaches the
    // root; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_item_new_article_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNewArticleWebviewBinding bind(@NonNull View rootView) {
    // Null is the only failure checked, because nothing is searched by id; a root of another type
    // fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both constructor arguments receive this one reference.
    LinearLayout containerWeb = (LinearLayout) rootView;

    return new LayoutItemNewArticleWebviewBinding((LinearLayout) rootView, containerWeb);
  }
}
