/*
 * Binds the nh_activity_test layout, whose LinearLayout root carries three Buttons and a
 * TNpsTextLayout, exposing them as final fields. inflate builds the tree and passes the root to
 * bind, which resolves the four children by ID in order. If a lookup fails, the first missing name
 * is reported in a NullPointerException and no binding is produced. Callers take getRoot for
 * placement and use the fields to wire up the buttons and layout.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newhome.TNpsTextLayout;

public final class NhActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTest1;

  @NonNull
  public final Button btnTest2;

  @NonNull
  public final Button btnTest3;

  /**
   * Declared as the project's TNpsTextLayout type, so the view under id_nps_layout must be that
   * class or a subclass, or bind fails at its assignment.
   */
  @NonNull
  public final TNpsTextLayout idNpsLayout;

  private NhActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnTest1,
      @NonNull Button btnTest2, @NonNull Button btnTest3,
      @NonNull TNpsTextLayout idNpsLayout) {
    this.rootView = rootView;
    this.btnTest1 = btnTest1;
    this.btnTest2 = btnTest2;
    this.btnTest3 = btnTest3;
    this.idNpsLayout = idNpsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so callers that need it on screen must add getRoot themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nh_activity_test, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false. Otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhActivityTestBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its field name.
    String missingId;
    // Any null from findViewById breaks out to the shared throw, with missingId already set to
    // that view's field name.
    missingId: {
      missingId = "btnTest1";
      Button btnTest1 = rootView.findViewById(R.id.btn_test1);
      if (btnTest1 == null) {
        break missingId;
      }

      missingId = "btnTest2";
      Button btnTest2 = rootView.findViewById(R.id.btn_test2);
      if (btnTest2 == null) {
        break missingId;
      }

      // If btnTest2 is present but btn_test3 is absent, the message ends in btnTest3 and
      // idNpsLayout is never looked up.
      missingId = "btnTest3";
      Button btnTest3 = rootView.findViewById(R.id.btn_test3);
      if (btnTest3 == null) {
        break missingId;
      }

      missingId = "idNpsLayout";
      TNpsTextLayout idNpsLayout = rootView.findViewById(R.id.id_nps_layout);
      if (idNpsLayout == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. A different root type throws
      // ClassCastException here after all four lookups have succeeded.
      return new NhActivityTestBinding((LinearLayout) rootView, btnTest1, btnTest2, btnTest3,
          idNpsLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
