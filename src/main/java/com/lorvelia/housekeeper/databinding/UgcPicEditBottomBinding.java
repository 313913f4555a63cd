/*
 * Inflates the ugc_pic_edit_bottom layout and holds typed references to its two image views and
 * its title text view. The inflate overloads build the tree and pass it to bind. bind looks each
 * child up by id in a fixed order. It either constructs the binding or throws, naming the first id
 * it could not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class UgcPicEditBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFinish;

  @NonNull
  public final AppCompatTextView tvBottomTitle;

  private UgcPicEditBottomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivFinish,
      @NonNull AppCompatTextView tvBottomTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFinish = ivFinish;
    this.tvBottomTitle = tvBottomTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicEditBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicEditBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the view is added only by the explicit addView below; parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.ugc_pic_edit_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicEditBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run iv_close, iv_finish, then tv_bottom_title. If both iv_close and tv_bottom_title
    // are missing, only iv_close is reported, because the first break ends the block.
    missingId: {
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }

      AppCompatImageView ivFinish = ViewBindings.findChildViewById(rootView, R.id.iv_finish);
      if (ivFinish == null) {
        id = R.id.iv_finish;
        break missingId;
      }

      AppCompatTextView tvBottomTitle = ViewBindings.findChildViewById(rootView, R.id.tv_bottom_title);
      if (tvBottomTitle == null) {
        id = R.id.tv_bottom_title;
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every field of the binding is non-null.
      return new UgcPicEditBottomBinding((LinearLayoutCompat) rootView, ivClose, ivFinish,
          tvBottomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
