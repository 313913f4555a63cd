/*
 * Holds the views of ucenter_activity_edit_nick_name: a LinearLayout root and the
 * TParentFocusEditView with id edit_nick_name. inflate builds the view tree and defers to bind.
 * bind performs the single lookup and returns a binding only when it succeeds, so editNickName is
 * non-null in any instance.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TParentFocusEditView;

public final class UcenterActivityEditNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TParentFocusEditView editNickName;

  private UcenterActivityEditNickNameBinding(@NonNull LinearLayout rootView,
      @NonNull TParentFocusEditView editNickName) {
    this.rootView = rootView;
    this.editNickName = editNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand. The view passed to bind is therefore the
    // layout root, whatever parent is given.
    View root = inflater.inflate(R.layout.ucenter_activity_edit_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityEditNickNameBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "editNickName";
      TParentFocusEditView editNickName = rootView.findViewById(R.id.edit_nick_name);
      if (editNickName == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException instead of the
      // NullPointerException below.
      return new UcenterActivityEditNickNameBinding((LinearLayout) rootView, editNickName);
    }
    // The message always names editNickName, the only id this method checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
