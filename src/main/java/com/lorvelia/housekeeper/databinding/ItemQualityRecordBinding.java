/*
 * Wraps the item_quality_record layout: bind looks up a TGridView, an image and four text views
 * under a FrameLayout root and stores them in public final fields, so callers fill the row
 * straight through them. inflate builds the tree from the layout resource and always delegates to
 * bind. bind either returns a holder with all six children or throws, so no partly filled instance
 * is ever built.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TGridView;

public final class ItemQualityRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TGridView gridView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTime;

  private ItemQualityRecordBinding(@NonNull FrameLayout rootView, @NonNull TGridView gridView,
      @NonNull ImageView imgHead, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvStep, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.imgHead = imgHead;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvStep = tvStep;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the root handed to bind is the
    // inflated FrameLayout itself, not the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quality_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualityRecordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each id is written to id before its lookup, so when a break leaves this block, id names the
    // view that was not found; a tree that holds the first four views but lacks tv_step throws
    // with tv_step in the message.
    missingId: {
      id = R.id.gridView;
      TGridView gridView = ViewBindings.findChildViewById(rootView, R.id.gridView);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, R.id.img_head);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, R.id.tv_step);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemQualityRecordBinding((FrameLayout) rootView, gridView, imgHead, tvDesc, tvName,
          tvStep, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
