/*
 * View binding for a layout whose LinearLayout root holds one LinearLayout child, ll_content.
 * inflate creates the layout and bind finds that child, throwing a NullPointerException naming
 * "llContent" if it is absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ActEmptyLlContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  private ActEmptyLlContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEmptyLlContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEmptyLlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand only when asked, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.act_empty_ll_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEmptyLlContentBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block; the missing-view exception is thrown directly
    // with the fixed name.
    LinearLayout llContent = rootView.findViewById(R.id.ll_content);
    if (llContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("llContent"));
    }
    // The root and llContent are different LinearLayouts; the root is cast, so a different root
    // type fails here.
    return new ActEmptyLlContentBinding((LinearLayout) rootView, llContent);
  }
}
