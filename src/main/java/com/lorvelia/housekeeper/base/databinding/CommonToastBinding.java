/*
 * Binds common_toast, a LinearLayout containing the txtToastMsg text view. inflate builds the tree
 * and bind finds txt_toast_msg under the root, returning the binding or throwing with that id's
 * name when it is absent.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class CommonToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtToastMsg;

  private CommonToastBinding(@NonNull LinearLayout rootView, @NonNull TextView txtToastMsg) {
    this.rootView = rootView;
    this.txtToastMsg = txtToastMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's root; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.common_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_toast_msg;
      // The search covers the root's descendants only, so the message view cannot be the root
      // itself.
      TextView txtToastMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtToastMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs after the message view was found.
      return new CommonToastBinding((LinearLayout) rootView, txtToastMsg);
    }
    // Since txt_toast_msg is the only id looked up, this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
