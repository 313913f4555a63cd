/*
 * Binds a header row holding a title and a total text view under a plain LinearLayout root.
 * Inflation always goes through bind. bind checks tv_title, then tv_total, and either returns both
 * views non-null or throws with the first missing id's name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class DiaryItemListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView tvTitle;

  @NonNull
  public final TCustomTypefaceTextView tvTotal;

  private DiaryItemListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomPingFangRegularTextView tvTitle, @NonNull TCustomTypefaceTextView tvTotal) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent-based layout parameters, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the header root; attaching happens by
    // hand so bind always receives that root.
    View root = inflater.inflate(R.layout.diary_item_list_header, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_title;
      TCustomPingFangRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TCustomTypefaceTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root must be an android.widget.LinearLayout; a LinearLayoutCompat does not extend it
      // and would fail this cast.
      return new DiaryItemListHeaderBinding((LinearLayout) rootView, tvTitle, tvTotal);
    }
    // If tv_title is absent, the message names tv_title even when tv_total is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
