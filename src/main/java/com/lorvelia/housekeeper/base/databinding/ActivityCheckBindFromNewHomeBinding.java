/*
 * Binds the activity_check_bind_from_new_home layout, whose LinearLayout root must contain one
 * child with id edit_check_bind. Inflate builds the tree, and bind either wraps it with that field
 * set or throws.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ActivityCheckBindFromNewHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCheckBind;

  private ActivityCheckBindFromNewHomeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editCheckBind) {
    this.rootView = rootView;
    this.editCheckBind = editCheckBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckBindFromNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckBindFromNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. Adding it to parent
    // happens only if requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_bind_from_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckBindFromNewHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the labeled block still serves as the failure exit: a null result
    // jumps past the return to the message built from id.
    missingId: {
      id = R.id.edit_check_bind;
      EditText editCheckBind = ViewBindings.findChildViewById(rootView, id);
      if (editCheckBind == null) {
        break missingId;
      }

      return new ActivityCheckBindFromNewHomeBinding((LinearLayout) rootView, editCheckBind);
    }
    // getResourceName resolves the id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
