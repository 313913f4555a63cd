/*
 * Holds the root ConstraintLayout of learn_video_recycle_item_load_finished and the one text view
 * inside it. inflate builds the tree and hands it to bind, which looks the text view up by ID and
 * throws if the layout lacks it, so a returned binding always has both fields set.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangLightTextView;

public final class LearnVideoRecycleItemLoadFinishedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangLightTextView appTcustompingfanglighttextview;

  private LearnVideoRecycleItemLoadFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangLightTextView appTcustompingfanglighttextview) {
    this.rootView = rootView;
    this.appTcustompingfanglighttextview = appTcustompingfanglighttextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnVideoRecycleItemLoadFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnVideoRecycleItemLoadFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only lends layout params; it is added manually
    // afterwards when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.learn_video_recycle_item_load_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnVideoRecycleItemLoadFinishedBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block routes a failed lookup to the shared error path below,
    // with id left set to the missing view.
    missingId: {
      id = R.id.app_tcustompingfanglighttextview;
      TCustomPingFangLightTextView appTcustompingfanglighttextview = ViewBindings.findChildViewById(rootView, id);
      if (appTcustompingfanglighttextview == null) {
        break missingId;
      }

      return new LearnVideoRecycleItemLoadFinishedBinding((ConstraintLayout) rootView, appTcustompingfanglighttextview);
    }
    // getResourceName turns the numeric ID into a readable name such as
    // package:id/app_tcustompingfanglighttextview for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
