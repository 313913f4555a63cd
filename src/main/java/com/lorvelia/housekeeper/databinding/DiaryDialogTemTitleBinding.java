/*
 * Gives typed access to the close image, top bar and list of the diary_dialog_tem_title layout
 * under a ConstraintLayout root. Both inflate methods end in bind. bind looks up the close image,
 * then the top bar, then the list, and either builds the holder or throws on the first one
 * missing, naming its id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class DiaryDialogTemTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat layoutTop;

  @NonNull
  public final RecyclerView recyclerTemTitle;

  private DiaryDialogTemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat layoutTop,
      @NonNull RecyclerView recyclerTemTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutTop = layoutTop;
    this.recyclerTemTitle = recyclerTemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryDialogTemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryDialogTemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the optional addView below does it, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.diary_dialog_tem_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryDialogTemTitleBinding bind(@NonNull View rootView) {
    // Left holding the id whose lookup returned null: if iv_close is found but layout_top is not,
    // the message names layout_top.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayoutCompat layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recycler_tem_title;
      RecyclerView recyclerTemTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTemTitle == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout for this cast to succeed.
      return new DiaryDialogTemTitleBinding((ConstraintLayout) rootView, ivClose, layoutTop,
          recyclerTemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
