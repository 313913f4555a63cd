/*
 * Wraps the diary_dialog_select_stage_item_first_stage layout, whose only bound child is the name
 * text inside a LinearLayout root; callers inflate it or bind an existing root to get that text
 * view as a field.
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

public final class DiaryDialogSelectStageItemFirstStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private DiaryDialogSelectStageItemFirstStageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryDialogSelectStageItemFirstStageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryDialogSelectStageItemFirstStageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lends layout parameters but is attached to only through the addView
    // below, which needs it non-null.
    View root = inflater.inflate(R.layout.diary_dialog_select_stage_item_first_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryDialogSelectStageItemFirstStageBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: a failed lookup throws at once, naming
    // tv_name.
    TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout's root must be a LinearLayout for this cast to succeed.
    return new DiaryDialogSelectStageItemFirstStageBinding((LinearLayout) rootView, tvName);
  }
}
