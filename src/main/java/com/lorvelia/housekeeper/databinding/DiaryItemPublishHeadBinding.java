/*
 * Gives typed access to the single text-entry view of a publish header layout whose root is a
 * LinearLayout. Inflating hands the root to bind, which builds the holder only when et_content is
 * present.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newask.ui.TRecyclerViewEditText;

public final class DiaryItemPublishHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TRecyclerViewEditText etContent;

  /**
   * The constructor is private, so instances come only from bind, after etContent has been found.
   */
  private DiaryItemPublishHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TRecyclerViewEditText etContent) {
    this.rootView = rootView;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemPublishHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemPublishHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_item_publish_head, parent, false);
    // parent must be non-null when attachToParent is true. It is added before bind, which can
    // still throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemPublishHeadBinding bind(@NonNull View rootView) {
    // The required view is looked up; if missing, it is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.et_content;
      TRecyclerViewEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        missingId = "etContent";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DiaryItemPublishHeadBinding((LinearLayout) rootView, etContent);
    }
    // The only way to reach this line is a missing et_content, so the message always ends with
    // "etContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
