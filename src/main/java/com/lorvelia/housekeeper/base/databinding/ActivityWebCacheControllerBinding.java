/*
 * Binds the activity_web_cache_controller layout to typed fields for its three buttons, one
 * checkbox and three text views. inflate creates the tree, optionally adds it to a parent, and
 * delegates to bind. bind resolves each child by id in a fixed order and builds the instance only
 * when all seven are present. The first absent id stops binding with a NullPointerException naming
 * it, so every public field of a returned instance is non-null.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ActivityWebCacheControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button activityWebCacheControllerCheckRecord;

  @NonNull
  public final CheckBox activityWebCacheControllerCheckbox;

  @NonNull
  public final Button activityWebCacheControllerDeleteResource;

  @NonNull
  public final Button activityWebCacheControllerLoadResource;

  @NonNull
  public final TextView appStatus;

  @NonNull
  public final TextView log;

  @NonNull
  public final TextView resourceState;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument. The references are stored as given, so the fields point at the views in the inflated
   * tree.
   */
  private ActivityWebCacheControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button activityWebCacheControllerCheckRecord,
      @NonNull CheckBox activityWebCacheControllerCheckbox,
      @NonNull Button activityWebCacheControllerDeleteResource,
      @NonNull Button activityWebCacheControllerLoadResource, @NonNull TextView appStatus,
      @NonNull TextView log, @NonNull TextView resourceState) {
    this.rootView = rootView;
    this.activityWebCacheControllerCheckRecord = activityWebCacheControllerCheckRecord;
    this.activityWebCacheControllerCheckbox = activityWebCacheControllerCheckbox;
    this.activityWebCacheControllerDeleteResource = activityWebCacheControllerDeleteResource;
    this.activityWebCacheControllerLoadResource = activityWebCacheControllerLoadResource;
    this.appStatus = appStatus;
    this.log = log;
    this.resourceState = resourceState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebCacheControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebCacheControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to produce the root's layout params. Attaching is
    // left to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_cache_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebCacheControllerBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the code after the labeled block knows which view
    // was absent.
    int id;
    missingId: {
      // Lookups run in declaration order, starting with the check-record button. When several
      // views are absent, only the first one is reported.
      id = R.id.activity_web_cache_controller_check_record;
      Button activityWebCacheControllerCheckRecord = ViewBindings.findChildViewById(rootView, id);
      if (activityWebCacheControllerCheckRecord == null) {
        break missingId;
      }

      id = R.id.activity_web_cache_controller_checkbox;
      CheckBox activityWebCacheControllerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (activityWebCacheControllerCheckbox == null) {
        break missingId;
      }

      id = R.id.activity_web_cache_controller_delete_resource;
      Button activityWebCacheControllerDeleteResource = ViewBindings.findChildViewById(rootView, id);
      if (activityWebCacheControllerDeleteResource == null) {
        break missingId;
      }

      id = R.id.activity_web_cache_controller_load_resource;
      Button activityWebCacheControllerLoadResource = ViewBindings.findChildViewById(rootView, id);
      if (activityWebCacheControllerLoadResource == null) {
        break missingId;
      }

      id = R.id.appStatus;
      TextView appStatus = ViewBindings.findChildViewById(rootView, id);
      if (appStatus == null) {
        break missingId;
      }

      id = R.id.log;
      TextView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      id = R.id.resourceState;
      TextView resourceState = ViewBindings.findChildViewById(rootView, id);
      if (resourceState == null) {
        break missingId;
      }

      // The root is cast only after all children are found. If the layout root is not a
      // ConstraintLayout, this throws ClassCastException instead of the missing-view error.
      return new ActivityWebCacheControllerBinding((ConstraintLayout) rootView,
          activityWebCacheControllerCheckRecord, activityWebCacheControllerCheckbox,
          activityWebCacheControllerDeleteResource, activityWebCacheControllerLoadResource,
          appStatus, log, resourceState);
    }
    // Example: if the check-record button, checkbox and delete button resolve but the
    // load-resource button does not, id still equals
    // R.id.activity_web_cache_controller_load_resource, and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
