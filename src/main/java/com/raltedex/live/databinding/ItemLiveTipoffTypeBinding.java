/*
 * Wraps the item_live_tipoff_type layout in typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up the check box and the text view by ID and stores them with the
 * root LinearLayout.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ItemLiveTipoffTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView tvType;

  private ItemLiveTipoffTypeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cb = cb;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTipoffTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTipoffTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater give the root the parent's layout params
    // without attaching it; attaching happens below only on request, and then the parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_live_tipoff_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTipoffTypeBinding bind(@NonNull View rootView) {
    String missingName;
    // missingName is set before each lookup, so a break reports the view that was not found: a
    // layout without tv_type ends in "Missing required view with ID: tvType".
    missingId: {
      missingName = "cb";
      CheckBox cb = rootView.findViewById(R.id.cb);
      if (cb == null) {
        break missingId;
      }

      missingName = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or a ClassCastException is thrown
      // here.
      return new ItemLiveTipoffTypeBinding((LinearLayout) rootView, cb, tvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
