/*
 * Wraps the menue_item_project_edt layout, whose root is a single TextView exposed both by
 * getRoot() and as txtEdt, so the two refer to the same view. inflate builds it detached, attaches
 * it on request and hands it to bind. bind null-checks and casts the root without any child
 * lookup.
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

public final class MenueItemProjectEdtBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final TextView txtEdt;

  private MenueItemProjectEdtBinding(@NonNull TextView rootView, @NonNull TextView txtEdt) {
    this.rootView = rootView;
    this.txtEdt = txtEdt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenueItemProjectEdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenueItemProjectEdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent affects only layout params; a true attachToParent needs it non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.menue_item_project_edt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenueItemProjectEdtBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new MenueItemProjectEdtBinding((TextView) rootView, textView);
  }
}
