/*
 * Binds the StatusBarHeightView status_bar_view_android15 of view_adapter_action_bar_ll under a
 * LinearLayout root. Inflation hands the layout root to bind. bind looks the view up among the
 * root's descendants and either returns a binding or throws naming the id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.view.StatusBarHeightView;

public final class ViewAdapterActionBarLlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusBarHeightView statusBarViewAndroid15;

  private ViewAdapterActionBarLlBinding(@NonNull LinearLayout rootView,
      @NonNull StatusBarHeightView statusBarViewAndroid15) {
    this.rootView = rootView;
    this.statusBarViewAndroid15 = statusBarViewAndroid15;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdapterActionBarLlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdapterActionBarLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflating with false. The returned view is
    // therefore the layout root, and bind's LinearLayout cast sees it rather than parent.
    View root = inflater.inflate(R.layout.view_adapter_action_bar_ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdapterActionBarLlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.status_bar_view_android15;
      StatusBarHeightView statusBarViewAndroid15 = ViewBindings.findChildViewById(rootView, id);
      if (statusBarViewAndroid15 == null) {
        break missingId;
      }

      // The id and field type are the same as in ViewAdapterActionBarFlBinding; only the cast
      // differs. A root that is a FrameLayout fails here with ClassCastException.
      return new ViewAdapterActionBarLlBinding((LinearLayout) rootView, statusBarViewAndroid15);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
