/*
 * View binding for a popup layout whose root is a LinearLayout holding three buttons: album,
 * cancel and take-photo. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each button by id in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class AcatarModifyPopuoviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAlbum;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnTakephoto;

  private AcatarModifyPopuoviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnAlbum,
      @NonNull Button btnCancel, @NonNull Button btnTakephoto) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnCancel = btnCancel;
    this.btnTakephoto = btnTakephoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static AcatarModifyPopuoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcatarModifyPopuoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; it is added by hand when requested, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.acatar_modify_popuoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcatarModifyPopuoviewBinding bind(@NonNull View rootView) {
    // missingId is set before each lookup, so a break names the view that failed. For example, if
    // btn_cancel is absent the message ends with "btnCancel", and btnTakephoto is never looked up.
    String missingId;
    missingView: {
      missingId = "btnAlbum";
      Button btnAlbum = rootView.findViewById(R.id.btn_album);
      if (btnAlbum == null) {
        break missingView;
      }

      missingId = "btnCancel";
      Button btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingView;
      }

      missingId = "btnTakephoto";
      Button btnTakephoto = rootView.findViewById(R.id.btn_takephoto);
      if (btnTakephoto == null) {
        break missingView;
      }

      // The cast expects the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AcatarModifyPopuoviewBinding((LinearLayout) rootView, btnAlbum, btnCancel,
          btnTakephoto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
