/*
 * Binds the bottom drag panel of layout_nearby_detail_bottom_drag: a divider view, a close image,
 * the content container and a vertical RecyclerView. bind looks up three children by id in order
 * and stops at the first one that is absent. The content container is not looked up; it is the
 * root itself, so linBottomDropContent and getRoot() return the same ShadowLinearLayout. Both
 * inflate overloads inflate without attaching and then call bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.index.view.ShadowLinearLayout;

/**
 * A view binding for {@link R.layout#layout_nearby_detail_bottom_drag}
 */
public final class LayoutNearbyDetailBottomDragBinding implements ViewBinding {
  @NonNull
  private final ShadowLinearLayout rootView;

  @NonNull
  public final View fragmentStrategyBottomDropDividerLine;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * This is the same object as rootView, set in bind from the cast root rather than from an id
   * lookup.
   */
  @NonNull
  public final ShadowLinearLayout linBottomDropContent;

  @NonNull
  public final RecyclerView recyclerViewVer;

  private LayoutNearbyDetailBottomDragBinding(@NonNull ShadowLinearLayout rootView,
      @NonNull View fragmentStrategyBottomDropDividerLine, @NonNull AppCompatImageView ivClose,
      @NonNull ShadowLinearLayout linBottomDropContent, @NonNull RecyclerView recyclerViewVer) {
    this.rootView = rootView;
    this.fragmentStrategyBottomDropDividerLine = fragmentStrategyBottomDropDividerLine;
    this.ivClose = ivClose;
    this.linBottomDropContent = linBottomDropContent;
    this.recyclerViewVer = recyclerViewVer;
  }

  @Override
  @NonNull
  public ShadowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNearbyDetailBottomDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNearbyDetailBottomDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false defers attaching to
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_nearby_detail_bottom_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNearbyDetailBottomDragBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null jumps to the end of this block with id naming that view. For
    // example, a missing iv_close leaves id as R.id.iv_close, and recycler_view_ver is never
    // searched.
    missingId: {
      id = R.id.fragment_strategy_bottom_drop_divider_line;
      View fragmentStrategyBottomDropDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStrategyBottomDropDividerLine == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast comes after the divider and close lookups, so if either is missing, that is
      // reported before a wrong root type could raise ClassCastException.
      ShadowLinearLayout linBottomDropContent = (ShadowLinearLayout) rootView;

      id = R.id.recycler_view_ver;
      RecyclerView recyclerViewVer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVer == null) {
        break missingId;
      }

      return new LayoutNearbyDetailBottomDragBinding((ShadowLinearLayout) rootView,
          fragmentStrategyBottomDropDividerLine, ivClose, linBottomDropContent, recyclerViewVer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
