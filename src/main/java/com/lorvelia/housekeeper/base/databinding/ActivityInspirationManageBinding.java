/*
 * Binds the activity_inspiration_manage layout, rooted in a LinearLayoutCompat, to a typed holder
 * exposing a RecyclerView, two TMUIRoundButtons and a TMUIPingFangTextView. inflate produces the
 * root, and bind turns it into the holder after finding all four required children. The first
 * child not found stops binding with a NullPointerException carrying its resource name.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.base.R;

public final class ActivityInspirationManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * All four public fields are set once in the constructor and are non-null, because bind only
   * builds the holder after every lookup succeeds.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TMUIRoundButton tvDelete;

  @NonNull
  public final TMUIRoundButton tvMove;

  @NonNull
  public final TMUIPingFangTextView tvSelectCount;

  private ActivityInspirationManageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull TMUIRoundButton tvDelete,
      @NonNull TMUIRoundButton tvMove, @NonNull TMUIPingFangTextView tvSelectCount) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvDelete = tvDelete;
    this.tvMove = tvMove;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspirationManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspirationManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. The root is attached
    // afterwards by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_inspiration_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspirationManageBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and is reported below.
    int id;
    missingId: {
      // R.id.recyclerView is looked up first, so a layout missing both it and tv_delete reports
      // recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TMUIRoundButton tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_move;
      TMUIRoundButton tvMove = ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TMUIPingFangTextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
      return new ActivityInspirationManageBinding((LinearLayoutCompat) rootView, recyclerView,
          tvDelete, tvMove, tvSelectCount);
    }
    // id holds the ID of the failed lookup, and its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
