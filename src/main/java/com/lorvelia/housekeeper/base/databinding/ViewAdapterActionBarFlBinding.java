/*
 * Binds the single StatusBarHeightView, status_bar_view_android15, of view_adapter_action_bar_fl
 * under a FrameLayout root. Both inflate overloads end in bind, which either wraps the found view
 * with the cast root or throws naming the missing id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.view.StatusBarHeightView;

public final class ViewAdapterActionBarFlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StatusBarHeightView statusBarViewAndroid15;

  private ViewAdapterActionBarFlBinding(@NonNull FrameLayout rootView,
      @NonNull StatusBarHeightView statusBarViewAndroid15) {
    this.rootView = rootView;
    this.statusBarViewAndroid15 = statusBarViewAndroid15;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdapterActionBarFlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdapterActionBarFlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards makes the return value the layout root, which bind
    // casts to FrameLayout. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_adapter_action_bar_fl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdapterActionBarFlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.status_bar_view_android15;
      // The lookup covers only the root's descendants. A root that itself carried this id would
      // not match, and bind would throw.
      StatusBarHeightView statusBarViewAndroid15 = ViewBindings.findChildViewById(rootView, id);
      if (statusBarViewAndroid15 == null) {
        break missingId;
      }

      return new ViewAdapterActionBarFlBinding((FrameLayout) rootView, statusBarViewAndroid15);
    }
    // view_adapter_action_bar_ll uses the same id, so the message alone does not tell which of the
    // two layouts was being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
