/*
 * Binds the activity_tx5_base_web layout to typed fields. inflate creates the view tree,
 * optionally attaches it, and passes the root to bind, which looks up the toolbar, web view and
 * progress bar by id. Any missing child stops binding with an exception that names the absent id,
 * so a successfully built instance has every field set.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.view.FixResourceNotFountWebView;

public final class ActivityTx5BaseWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlWeb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FixResourceNotFountWebView webContent;

  @NonNull
  public final ProgressBar webPb;

  private ActivityTx5BaseWebBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlWeb, @NonNull Toolbar toolbar,
      @NonNull FixResourceNotFountWebView webContent, @NonNull ProgressBar webPb) {
    this.rootView = rootView;
    this.rlWeb = rlWeb;
    this.toolbar = toolbar;
    this.webContent = webContent;
    this.webPb = webPb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTx5BaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTx5BaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tx5_base_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTx5BaseWebBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress. When a lookup fails, the block is left with id
    // still set to that view, and the error message reports it.
    int id;
    missingId: {
      // The root itself serves as rlWeb, so it needs no lookup, and rootView and rlWeb refer to
      // the same RelativeLayout. A root of another type throws ClassCastException here.
      RelativeLayout rlWeb = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_content;
      FixResourceNotFountWebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      id = R.id.web_pb;
      ProgressBar webPb = ViewBindings.findChildViewById(rootView, id);
      if (webPb == null) {
        break missingId;
      }

      return new ActivityTx5BaseWebBinding((RelativeLayout) rootView, rlWeb, toolbar, webContent,
          webPb);
    }
    // Example: if toolbar is found but web_content is not, id equals R.id.web_content, and that
    // id's full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
