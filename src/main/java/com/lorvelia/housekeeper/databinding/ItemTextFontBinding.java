/*
 * Binds the item_text_font layout, a FrameLayout root holding an AppCompatImageView, a ProgressBar
 * and a plain View. Each inflate overload ends in bind. bind looks the three children up in the
 * order iv_preview, loading_progress, select_status and throws naming the first one that is
 * absent. layoutItem is not looked up: it is the root itself. All five fields are final and set
 * once by the private constructor.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ItemTextFontBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Held as a plain View, so its concrete type in the layout is not checked and any view with this
   * id satisfies bind.
   */
  @NonNull
  public final View selectStatus;

  private ItemTextFontBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivPreview, @NonNull FrameLayout layoutItem,
      @NonNull ProgressBar loadingProgress, @NonNull View selectStatus) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.layoutItem = layoutItem;
    this.loadingProgress = loadingProgress;
    this.selectStatus = selectStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation, so addView below is the only place the root joins parent.
    // Passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_text_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextFontBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_preview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      // Taking the root as layoutItem involves no lookup and leaves id unchanged. If a later
      // lookup fails, id has already been set to that later id.
      FrameLayout layoutItem = (FrameLayout) rootView;

      id = R.id.loading_progress;
      // A ProgressBar is required here. A different view type under loading_progress throws
      // ClassCastException instead of the missing-view error.
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.select_status;
      View selectStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectStatus == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the bound root to be a
      // FrameLayout.
      return new ItemTextFontBinding((FrameLayout) rootView, ivPreview, layoutItem, loadingProgress,
          selectStatus);
    }
    // For example, if only select_status is absent, id holds select_status from the last step and
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
