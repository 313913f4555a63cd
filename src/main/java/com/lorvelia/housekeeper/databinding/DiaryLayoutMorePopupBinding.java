/*
 * Binds the diary more-options popup layout, a LinearLayout root holding delete and edit text
 * views and an arrow view. The one-argument inflate builds a detached tree, and the three-argument
 * form can add it to a parent afterwards. Both end in bind, which resolves the three children by
 * id and either returns them together or throws naming the first one absent.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class DiaryLayoutMorePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView tvDelete;

  @NonNull
  public final TCustomPingFangRegularTextView tvEdit;

  /**
   * Typed as plain View, so any view class in the layout with this id is accepted.
   */
  @NonNull
  public final View vArrow;

  private DiaryLayoutMorePopupBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomPingFangRegularTextView tvDelete,
      @NonNull TCustomPingFangRegularTextView tvEdit, @NonNull View vArrow) {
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
  public static DiaryLayoutMorePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryLayoutMorePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach disabled, so the returned root is the LinearLayout itself. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.diary_layout_more_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryLayoutMorePopupBinding bind(@NonNull View rootView) {
    // Lookups go tv_delete, tv_edit, then v_arrow. id keeps the last one tried, and that is the
    // one reported if the block is left by a break.
    int id;
    missingId: {
      id = R.id.tv_delete;
      TCustomPingFangRegularTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TCustomPingFangRegularTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.v_arrow;
      View vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, and a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new DiaryLayoutMorePopupBinding((LinearLayout) rootView, tvDelete, tvEdit, vArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
