/*
 * Binds the diary list dialog layout, a TMUIRoundRelativeLayout root with a create-list button, a
 * close image and a RecyclerView. inflate creates the tree, optionally adds it to a parent, and
 * passes the root to bind. bind resolves the three children by id in order and either returns them
 * together or throws naming the first one absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.round.TMUIRoundRelativeLayout;
import com.lorvelia.housekeeper.R;

public final class DiaryListDialogBinding implements ViewBinding {
  /**
   * Typed as the rounded relative layout, so getRoot returns it without callers needing a cast.
   */
  @NonNull
  private final TMUIRoundRelativeLayout rootView;

  @NonNull
  public final TMUIRoundButton btCreateList;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  private DiaryListDialogBinding(@NonNull TMUIRoundRelativeLayout rootView,
      @NonNull TMUIRoundButton btCreateList, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btCreateList = btCreateList;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public TMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the dialog root itself, and a given parent only supplies
    // layout params. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.diary_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryListDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_create_list;
      TMUIRoundButton btCreateList = ViewBindings.findChildViewById(rootView, id);
      if (btCreateList == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Looked up last, so it is reported only when the button and close image were both found.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast after all lookups, and a root of another type throws ClassCastException.
      return new DiaryListDialogBinding((TMUIRoundRelativeLayout) rootView, btCreateList, ivClose,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
