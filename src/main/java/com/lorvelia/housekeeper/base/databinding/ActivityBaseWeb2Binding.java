/*
 * Binds the activity_base_web2 layout, a RelativeLayout root holding a FrameLayout container and a
 * ProgressBar. inflate builds the tree and passes it to bind, which looks up both children by ID
 * and throws with the resource name of the first one not found.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;


public final class ActivityBaseWeb2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout webContain;

  @NonNull
  public final ProgressBar webPb;

  private ActivityBaseWeb2Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout webContain, @NonNull ProgressBar webPb) {
    this.rootView = rootView;
    this.webContain = webContain;
    this.webPb = webPb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWeb2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWeb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the addView below attaches, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_web2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWeb2Binding bind(@NonNull View rootView) {
    // Holds the ID being searched so the error message can name it after a break.
    int id;
    missingId: {
      id = R.id.web_contain;
      FrameLayout webContain = ViewBindings.findChildViewById(rootView, id);
      if (webContain == null) {
        break missingId;
      }

      id = R.id.web_pb;
      ProgressBar webPb = ViewBindings.findChildViewById(rootView, id);
      if (webPb == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a wrong root class throws
      // ClassCastException rather than the missing-view error.
      return new ActivityBaseWeb2Binding((RelativeLayout) rootView, webContain, webPb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
