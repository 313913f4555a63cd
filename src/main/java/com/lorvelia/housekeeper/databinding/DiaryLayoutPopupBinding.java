/*
 * Binds the diary popup layout, a LinearLayout root with delete and project text views. inflate
 * creates the view tree, optionally attaches it to a parent, and passes its root to bind. bind
 * resolves the two children by id and builds the binding, or throws naming the missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class DiaryLayoutPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView tvDelete;

  @NonNull
  public final TCustomPingFangRegularTextView tvProject;

  /**
   * Private, so every instance comes from bind and has all fields non-null.
   */
  private DiaryLayoutPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomPingFangRegularTextView tvDelete,
      @NonNull TCustomPingFangRegularTextView tvProject) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvProject = tvProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryLayoutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryLayoutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout's root rather than the parent. A parent
    // is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.diary_layout_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryLayoutPopupBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so if tv_delete was found but tv_project is missing, the
    // exception names tv_project.
    int id;
    missingId: {
      id = R.id.tv_delete;
      TCustomPingFangRegularTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TCustomPingFangRegularTextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      // The cast runs only after both children are found, and a root that is not a LinearLayout
      // throws ClassCastException.
      return new DiaryLayoutPopupBinding((LinearLayout) rootView, tvDelete, tvProject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
