/*
 * Binds the ask_activity_diagnosis_detail_e layout, a LinearLayout root with one required
 * ImageView, img_tag. inflate creates the tree and passes it to bind. bind returns the holder when
 * img_tag is found and otherwise throws a NullPointerException naming that ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class AskActivityDiagnosisDetailEBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTag;

  private AskActivityDiagnosisDetailEBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTag) {
    this.rootView = rootView;
    this.imgTag = imgTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskActivityDiagnosisDetailEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskActivityDiagnosisDetailEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only sets the root's layout parameters, and addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ask_activity_diagnosis_detail_e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskActivityDiagnosisDetailEBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id is always R.id.img_tag when this block is left, so that is the only
    // ID the exception can name.
    missingId: {
      id = R.id.img_tag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even when img_tag is
      // present.
      return new AskActivityDiagnosisDetailEBinding((LinearLayout) rootView, imgTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
