/*
 * Binds calendar_item_item, a ConstraintLayout root with a background image and two text views.
 * inflate creates the tree and hands it to bind. bind resolves iv_bg, tv_event and tv_small in
 * that order and throws a NullPointerException with the name of the first one missing. Only when
 * all three exist does it build the binding, whose getRoot returns the ConstraintLayout.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

/**
 * A view binding class for the layout file <code>calendar_item_item.xml</code>.
 */
@SuppressWarnings("all")
public final class CalendarItemItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvSmall;

  /**
   * Private, so every instance passes through the checks in bind.
   */
  private CalendarItemItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvEvent, @NonNull TextView tvSmall) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvEvent = tvEvent;
    this.tvSmall = tvSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; with attachToParent true the root is added below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.calendar_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemItemBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_small;
      TextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups succeed.
      return new CalendarItemItemBinding((ConstraintLayout) rootView, ivBg, tvEvent, tvSmall);
    }
    // Example: with iv_bg and tv_event present but tv_small absent, id is R.id.tv_small here and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
