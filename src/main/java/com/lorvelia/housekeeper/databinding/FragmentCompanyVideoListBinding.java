/*
 * Binds the fragment_company_video_list layout, whose LinearLayout root must contain a
 * RecyclerView under R.id.mVideoRecycleView. inflate builds the tree and bind looks up that one
 * view, throwing NullPointerException with its field name if it is absent, so a returned binding
 * always carries both the root and the list.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class FragmentCompanyVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mVideoRecycleView;

  private FragmentCompanyVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mVideoRecycleView) {
    this.rootView = rootView;
    this.mVideoRecycleView = mVideoRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is true the root is added below, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_company_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyVideoListBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "mVideoRecycleView";
      RecyclerView mVideoRecycleView = rootView.findViewById(R.id.mVideoRecycleView);
      if (mVideoRecycleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentCompanyVideoListBinding((LinearLayout) rootView, mVideoRecycleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
