/*
 * Holds the root of the activity_web_apply_footer layout, which exposes no child views. inflate
 * creates the tree and optionally adds it to parent, which must then be non-null; bind casts the
 * root to RelativeLayout and keeps it for getRoot().
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.base.R;

public final class ActivityWebApplyFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityWebApplyFooterBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebApplyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebApplyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_apply_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebApplyFooterBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast without error, and the binding would hold null
    // despite the NonNull contract on getRoot().
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWebApplyFooterBinding((RelativeLayout) rootView);
  }
}
