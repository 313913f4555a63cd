/*
 * Binds common_pic_option_popview, a LinearLayout whose only required child is the optionDownload
 * text view. inflate builds the tree and passes its root to bind, which returns the binding once
 * option_download is found and otherwise throws an exception naming that id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class CommonPicOptionPopviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionDownload;

  private CommonPicOptionPopviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optionDownload) {
    this.rootView = rootView;
    this.optionDownload = optionDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPicOptionPopviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPicOptionPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root can be bound directly; parent is needed only for layout
    // params and for the optional addView.
    View root = inflater.inflate(R.layout.common_pic_option_popview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPicOptionPopviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.option_download;
      // ViewBindings.findChildViewById looks below the root, not at the root itself, so the text
      // view must be a descendant.
      TextView optionDownload = ViewBindings.findChildViewById(rootView, id);
      if (optionDownload == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CommonPicOptionPopviewBinding((LinearLayout) rootView, optionDownload);
    }
    // With only one lookup in the block, the message here can only ever name option_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
