/*
 * Binds a small hint layout whose root is a round linear layout holding a title text. The root is
 * exposed twice, as getRoot and as flContainerViewHintToastNearby, and both refer to the same
 * object. bind needs only one id lookup, for the title. If the title is missing, bind throws with
 * its resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class ViewHintToastNearbyBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundLinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it from the root cast instead of
   * from an id lookup.
   */
  @NonNull
  public final TMUIRoundLinearLayout flContainerViewHintToastNearby;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitleViewHintToastNearby;

  private ViewHintToastNearbyBinding(@NonNull TMUIRoundLinearLayout rootView,
      @NonNull TMUIRoundLinearLayout flContainerViewHintToastNearby,
      @NonNull TMUIPingFangRegularTextView tvTitleViewHintToastNearby) {
    this.rootView = rootView;
    this.flContainerViewHintToastNearby = flContainerViewHintToastNearby;
    this.tvTitleViewHintToastNearby = tvTitleViewHintToastNearby;
  }

  @Override
  @NonNull
  public TMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHintToastNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHintToastNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hint_toast_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHintToastNearbyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before the title is searched for.
      TMUIRoundLinearLayout flContainerViewHintToastNearby = (TMUIRoundLinearLayout) rootView;

      // This is the only assignment to id, and no break can happen before it, so the throw below
      // always reports tv_title_view_hint_toast_nearby.
      id = R.id.tv_title_view_hint_toast_nearby;
      TMUIPingFangRegularTextView tvTitleViewHintToastNearby = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleViewHintToastNearby == null) {
        break missingId;
      }

      // The root is cast again here to fill rootView, and this cast yields the same object held in
      // flContainerViewHintToastNearby.
      return new ViewHintToastNearbyBinding((TMUIRoundLinearLayout) rootView,
          flContainerViewHintToastNearby, tvTitleViewHintToastNearby);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
