/*
 * Binds R.layout.diary_item_write_comment, a LinearLayout root with one required child image,
 * ivHead. The inflate overloads end in bind, which finds that child by ID and either returns a
 * binding holding both views or throws NullPointerException naming the missing ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class DiaryItemWriteCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  private DiaryItemWriteCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHead) {
    this.rootView = rootView;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemWriteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, nothing attached, and the returned root is the LinearLayout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_item_write_comment, parent, false);
    // The view is added by hand so that the returned binding wraps the inflated LinearLayout, not
    // parent. Parent must be non-null whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemWriteCommentBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that the exception below can name it after the break.
    int id;
    missingId: {
      id = R.id.iv_head;
      // Found by ID under rootView and typed by assignment, so a view with this ID that is not an
      // AppCompatImageView throws ClassCastException.
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // Reached only when ivHead exists. A root that is not a LinearLayout still fails at this
      // cast.
      return new DiaryItemWriteCommentBinding((LinearLayout) rootView, ivHead);
    }
    // Runs only after the break, with id equal to R.id.iv_head, so the message ends in
    // com.lorvelia.housekeeper:id/iv_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
