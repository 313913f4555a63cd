/*
 * Binds four buttons of a RelativeLayout-rooted layout into final fields. The static entry points
 * either inflate the layout first or take an existing tree. Both paths reach bind, which looks
 * each button up by ID and constructs the holder only when all four exist. getRoot exposes the
 * root view that holds them.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class FragmentDecorationTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBlankHouse;

  @NonNull
  public final Button btnOldHouse;

  @NonNull
  public final Button btnPartDecoration;

  @NonNull
  public final Button btnWorkDecoration;

  /**
   * Only bind calls this, after every argument has been checked non-null.
   */
  private FragmentDecorationTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBlankHouse, @NonNull Button btnOldHouse,
      @NonNull Button btnPartDecoration, @NonNull Button btnWorkDecoration) {
    this.rootView = rootView;
    this.btnBlankHouse = btnBlankHouse;
    this.btnOldHouse = btnOldHouse;
    this.btnPartDecoration = btnPartDecoration;
    this.btnWorkDecoration = btnWorkDecoration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDecorationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDecorationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attachment, if asked for, is done in the next
    // step, so the inflated root stays the value passed to bind.
    View root = inflater.inflate(R.layout.fragment_decoration_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDecorationTypeBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is absent
    String missingId;
    missingId: {
      // findViewById searches rootView and all its descendants, so each button may sit at any
      // depth. The local's type also sets the cast, so a non-Button under this ID throws
      // ClassCastException.
      Button btnBlankHouse = rootView.findViewById(R.id.btn_blank_house);
      if (btnBlankHouse == null) {
        missingId = "btnBlankHouse";
        break missingId;
      }

      Button btnOldHouse = rootView.findViewById(R.id.btn_old_house);
      if (btnOldHouse == null) {
        missingId = "btnOldHouse";
        break missingId;
      }

      Button btnPartDecoration = rootView.findViewById(R.id.btn_part_decoration);
      if (btnPartDecoration == null) {
        missingId = "btnPartDecoration";
        break missingId;
      }

      Button btnWorkDecoration = rootView.findViewById(R.id.btn_work_decoration);
      if (btnWorkDecoration == null) {
        missingId = "btnWorkDecoration";
        break missingId;
      }

      return new FragmentDecorationTypeBinding((RelativeLayout) rootView, btnBlankHouse,
          btnOldHouse, btnPartDecoration, btnWorkDecoration);
    }
    // Reached only through a break. The message names the Java field, not the XML ID, such as
    // btnPartDecoration for btn_part_decoration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
