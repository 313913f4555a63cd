/*
 * Exposes the views of item_live_focus_follow: a LinearLayout root with two text views and a plain
 * view, each looked up once and stored in a final field. Instances are built only through bind,
 * called directly or through either inflate overload. Every returned instance therefore has all
 * three references non-null.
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

public final class ItemLiveFocusFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cbFocus;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final View viewStrokeLine;

  /**
   * Private, so no caller can build a binding whose references have not been checked for null.
   */
  private ItemLiveFocusFollowBinding(@NonNull LinearLayout rootView, @NonNull TextView cbFocus,
      @NonNull TextView tvSignature, @NonNull View viewStrokeLine) {
    this.rootView = rootView;
    this.cbFocus = cbFocus;
    this.tvSignature = tvSignature;
    this.viewStrokeLine = viewStrokeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveFocusFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveFocusFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_focus_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveFocusFollowBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that was not found.
    String missingId;
    missingId: {
      // cbFocus is typed as TextView, so any TextView subclass that carries cb_focus satisfies the
      // lookup. A view of an unrelated type throws ClassCastException at this assignment.
      TextView cbFocus = rootView.findViewById(R.id.cb_focus);
      if (cbFocus == null) {
        missingId = "cbFocus";
        break missingId;
      }

      TextView tvSignature = rootView.findViewById(R.id.tv_signature);
      if (tvSignature == null) {
        missingId = "tvSignature";
        break missingId;
      }

      View viewStrokeLine = rootView.findViewById(R.id.view_stroke_line);
      if (viewStrokeLine == null) {
        missingId = "viewStrokeLine";
        break missingId;
      }

      return new ItemLiveFocusFollowBinding((LinearLayout) rootView, cbFocus, tvSignature,
          viewStrokeLine);
    }
    // Reached only after a break. A successful pass returns inside the block above, so this throw
    // never runs when all three views exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
