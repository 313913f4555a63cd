/*
 * Wraps the diary section operation row layout, exposing its delete, edit and time text views as
 * typed final fields. Both inflate overloads build the view tree and hand it to bind. bind
 * resolves each child by id in a fixed order and throws on the first one absent, so a returned
 * binding always has all three fields set.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class DiaryItemDiarySectionOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TCustomPingFangRegularTextView tvSectionOperationDelete;

  @NonNull
  public final TCustomPingFangRegularTextView tvSectionOperationEdit;

  @NonNull
  public final TCustomPingFangRegularTextView tvSectionOperationTime;

  private DiaryItemDiarySectionOperationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TCustomPingFangRegularTextView tvSectionOperationDelete,
      @NonNull TCustomPingFangRegularTextView tvSectionOperationEdit,
      @NonNull TCustomPingFangRegularTextView tvSectionOperationTime) {
    this.rootView = rootView;
    this.tvSectionOperationDelete = tvSectionOperationDelete;
    this.tvSectionOperationEdit = tvSectionOperationEdit;
    this.tvSectionOperationTime = tvSectionOperationTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemDiarySectionOperationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemDiarySectionOperationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root rather than the
    // parent, and bind needs the root. The parent still supplies layout params, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.diary_item_diary_section_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemDiarySectionOperationBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_section_operation_delete;
      TCustomPingFangRegularTextView tvSectionOperationDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionOperationDelete == null) {
        break missingId;
      }

      id = R.id.tv_section_operation_edit;
      TCustomPingFangRegularTextView tvSectionOperationEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionOperationEdit == null) {
        break missingId;
      }

      id = R.id.tv_section_operation_time;
      TCustomPingFangRegularTextView tvSectionOperationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionOperationTime == null) {
        break missingId;
      }

      return new DiaryItemDiarySectionOperationBinding((LinearLayoutCompat) rootView,
          tvSectionOperationDelete, tvSectionOperationEdit, tvSectionOperationTime);
    }
    // Example: if tv_section_operation_edit is absent, the break leaves id holding that id, so the
    // time view is never looked up. getResourceName then yields that view's package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
