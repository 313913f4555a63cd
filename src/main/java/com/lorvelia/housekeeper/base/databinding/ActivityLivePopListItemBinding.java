/*
 * Binds the activity_live_pop_list_item layout, whose ConstraintLayout root is itself exposed as
 * itemLayout alongside a DogView and three text views. inflate builds the layout and passes its
 * root to bind. bind looks up the four children in order and throws, naming the first id that is
 * absent.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.flowcard.view.rock.view.DogView;

public final class ActivityLivePopListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DogView bogHead;

  /**
   * The same object as the root: bind casts rootView for it and does not search by id.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TCustomPingFangMediumTextView txtItemNum;

  @NonNull
  public final TextView txtItemPop;

  private ActivityLivePopListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DogView bogHead, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView txtItemName, @NonNull TCustomPingFangMediumTextView txtItemNum,
      @NonNull TextView txtItemPop) {
    this.rootView = rootView;
    this.bogHead = bogHead;
    this.itemLayout = itemLayout;
    this.txtItemName = txtItemName;
    this.txtItemNum = txtItemNum;
    this.txtItemPop = txtItemPop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but attaching waits until after inflation, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_pop_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePopListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks from this block to the throw, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.bog_head;
      // The cast to DogView happens at this assignment, so a view with this id but of another
      // class fails with ClassCastException, not the missing-view message.
      DogView bogHead = ViewBindings.findChildViewById(rootView, id);
      if (bogHead == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so this view is taken by casting
      // rootView, with no lookup or null check.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.txt_item_name;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txt_item_num;
      TCustomPingFangMediumTextView txtItemNum = ViewBindings.findChildViewById(rootView, id);
      if (txtItemNum == null) {
        break missingId;
      }

      id = R.id.txt_item_pop;
      TextView txtItemPop = ViewBindings.findChildViewById(rootView, id);
      if (txtItemPop == null) {
        break missingId;
      }

      return new ActivityLivePopListItemBinding((ConstraintLayout) rootView, bogHead, itemLayout,
          txtItemName, txtItemNum, txtItemPop);
    }
    // For example, if txt_item_num is absent, id still holds R.id.txt_item_num and the message
    // ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
