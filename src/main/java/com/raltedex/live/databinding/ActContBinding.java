/*
 * View binding for a contribution screen whose ConstraintLayout root holds a content
 * ConstraintLayout, an FTitle and a RoomContributionView. The inflate overloads inflate act_cont
 * and call bind. bind looks the three children up by id in order and throws a NullPointerException
 * naming the first one missing.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_live.appview.RoomContributionView;
import com.sd.lib.title.FTitle;

public final class ActContBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FTitle title;

  @NonNull
  public final RoomContributionView viewRoomCont;

  private ActContBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull FTitle title,
      @NonNull RoomContributionView viewRoomCont) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.title = title;
    this.viewRoomCont = viewRoomCont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActContBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActContBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.act_cont, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActContBinding bind(@NonNull View rootView) {
    // missingId tracks the lookup in progress; the break skips the later lookups and the
    // constructor. If the title is missing, the message ends with "title" and view_room_cont is
    // never searched.
    String missingId;
    missingView: {
      missingId = "layoutContent";
      ConstraintLayout layoutContent = rootView.findViewById(R.id.layout_content);
      if (layoutContent == null) {
        break missingView;
      }

      missingId = "title";
      FTitle title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingView;
      }

      missingId = "viewRoomCont";
      RoomContributionView viewRoomCont = rootView.findViewById(R.id.view_room_cont);
      if (viewRoomCont == null) {
        break missingView;
      }

      // Both the root and layoutContent are ConstraintLayouts but are separate views; the root is
      // cast, and any other type throws.
      return new ActContBinding((ConstraintLayout) rootView, layoutContent, title, viewRoomCont);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
