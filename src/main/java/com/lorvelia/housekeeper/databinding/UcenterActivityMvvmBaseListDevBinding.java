/*
 * Binds the ucenter_activity_mvvm_base_list_dev layout, giving typed access to its
 * ConstraintLayout root and the RecyclerView rvMvvmList. Both inflate overloads end in bind, and
 * bind is the only place an instance is built because the constructor is private. bind fails fast
 * with a NullPointerException that names the id when the RecyclerView is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class UcenterActivityMvvmBaseListDevBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMvvmList;

  private UcenterActivityMvvmBaseListDevBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMvvmList) {
    this.rootView = rootView;
    this.rvMvvmList = rvMvvmList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityMvvmBaseListDevBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityMvvmBaseListDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ucenter_activity_mvvm_base_list_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityMvvmBaseListDevBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block and reports that view's id.
    int id;
    missingId: {
      id = R.id.rv_mvvm_list;
      RecyclerView rvMvvmList = ViewBindings.findChildViewById(rootView, id);
      if (rvMvvmList == null) {
        break missingId;
      }

      // rvMvvmList is known to be non-null here, and the cast requires the root to be a
      // ConstraintLayout, matching getRoot's return type.
      return new UcenterActivityMvvmBaseListDevBinding((ConstraintLayout) rootView, rvMvvmList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
