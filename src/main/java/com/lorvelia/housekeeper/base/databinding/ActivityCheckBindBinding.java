/*
 * Binds the activity_check_bind layout by inflating it and then resolving two child views,
 * edit_check_bind and txt_un_bind, into public final fields. Bind returns only when both are
 * found; otherwise it throws with the missing resource's name.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ActivityCheckBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCheckBind;

  @NonNull
  public final TextView txtUnBind;

  private ActivityCheckBindBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editCheckBind, @NonNull TextView txtUnBind) {
    this.rootView = rootView;
    this.editCheckBind = editCheckBind;
    this.txtUnBind = txtUnBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. When attachToParent is true it is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_check_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckBindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id naming the view that was missing. For
    // example, a layout lacking txt_un_bind leaves id at R.id.txt_un_bind.
    missingId: {
      id = R.id.edit_check_bind;
      EditText editCheckBind = ViewBindings.findChildViewById(rootView, id);
      if (editCheckBind == null) {
        break missingId;
      }

      id = R.id.txt_un_bind;
      TextView txtUnBind = ViewBindings.findChildViewById(rootView, id);
      if (txtUnBind == null) {
        break missingId;
      }

      // Casts the root, throwing ClassCastException if it is not a LinearLayout.
      return new ActivityCheckBindBinding((LinearLayout) rootView, editCheckBind, txtUnBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
