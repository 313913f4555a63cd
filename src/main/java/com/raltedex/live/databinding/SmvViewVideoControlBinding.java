/*
 * Gives typed access to the views of the smv_view_video_control layout. Callers either inflate the
 * layout through one of the inflate overloads, which always end in bind, or hand an already
 * inflated view to bind directly. bind resolves all nine child views by resource id and only then
 * calls the private constructor, which stores them in final fields. A returned object therefore
 * never holds a missing view, because any failed lookup throws instead.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_small_video.appview.SMVVideoDetailsView;
import com.sd.lib.swipemenu.FSwipeMenu;

public final class SmvViewVideoControlBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts its argument to RelativeLayout only
   * after every child lookup has passed, so a root of another type fails late with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout libSwipemenuContent;

  @NonNull
  public final RelativeLayout libSwipemenuMenuBottom;

  @NonNull
  public final FrameLayout libSwipemenuMenuRight;

  @NonNull
  public final RelativeLayout libSwipemenuMenuTop;

  @NonNull
  public final FSwipeMenu smvSwipeMenu;

  @NonNull
  public final SMVVideoDetailsView smvVideoDetailBottom;

  @NonNull
  public final SMVVideoDetailsView smvVideoDetailCenter;

  @NonNull
  public final SMVVideoDetailsView smvVideoDetailTop;

  /**
   * Private, so bind is the only way to build an instance. It receives views already checked for
   * null and only stores them.
   */
  private SmvViewVideoControlBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RelativeLayout libSwipemenuContent,
      @NonNull RelativeLayout libSwipemenuMenuBottom, @NonNull FrameLayout libSwipemenuMenuRight,
      @NonNull RelativeLayout libSwipemenuMenuTop, @NonNull FSwipeMenu smvSwipeMenu,
      @NonNull SMVVideoDetailsView smvVideoDetailBottom,
      @NonNull SMVVideoDetailsView smvVideoDetailCenter,
      @NonNull SMVVideoDetailsView smvVideoDetailTop) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.libSwipemenuContent = libSwipemenuContent;
    this.libSwipemenuMenuBottom = libSwipemenuMenuBottom;
    this.libSwipemenuMenuRight = libSwipemenuMenuRight;
    this.libSwipemenuMenuTop = libSwipemenuMenuTop;
    this.smvSwipeMenu = smvSwipeMenu;
    this.smvVideoDetailBottom = smvVideoDetailBottom;
    this.smvVideoDetailCenter = smvVideoDetailCenter;
    this.smvVideoDetailTop = smvVideoDetailTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvViewVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a parent, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvViewVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the inflater can derive the root's layout
    // params from it without adding it. When attachToParent is true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.smv_view_video_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvViewVideoControlBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // Any failed check breaks out of this labeled block straight to the throw below, with
    // missingId still naming that view. Only the return at the end leaves the block normally.
    missingId: {
      missingId = "flContainer";
      // A view with this id that is not a FrameLayout makes the cast throw ClassCastException
      // rather than reach the null check.
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      missingId = "libSwipemenuContent";
      RelativeLayout libSwipemenuContent = (RelativeLayout) rootView.findViewById(R.id.lib_swipemenu_content);
      if (libSwipemenuContent == null) {
        break missingId;
      }

      missingId = "libSwipemenuMenuBottom";
      RelativeLayout libSwipemenuMenuBottom = (RelativeLayout) rootView.findViewById(R.id.lib_swipemenu_menu_bottom);
      if (libSwipemenuMenuBottom == null) {
        break missingId;
      }

      missingId = "libSwipemenuMenuRight";
      FrameLayout libSwipemenuMenuRight = (FrameLayout) rootView.findViewById(R.id.lib_swipemenu_menu_right);
      if (libSwipemenuMenuRight == null) {
        break missingId;
      }

      missingId = "libSwipemenuMenuTop";
      RelativeLayout libSwipemenuMenuTop = (RelativeLayout) rootView.findViewById(R.id.lib_swipemenu_menu_top);
      if (libSwipemenuMenuTop == null) {
        break missingId;
      }

      missingId = "smvSwipeMenu";
      FSwipeMenu smvSwipeMenu = (FSwipeMenu) rootView.findViewById(R.id.smv_swipe_menu);
      if (smvSwipeMenu == null) {
        break missingId;
      }

      missingId = "smvVideoDetailBottom";
      SMVVideoDetailsView smvVideoDetailBottom = (SMVVideoDetailsView) rootView.findViewById(R.id.smv_video_detail_bottom);
      if (smvVideoDetailBottom == null) {
        break missingId;
      }

      missingId = "smvVideoDetailCenter";
      SMVVideoDetailsView smvVideoDetailCenter = (SMVVideoDetailsView) rootView.findViewById(R.id.smv_video_detail_center);
      if (smvVideoDetailCenter == null) {
        break missingId;
      }

      missingId = "smvVideoDetailTop";
      SMVVideoDetailsView smvVideoDetailTop = (SMVVideoDetailsView) rootView.findViewById(R.id.smv_video_detail_top);
      if (smvVideoDetailTop == null) {
        break missingId;
      }

      return new SmvViewVideoControlBinding((RelativeLayout) rootView, flContainer,
          libSwipemenuContent, libSwipemenuMenuBottom, libSwipemenuMenuRight, libSwipemenuMenuTop,
          smvSwipeMenu, smvVideoDetailBottom, smvVideoDetailCenter, smvVideoDetailTop);
    }
    // Example: with fl_container found but lib_swipemenu_content absent, missingId was last set to
    // "libSwipemenuContent". The message therefore ends in that field name rather than the
    // resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
