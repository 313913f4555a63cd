/*
 * Binds nh_fragment_compact_item, a RelativeLayout root holding a RecyclerView, a text view, an
 * image view and a nested RelativeLayout. Callers get an instance from inflate or, for an existing
 * tree, directly from bind. Both routes share the same four lookups and the private constructor,
 * so each public field refers to a view found in that tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class NhFragmentCompactItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView compactRecycler;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final ImageView img;

  /**
   * Typed RelativeLayout, so the view carrying layout_empty must be a RelativeLayout or a subclass
   * of it.
   */
  @NonNull
  public final RelativeLayout layoutEmpty;

  private NhFragmentCompactItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView compactRecycler, @NonNull TextView emptyTxt, @NonNull ImageView img,
      @NonNull RelativeLayout layoutEmpty) {
    this.rootView = rootView;
    this.compactRecycler = compactRecycler;
    this.emptyTxt = emptyTxt;
    this.img = img;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhFragmentCompactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhFragmentCompactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps LayoutInflater from adding the root itself; the addView below does it
    // instead, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.nh_fragment_compact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhFragmentCompactItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each lookup overwrites id before searching, so after a break id names exactly the view that
    // was not found. R.id.img is also used by the success layout, but the search is limited to
    // this rootView.
    missingId: {
      id = R.id.compact_recycler;
      RecyclerView compactRecycler = ViewBindings.findChildViewById(rootView, id);
      if (compactRecycler == null) {
        break missingId;
      }

      id = R.id.empty_txt;
      TextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      return new NhFragmentCompactItemBinding((RelativeLayout) rootView, compactRecycler, emptyTxt,
          img, layoutEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
