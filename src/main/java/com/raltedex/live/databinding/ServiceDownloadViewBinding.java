/*
 * Binds the service_download_view layout, giving a LinearLayout root and three text views whose
 * ids use the upgradeService_ prefix. bind maps each of those ids to a camelCase field, checking
 * them in field order. bind is the only route to the private constructor, and both inflate
 * overloads end in it.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ServiceDownloadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView upgradeServiceTv;

  @NonNull
  public final TextView upgradeServiceTvAppname;

  @NonNull
  public final TextView upgradeServiceTvStatus;

  private ServiceDownloadViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView upgradeServiceTv, @NonNull TextView upgradeServiceTvAppname,
      @NonNull TextView upgradeServiceTvStatus) {
    this.rootView = rootView;
    this.upgradeServiceTv = upgradeServiceTv;
    this.upgradeServiceTvAppname = upgradeServiceTvAppname;
    this.upgradeServiceTvStatus = upgradeServiceTvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDownloadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDownloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately via addView keeps bind working on the layout's own root. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.service_download_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDownloadViewBinding bind(@NonNull View rootView) {
    // missingId holds the name of the first required view that was not found
    String missingId;
    // The field name is stored before each search, so the exception names the first absent view.
    // For example, it names "upgradeServiceTvAppname" when only upgradeService_tv_appname is
    // missing.
    missingId: {
      missingId = "upgradeServiceTv";
      TextView upgradeServiceTv = (TextView) rootView.findViewById(R.id.upgradeService_tv);
      if (upgradeServiceTv == null) {
        break missingId;
      }

      missingId = "upgradeServiceTvAppname";
      TextView upgradeServiceTvAppname =
          (TextView) rootView.findViewById(R.id.upgradeService_tv_appname);
      if (upgradeServiceTvAppname == null) {
        break missingId;
      }

      missingId = "upgradeServiceTvStatus";
      TextView upgradeServiceTvStatus =
          (TextView) rootView.findViewById(R.id.upgradeService_tv_status);
      if (upgradeServiceTvStatus == null) {
        break missingId;
      }

      // Reached only when all three text views resolved. A root other than LinearLayout throws
      // ClassCastException here.
      return new ServiceDownloadViewBinding((LinearLayout) rootView, upgradeServiceTv,
          upgradeServiceTvAppname, upgradeServiceTvStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
