/*
 * Binds view_uploadhousepic, a LinearLayoutCompat root with a TextView child named txt. The
 * lvUploadhouse field and getRoot both return the same root object. inflate inflates the layout
 * and optionally attaches it before bind does the lookup.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.assign.R;

public final class ViewUploadhousepicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat lvUploadhouse;

  @NonNull
  public final TextView txt;

  private ViewUploadhousepicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat lvUploadhouse, @NonNull TextView txt) {
    this.rootView = rootView;
    this.lvUploadhouse = lvUploadhouse;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadhousepicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadhousepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_uploadhousepic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUploadhousepicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the lv_uploadhouse layout.
      LinearLayoutCompat lvUploadhouse = (LinearLayoutCompat) rootView;

      // Only txt is searched for, so it is the only id that can appear in the missing-view
      // message; the root needs no lookup and cannot fail here.
      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The same object is passed twice, as rootView and as lvUploadhouse; the casts throw
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new ViewUploadhousepicBinding((LinearLayoutCompat) rootView, lvUploadhouse, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
