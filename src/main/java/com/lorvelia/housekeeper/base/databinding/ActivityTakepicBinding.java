/*
 * Binds a layout with a LinearLayout root to its eight required children: four ImageViews, two
 * TextViews, the preview FrameLayout and the nested tkphotolayout. Callers get an instance only
 * from inflate or bind. inflate creates the view tree and hands its root to bind, which resolves
 * every child by id and returns a binding only when all eight exist. Otherwise it throws
 * NullPointerException naming the first missing id, in the order the fields are declared.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ActivityTakepicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final ImageView faceSwitch;

  @NonNull
  public final ImageView flashSwitch;

  @NonNull
  public final TextView ok;

  @NonNull
  public final ImageView photoResult;

  @NonNull
  public final FrameLayout preview;

  @NonNull
  public final ImageView takepic;

  @NonNull
  public final LinearLayout tkphotolayout;

  private ActivityTakepicBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle,
      @NonNull ImageView faceSwitch, @NonNull ImageView flashSwitch, @NonNull TextView ok,
      @NonNull ImageView photoResult, @NonNull FrameLayout preview, @NonNull ImageView takepic,
      @NonNull LinearLayout tkphotolayout) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.faceSwitch = faceSwitch;
    this.flashSwitch = flashSwitch;
    this.ok = ok;
    this.photoResult = photoResult;
    this.preview = preview;
    this.takepic = takepic;
    this.tkphotolayout = tkphotolayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakepicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching is done by hand so the inflated root
    // is what bind receives.
    View root = inflater.inflate(R.layout.activity_takepic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakepicBinding bind(@NonNull View rootView) {
    // Always holds the id of the current lookup, so after break missingId it identifies the absent
    // view.
    int id;
    missingId: {
      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.face_switch;
      ImageView faceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (faceSwitch == null) {
        break missingId;
      }

      id = R.id.flash_switch;
      ImageView flashSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flashSwitch == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.photo_result;
      ImageView photoResult = ViewBindings.findChildViewById(rootView, id);
      if (photoResult == null) {
        break missingId;
      }

      id = R.id.preview;
      // Typed as FrameLayout by the generic lookup; another view class under this id throws
      // ClassCastException instead of reaching the missing-id path.
      FrameLayout preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.takepic;
      ImageView takepic = ViewBindings.findChildViewById(rootView, id);
      if (takepic == null) {
        break missingId;
      }

      id = R.id.tkphotolayout;
      LinearLayout tkphotolayout = ViewBindings.findChildViewById(rootView, id);
      if (tkphotolayout == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the root cast assumes a LinearLayout layout
      // root.
      return new ActivityTakepicBinding((LinearLayout) rootView, cancle, faceSwitch, flashSwitch,
          ok, photoResult, preview, takepic, tkphotolayout);
    }
    // For a missing ok view, the message ends with a resource name ending in id/ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
