/*
 * Collects the three children of one decoration_search_history_item row, two images and a text
 * view under a RelativeLayout root, so a caller can fill and wire a row without searching for its
 * views. inflate creates the row and passes its root to bind. bind resolves imgDelete, imgHistory
 * and txtHistory in that order and throws on the first absent one.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class DecorationSearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final TextView txtHistory;

  private DecorationSearchHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDelete, @NonNull ImageView imgHistory, @NonNull TextView txtHistory) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgHistory = imgHistory;
    this.txtHistory = txtHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params; the
    // three-argument overload supplies a container for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.decoration_search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationSearchHistoryItemBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing, reported in the exception.
    String missingName;
    missingId: {
      missingName = "imgDelete";
      // findViewById searches the root and all its descendants, returning the first view found
      // with this id.
      ImageView imgDelete = rootView.findViewById(R.id.img_delete);
      if (imgDelete == null) {
        break missingId;
      }

      missingName = "imgHistory";
      ImageView imgHistory = rootView.findViewById(R.id.img_history);
      if (imgHistory == null) {
        break missingId;
      }

      missingName = "txtHistory";
      TextView txtHistory = rootView.findViewById(R.id.txt_history);
      if (txtHistory == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root must be a RelativeLayout
      // or the cast throws.
      return new DecorationSearchHistoryItemBinding((RelativeLayout) rootView, imgDelete,
          imgHistory, txtHistory);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
