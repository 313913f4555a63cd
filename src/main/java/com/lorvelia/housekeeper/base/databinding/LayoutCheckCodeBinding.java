/*
 * Binds the layout_check_code view tree, exposing its edit field, image and the root LinearLayout
 * as typed final fields. Callers either inflate through the overloads, which end in bind, or call
 * bind directly on an already inflated root. bind checks the edit field first, then the image, and
 * throws on the first one absent. llImgCodeGroup is not a child: it is the root itself.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TParentFocusEditView;

public final class LayoutCheckCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TParentFocusEditView editCheckCode;

  @NonNull
  public final ImageView imgCheckCode;

  @NonNull
  public final LinearLayout llImgCodeGroup;

  private LayoutCheckCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TParentFocusEditView editCheckCode, @NonNull ImageView imgCheckCode,
      @NonNull LinearLayout llImgCodeGroup) {
    this.rootView = rootView;
    this.editCheckCode = editCheckCode;
    this.imgCheckCode = imgCheckCode;
    this.llImgCodeGroup = llImgCodeGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent;
    // attaching is a separate step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_check_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckCodeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.edit_check_code;
      TParentFocusEditView editCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (editCheckCode == null) {
        break missingId;
      }

      id = R.id.img_check_code;
      ImageView imgCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckCode == null) {
        break missingId;
      }

      // The cast comes after both lookups succeed, so a missing child is reported before a wrong
      // root type would raise ClassCastException.
      LinearLayout llImgCodeGroup = (LinearLayout) rootView;

      return new LayoutCheckCodeBinding((LinearLayout) rootView, editCheckCode, imgCheckCode,
          llImgCodeGroup);
    }
    // Reports the first failed id by its resource name, so a missing image after a found edit
    // field names img_check_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
