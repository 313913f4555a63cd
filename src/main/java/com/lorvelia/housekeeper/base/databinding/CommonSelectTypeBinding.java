/*
 * Wraps common_select_type, a layout made of one TextView, exposed both as the root and as
 * txtType. inflate produces that view and bind turns it into a binding by checking for null and
 * casting, without any id search.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.base.R;

public final class CommonSelectTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtType;

  private CommonSelectTypeBinding(@NonNull TextView rootView, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; the addView below attaches it only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.common_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSelectTypeBinding bind(@NonNull View rootView) {
    // An explicit check, so null input fails fast with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object becomes both fields, and any view type other than TextView fails this cast.
    TextView txtType = (TextView) rootView;

    return new CommonSelectTypeBinding((TextView) rootView, txtType);
  }
}
