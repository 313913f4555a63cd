/*
 * Binds the pic_select_tab layout, a RelativeLayout root holding a plain View and a TextView, to
 * the lineTab and txtTitle fields. Inflation always ends in bind, which resolves the two ids in
 * order. It builds the binding only if both are present, reporting the first absent one by
 * resource name in a NullPointerException.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class PicSelectTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineTab;

  @NonNull
  public final TextView txtTitle;

  private PicSelectTabBinding(@NonNull RelativeLayout rootView, @NonNull View lineTab,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.lineTab = lineTab;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicSelectTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicSelectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the tab root; addView then attaches it when
    // asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.pic_select_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicSelectTabBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // If line_tab is absent the block exits before txt_title is searched, so only the first
    // missing id is ever reported.
    missingId: {
      id = R.id.line_tab;
      View lineTab = ViewBindings.findChildViewById(rootView, id);
      if (lineTab == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new PicSelectTabBinding((RelativeLayout) rootView, lineTab, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
