/*
 * Holds typed references to two buttons and a grid view inside a LinearLayout root, so callers
 * read fields instead of repeating lookups. Both inflate overloads end in bind, which resolves
 * every child once before building the holder, and getRoot returns that same root.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class FragmentDecorationStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final GridView gvStyle;

  private FragmentDecorationStyleBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnStart, @NonNull GridView gvStyle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnStart = btnStart;
    this.gvStyle = gvStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDecorationStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDecorationStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs, while the parent
    // still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_decoration_style, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDecorationStyleBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is absent
    String missingId;
    // A failed lookup breaks out of this block, skipping the constructor and reaching the throw
    // with that view's field name.
    missingId: {
      Button btnLogin = rootView.findViewById(R.id.btn_login);
      if (btnLogin == null) {
        missingId = "btnLogin";
        break missingId;
      }

      Button btnStart = rootView.findViewById(R.id.btn_start);
      if (btnStart == null) {
        missingId = "btnStart";
        break missingId;
      }

      GridView gvStyle = rootView.findViewById(R.id.gv_style);
      if (gvStyle == null) {
        missingId = "gvStyle";
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentDecorationStyleBinding((LinearLayout) rootView, btnLogin, btnStart,
          gvStyle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
