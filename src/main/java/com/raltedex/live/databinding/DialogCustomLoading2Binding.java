/*
 * Binds dialog_custom_loading_2, a LinearLayout root with one progress bar, by inflating it and
 * then calling bind, which throws if the bar is missing.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class DialogCustomLoading2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar1;

  private DialogCustomLoading2Binding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomLoading2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomLoading2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, and only when attachToParent is true with a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom_loading_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomLoading2Binding bind(@NonNull View rootView) {
    // A single required view, so a missing one throws directly; here the reported name
    // "progressBar1" also matches the resource id name.
    ProgressBar progressBar1 = (ProgressBar) rootView.findViewById(R.id.progressBar1);
    if (progressBar1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("progressBar1"));
    }
    // The cast requires a LinearLayout root.
    return new DialogCustomLoading2Binding((LinearLayout) rootView, progressBar1);
  }
}
