/*
 * Wraps a layout whose root is a LinearLayout and holds four TextViews, giving each a final typed
 * field. Either inflate overload builds the view tree from the layout resource and passes it to
 * bind. bind looks the four children up by id in order and builds the holder only when all four
 * are found; otherwise it throws a NullPointerException naming the first missing one.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyDesignBookItemBlogBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewDetail;

  @NonNull
  public final TextView textViewHits;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTitle;

  private CompanyDesignBookItemBlogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewDetail, @NonNull TextView textViewHits,
      @NonNull TextView textViewTime, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.textViewDetail = textViewDetail;
    this.textViewHits = textViewHits;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDesignBookItemBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, so parent only shapes the layout parameters; the
   * manual add runs only for attachToParent true and needs parent to be non-null.
   */
  @NonNull
  public static CompanyDesignBookItemBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_design_book_item_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDesignBookItemBlogBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so that the failure path below can name the view that was
    // missing.
    int id;
    missingId: {
      // Lookups stop at the first null; if textView_detail and textView_title are both absent,
      // only textView_detail is reported.
      id = R.id.textView_detail;
      TextView textViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetail == null) {
        break missingId;
      }

      id = R.id.textView_hits;
      TextView textViewHits = ViewBindings.findChildViewById(rootView, id);
      if (textViewHits == null) {
        break missingId;
      }

      id = R.id.textView_time;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all four children
      // resolved.
      return new CompanyDesignBookItemBlogBinding((LinearLayout) rootView, textViewDetail,
          textViewHits, textViewTime, textViewTitle);
    }
    // For example, a missing textView_hits yields the message Missing required view with ID:
    // com.lorvelia.housekeeper:id/textView_hits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
