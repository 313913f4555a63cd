/*
 * Binds the follow-list screen layout, whose ConstraintLayout root holds one RecyclerView found by
 * rv_follow_or_not_list. inflate creates the tree and bind resolves that single child, throwing
 * with its resource name if it is absent.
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

/**
 * 关注列表页面的布局
 */
public final class UcenterFragmentFollowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 关注|取关的列表
   */
  @NonNull
  public final RecyclerView rvFollowOrNotList;

  private UcenterFragmentFollowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFollowOrNotList) {
    this.rootView = rootView;
    this.rvFollowOrNotList = rvFollowOrNotList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterFragmentFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterFragmentFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the inflated root is what
    // bind receives.
    View root = inflater.inflate(R.layout.ucenter_fragment_follow_list, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterFragmentFollowListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // With only one lookup, id can only ever be this value when the block is left by break.
      id = R.id.rv_follow_or_not_list;
      RecyclerView rvFollowOrNotList = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowOrNotList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new UcenterFragmentFollowListBinding((ConstraintLayout) rootView,
          rvFollowOrNotList);
    }
    // Reports the list's resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
