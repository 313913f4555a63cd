/*
 * Binds the sv_include_home_title layout: a LinearLayout root holding five LinearLayout containers
 * and two TextViews, each exposed as a typed final field. The inflate overloads produce the tree
 * and pass its root to bind. bind resolves all seven children by ID before the private constructor
 * runs, so a failed lookup ends in an exception rather than a half-filled object. getRoot returns
 * the root already typed as LinearLayout.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class SvIncludeHomeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final LinearLayout llTitleChat;

  @NonNull
  public final LinearLayout llTitleClose;

  @NonNull
  public final LinearLayout llTitleMore;

  @NonNull
  public final TextView tvTitleFocus;

  @NonNull
  public final TextView tvTitleName;

  private SvIncludeHomeTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTitleBar, @NonNull LinearLayout llTitleChat,
      @NonNull LinearLayout llTitleClose, @NonNull LinearLayout llTitleMore,
      @NonNull TextView tvTitleFocus, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.llTitleBar = llTitleBar;
    this.llTitleChat = llTitleChat;
    this.llTitleClose = llTitleClose;
    this.llTitleMore = llTitleMore;
    this.tvTitleFocus = tvTitleFocus;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvIncludeHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvIncludeHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, which would then return the parent rather
    // than this layout's root. parent only shapes layout params, and the addView below attaches
    // when requested.
    View root = inflater.inflate(R.layout.sv_include_home_title, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvIncludeHomeTitleBinding bind(@NonNull View rootView) {
    String missingId;
    // The label turns each null check into a jump to the throw, skipping the return. missingId was
    // set to the failing field's name just before the jump; for example, a missing ll_title_bar
    // yields a message ending in llTitleBar.
    missingId: {
      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "llTitleBar";
      LinearLayout llTitleBar = rootView.findViewById(R.id.ll_title_bar);
      if (llTitleBar == null) {
        break missingId;
      }

      missingId = "llTitleChat";
      LinearLayout llTitleChat = rootView.findViewById(R.id.ll_title_chat);
      if (llTitleChat == null) {
        break missingId;
      }

      missingId = "llTitleClose";
      LinearLayout llTitleClose = rootView.findViewById(R.id.ll_title_close);
      if (llTitleClose == null) {
        break missingId;
      }

      missingId = "llTitleMore";
      LinearLayout llTitleMore = rootView.findViewById(R.id.ll_title_more);
      if (llTitleMore == null) {
        break missingId;
      }

      missingId = "tvTitleFocus";
      TextView tvTitleFocus = rootView.findViewById(R.id.tv_title_focus);
      if (tvTitleFocus == null) {
        break missingId;
      }

      missingId = "tvTitleName";
      TextView tvTitleName = rootView.findViewById(R.id.tv_title_name);
      if (tvTitleName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind was given a root of
      // another type.
      return new SvIncludeHomeTitleBinding((LinearLayout) rootView, llTitle, llTitleBar,
          llTitleChat, llTitleClose, llTitleMore, tvTitleFocus, tvTitleName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
