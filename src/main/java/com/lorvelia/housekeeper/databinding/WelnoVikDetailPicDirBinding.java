/*
 * Gives typed access to a layout whose frame-layout root holds a close image, a list, a rounded
 * relative layout and a title text. Either inflate overload inflates the layout resource and
 * passes its root to bind. bind can also be called on an existing view. It looks up each required
 * child by id and throws with the resource name of the first one missing.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundRelativeLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class WelnoVikDetailPicDirBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root view: bind casts the root rather than searching for it.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TMUIRoundRelativeLayout rootLayout;

  @NonNull
  public final TCustomPingFangMediumTextView title;

  private WelnoVikDetailPicDirBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull TMUIRoundRelativeLayout rootLayout,
      @NonNull TCustomPingFangMediumTextView title) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikDetailPicDirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikDetailPicDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root, not the parent, and
    // the parent only supplies layout parameters. With attachToParent true and a null parent, the
    // next line throws NullPointerException.
    View root = inflater.inflate(R.layout.house_case_detail_pic_dir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikDetailPicDirBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast, not looked up, because findChildViewById searches only the root's
      // descendants. A root of another type throws ClassCastException.
      FrameLayout contentContainer = (FrameLayout) rootView;

      // Storing the id before each lookup lets a break report that exact view. Only the first
      // missing one in this order is named.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      TMUIRoundRelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TCustomPingFangMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WelnoVikDetailPicDirBinding((FrameLayout) rootView, contentContainer, ivClose,
          recyclerView, rootLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
