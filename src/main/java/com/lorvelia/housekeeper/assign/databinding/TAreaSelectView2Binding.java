/*
 * Binds the t_area_select_view2 layout: a FrameLayout root with a LinearLayout, a TextView and a
 * TAreaSelectView2.TAreaView child, each exposed as a public final field. inflate inflates the
 * layout, optionally adds it to a parent, and hands the root to bind. bind looks each child up by
 * id and builds the binding only when all three are found. A missing child makes bind throw a
 * NullPointerException naming the absent id, so the layout and these fields must stay in step.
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
import com.lorvelia.housekeeper.assign.before.TAreaSelectView2;

public final class TAreaSelectView2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout areaProgress;

  @NonNull
  public final TextView areaProgressText;

  @NonNull
  public final TAreaSelectView2.TAreaView areaSelectView;

  private TAreaSelectView2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout areaProgress, @NonNull TextView areaProgressText,
      @NonNull TAreaSelectView2.TAreaView areaSelectView) {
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
  public static TAreaSelectView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TAreaSelectView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.t_area_select_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TAreaSelectView2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id at the
    // first child that was not found. For example, if area_progress is found but
    // area_progress_text is not, the message names area_progress_text and area_select_view is
    // never searched.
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
      TAreaSelectView2.TAreaView areaSelectView = ViewBindings.findChildViewById(rootView, id);
      if (areaSelectView == null) {
        break missingId;
      }

      return new TAreaSelectView2Binding((FrameLayout) rootView, areaProgress, areaProgressText,
          areaSelectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
