/*
 * Holds references into the adapter_diary_i_watched layout, which has a RecyclerView, a
 * TCustomPingFangRegularTextView at tv_right_more, a TextView at tv_shadow and a
 * TCustomPingFangMediumTextView at tv_title, all under a ConstraintLayout root. inflate builds the
 * tree and hands it to bind, which finds the four children in turn and throws, naming the first
 * one it cannot find. The object keeps only final references to these views.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class AdapterDiaryIWatchedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, cast in bind.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TCustomPingFangRegularTextView tvRightMore;

  @NonNull
  public final TextView tvShadow;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private AdapterDiaryIWatchedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull RecyclerView recyclerView,
      @NonNull TCustomPingFangRegularTextView tvRightMore, @NonNull TextView tvShadow,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.recyclerView = recyclerView;
    this.tvRightMore = tvRightMore;
    this.tvShadow = tvShadow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiaryIWatchedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiaryIWatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params. Attaching happens by hand below and needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_diary_i_watched, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiaryIWatchedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each lookup and left unchanged on a break. For instance, a layout lacking
    // tv_shadow stops after tv_right_more and reports tv_shadow, and tv_title is never searched.
    missingId: {
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      // The RecyclerView is only located here. Its adapter and layout manager are left to the
      // caller.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_right_more;
      TCustomPingFangRegularTextView tvRightMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMore == null) {
        break missingId;
      }

      id = R.id.tv_shadow;
      TextView tvShadow = ViewBindings.findChildViewById(rootView, id);
      if (tvShadow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterDiaryIWatchedBinding((ConstraintLayout) rootView, constraintRoot,
          recyclerView, tvRightMore, tvShadow, tvTitle);
    }
    // The message carries the full resource name of the missing id and is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
