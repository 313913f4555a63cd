/*
 * Wraps the RelativeLayout root of R.layout.ucenter_activity_upload_log together with three
 * ViewStub children for the done, normal and progress states, so callers reach them through final
 * fields instead of repeated lookups. Both inflate overloads funnel into bind. bind resolves each
 * stub by id and builds the binding only when all three are found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class UcenterActivityUploadLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewStub vsUcenterUploadDone;

  @NonNull
  public final ViewStub vsUcenterUploadNormal;

  @NonNull
  public final ViewStub vsUcenterUploadProgress;

  private UcenterActivityUploadLogBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewStub vsUcenterUploadDone, @NonNull ViewStub vsUcenterUploadNormal,
      @NonNull ViewStub vsUcenterUploadProgress) {
    this.rootView = rootView;
    this.vsUcenterUploadDone = vsUcenterUploadDone;
    this.vsUcenterUploadNormal = vsUcenterUploadNormal;
    this.vsUcenterUploadProgress = vsUcenterUploadProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityUploadLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityUploadLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params without
    // attaching it. Attachment happens separately, so the view handed to bind is the inflated
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.ucenter_activity_upload_log, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The one-argument overload passes
      // null with false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityUploadLogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a lookup that returns null breaks out while id still holds the id that
    // failed. The throw below therefore names the first missing stub, checked in the order done,
    // normal, progress.
    missingId: {
      id = R.id.vs_ucenter_upload_done;
      ViewStub vsUcenterUploadDone = ViewBindings.findChildViewById(rootView, id);
      if (vsUcenterUploadDone == null) {
        break missingId;
      }

      id = R.id.vs_ucenter_upload_normal;
      ViewStub vsUcenterUploadNormal = ViewBindings.findChildViewById(rootView, id);
      if (vsUcenterUploadNormal == null) {
        break missingId;
      }

      id = R.id.vs_ucenter_upload_progress;
      ViewStub vsUcenterUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (vsUcenterUploadProgress == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new UcenterActivityUploadLogBinding((RelativeLayout) rootView, vsUcenterUploadDone,
          vsUcenterUploadNormal, vsUcenterUploadProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
