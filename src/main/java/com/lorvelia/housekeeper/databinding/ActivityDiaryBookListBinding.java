/*
 * Holds typed references to the diary book list layout under a ConstraintLayout root: an action
 * bar, a TMUIPingFangRegularTextView with id bt_create and a FrameLayout with id fragment_holder.
 * inflate turns the layout resource into a view tree and hands it to bind. bind looks each view up
 * by id, throws naming the first one missing, and otherwise builds the binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class ActivityDiaryBookListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIActionBar actionBar;

  @NonNull
  public final TMUIPingFangRegularTextView btCreate;

  /**
   * bind only checks that this container exists, not what it holds.
   */
  @NonNull
  public final FrameLayout fragmentHolder;

  /**
   * Private; only bind creates instances, after all three lookups succeed.
   */
  private ActivityDiaryBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIActionBar actionBar, @NonNull TMUIPingFangRegularTextView btCreate,
      @NonNull FrameLayout fragmentHolder) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btCreate = btCreate;
    this.fragmentHolder = fragmentHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaryBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, so a true value needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_diary_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryBookListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id set to that view, so a missing action_bar is
    // reported before bt_create or fragment_holder are searched.
    missingId: {
      id = R.id.action_bar;
      TMUIActionBar actionBar = ViewBindings.findChildViewById(rootView, R.id.action_bar);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.bt_create;
      TMUIPingFangRegularTextView btCreate = ViewBindings.findChildViewById(rootView, R.id.bt_create);
      if (btCreate == null) {
        break missingId;
      }

      id = R.id.fragment_holder;
      FrameLayout fragmentHolder = ViewBindings.findChildViewById(rootView, R.id.fragment_holder);
      if (fragmentHolder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityDiaryBookListBinding((ConstraintLayout) rootView, actionBar, btCreate,
          fragmentHolder);
    }
    // Converts the failed id to its resource name, so the message names the view instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
