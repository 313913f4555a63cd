/*
 * Binds one inflated layout with a RelativeLayout root, keeping references to the two text views
 * tv1 and tv3. inflate inflates the layout and hands it to bind, which looks up both children and
 * either returns the binding or throws, naming the missing one.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.assign.R;

public final class CludeMyhouseDesignrequestTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  private CludeMyhouseDesignrequestTopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tv1, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CludeMyhouseDesignrequestTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CludeMyhouseDesignrequestTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the root when requested and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.clude_myhouse_designrequest_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CludeMyhouseDesignrequestTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves the missing ID in it. Example: tv_1 found
      // and tv_3 absent exits with id equal to R.id.tv_3.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // Both views were found, so the two @NonNull fields are set; a non-RelativeLayout root fails
      // this cast.
      return new CludeMyhouseDesignrequestTopBinding((RelativeLayout) rootView, tv1, tv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
