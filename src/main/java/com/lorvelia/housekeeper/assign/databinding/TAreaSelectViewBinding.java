/*
 * Binds the t_area_select_view layout, exposing a LinearLayout, a TextView and a
 * TAreaSelectView.TAreaView from under its FrameLayout root as public final fields. Both inflate
 * overloads reach bind, the one place a binding is built; it finds each child by id and throws a
 * NullPointerException naming the id if any is missing. Adding, renaming or retyping one of these
 * views in the layout therefore needs the matching field and lookup changed here.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.assign.before.TAreaSelectView;

public final class TAreaSelectViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout areaProgress;

  @NonNull
  public final TextView areaProgressText;

  @NonNull
  public final TAreaSelectView.TAreaView areaSelectView;

  private TAreaSelectViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout areaProgress, @NonNull TextView areaProgressText,
      @NonNull TAreaSelectView.TAreaView areaSelectView) {
    this.rootView = rootView;
    this.areaProgress = areaProgress;
    this.areaProgressText = areaProgressText;
    this.areaSelectView = areaSelectView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TAreaSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TAreaSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.t_area_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TAreaSelectViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a break leaves this block it names the first absent
    // child. For instance, a missing area_select_view after two successful lookups yields that id
    // in the message.
    missingId: {
      id = R.id.area_progress;
      LinearLayout areaProgress = ViewBindings.findChildViewById(rootView, id);
      if (areaProgress == null) {
        break missingId;
      }

      id = R.id.area_progress_text;
      TextView areaProgressText = ViewBindings.findChildViewById(rootView, id);
      if (areaProgressText == null) {
        break missingId;
      }

      id = R.id.area_select_view;
      TAreaSelectView.TAreaView areaSelectView = ViewBindings.findChildViewById(rootView, id);
      if (areaSelectView == null) {
        break missingId;
      }

      return new TAreaSelectViewBinding((FrameLayout) rootView, areaProgress, areaProgressText,
          areaSelectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
