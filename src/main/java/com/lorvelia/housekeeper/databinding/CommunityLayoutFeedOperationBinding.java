/*
 * Wraps the feed-operation layout, a LinearLayout holding delete and edit text views and an arrow
 * view, and gives callers typed references to them. Both inflate overloads end in bind. bind looks
 * up the children by id in a fixed order: delete, edit, arrow. It either builds the binding with
 * every reference set or throws, naming the first id it could not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class CommunityLayoutFeedOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomPingFangMediumTextView tvDelete;

  @NonNull
  public final TCustomPingFangMediumTextView tvEdit;

  @NonNull
  public final View vArrow;

  private CommunityLayoutFeedOperationBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomPingFangMediumTextView tvDelete,
      @NonNull TCustomPingFangMediumTextView tvEdit, @NonNull View vArrow) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.vArrow = vArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityLayoutFeedOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityLayoutFeedOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The view is added on the next line only when attachToParent is
    // true, and a null parent there throws.
    View root = inflater.inflate(R.layout.community_layout_feed_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityLayoutFeedOperationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup under way, so a break skips the constructor with id naming the
    // absent view. For example, if tv_edit is missing, tv_delete succeeds, id becomes
    // R.id.tv_edit, and the message names tv_edit.
    missingId: {
      id = R.id.tv_delete;
      TCustomPingFangMediumTextView tvDelete = ViewBindings.findChildViewById(rootView, R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TCustomPingFangMediumTextView tvEdit = ViewBindings.findChildViewById(rootView, R.id.tv_edit);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.v_arrow;
      View vArrow = ViewBindings.findChildViewById(rootView, R.id.v_arrow);
      if (vArrow == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CommunityLayoutFeedOperationBinding((LinearLayout) rootView, tvDelete, tvEdit,
          vArrow);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
