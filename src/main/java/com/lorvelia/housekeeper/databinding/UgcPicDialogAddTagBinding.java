/*
 * Inflates the ugc_pic_dialog_add_tag layout and exposes its EditText as a typed field. Both
 * inflate overloads end in bind, which can also wrap a view tree that already exists.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class UgcPicDialogAddTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etTag;

  /**
   * Private, so each instance comes from bind after etTag has been found.
   */
  private UgcPicDialogAddTagBinding(@NonNull FrameLayout rootView, @NonNull EditText etTag) {
    this.rootView = rootView;
    this.etTag = etTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicDialogAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicDialogAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is left to the next step; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.ugc_pic_dialog_add_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicDialogAddTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      EditText etTag = ViewBindings.findChildViewById(rootView, R.id.et_tag);
      if (etTag == null) {
        id = R.id.et_tag;
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new UgcPicDialogAddTagBinding((FrameLayout) rootView, etTag);
    }
    // The message names the view in package:id/name form, for example ending in :id/et_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
