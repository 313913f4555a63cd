/*
 * Binds the user search item layout: a LinearLayout root with four TextViews and one plain View.
 * inflate inflates without attaching through the inflater, optionally adds the root to the parent,
 * then calls bind. bind looks the five ids up in order and builds the binding only if all are
 * found; otherwise it throws, naming the first missing field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class SmvItemSearchUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView despite its prefix, so any TextView or subclass at cb_focus satisfies the
   * assignment in bind.
   */
  @NonNull
  public final TextView cbFocus;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final View viewStrokeLine;

  /**
   * Private, so instances come only from bind with all five views confirmed non-null.
   */
  private SmvItemSearchUserBinding(@NonNull LinearLayout rootView, @NonNull TextView cbFocus,
      @NonNull TextView tvFans, @NonNull TextView tvId, @NonNull TextView tvNickName,
      @NonNull View viewStrokeLine) {
    this.rootView = rootView;
    this.cbFocus = cbFocus;
    this.tvFans = tvFans;
    this.tvId = tvId;
    this.tvNickName = tvNickName;
    this.viewStrokeLine = viewStrokeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent; bind depends on
    // that for its LinearLayout cast.
    View root = inflater.inflate(R.layout.smv_item_search_user, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvItemSearchUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingName;
    // Each lookup sets missingName first, so a break leaves the failing field's name for the
    // throw. If cb_focus is absent, the message is "Missing required view with ID: cbFocus" and no
    // other id is searched.
    missingId: {
      missingName = "cbFocus";
      TextView cbFocus = rootView.findViewById(R.id.cb_focus);
      if (cbFocus == null) {
        break missingId;
      }

      missingName = "tvFans";
      TextView tvFans = rootView.findViewById(R.id.tv_fans);
      if (tvFans == null) {
        break missingId;
      }

      missingName = "tvId";
      TextView tvId = rootView.findViewById(R.id.tv_id);
      if (tvId == null) {
        break missingId;
      }

      missingName = "tvNickName";
      TextView tvNickName = rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      missingName = "viewStrokeLine";
      View viewStrokeLine = rootView.findViewById(R.id.view_stroke_line);
      if (viewStrokeLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new SmvItemSearchUserBinding((LinearLayout) rootView, cbFocus, tvFans, tvId,
          tvNickName, viewStrokeLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
