/*
 * Binds community_layout_feed_operation2. bind finds a delete text, an edit text and a plain View
 * by ID under a LinearLayout root, checking them in that order and throwing on the first one
 * absent.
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

public final class CommunityLayoutFeedOperation2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomPingFangMediumTextView tvDelete;

  @NonNull
  public final TCustomPingFangMediumTextView tvEdit;

  /**
   * vArrow is typed as plain View, so any view class carrying that ID satisfies the lookup.
   */
  @NonNull
  public final View vArrow;

  private CommunityLayoutFeedOperation2Binding(@NonNull LinearLayout rootView,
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
  public static CommunityLayoutFeedOperation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityLayoutFeedOperation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create fitting layout params. Attaching happens separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.community_layout_feed_operation2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityLayoutFeedOperation2Binding bind(@NonNull View rootView) {
    int id;
    // Example: tv_delete and tv_edit are found but v_arrow is not. The third check breaks with id
    // at R.id.v_arrow, so the message names v_arrow.
    missingId: {
      id = R.id.tv_delete;
      TCustomPingFangMediumTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TCustomPingFangMediumTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.v_arrow;
      View vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; the three children
      // are already known to be non-null.
      return new CommunityLayoutFeedOperation2Binding((LinearLayout) rootView, tvDelete, tvEdit,
          vArrow);
    }
    // getResourceName converts the failed ID into its full package:id/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
