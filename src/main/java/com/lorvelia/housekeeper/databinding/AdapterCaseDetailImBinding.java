/*
 * Binds the adapter_case_detail_im layout, whose root is itself a TextView. The root and
 * tvImQuestion are therefore the same view, and no child lookup is needed.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class AdapterCaseDetailImBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvImQuestion;

  private AdapterCaseDetailImBinding(@NonNull TextView rootView, @NonNull TextView tvImQuestion) {
    this.rootView = rootView;
    this.tvImQuestion = tvImQuestion;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCaseDetailImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCaseDetailImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params. The manual addView that follows needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_case_detail_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCaseDetailImBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root given is not a TextView. The same object then
    // fills both constructor arguments.
    TextView tvImQuestion = (TextView) rootView;

    return new AdapterCaseDetailImBinding((TextView) rootView, tvImQuestion);
  }
}
