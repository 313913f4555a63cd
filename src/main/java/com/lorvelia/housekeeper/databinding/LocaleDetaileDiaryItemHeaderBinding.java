/*
 * Gives typed access to the two text views of the locale_detaile_diary_item_header layout under a
 * LinearLayout root. Inflation goes through inflate and then bind. bind looks up txt_progress and
 * then txt_time, and fails on the first one it cannot find.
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

import com.lorvelia.housekeeper.R;

public final class LocaleDetaileDiaryItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtTime;

  private LocaleDetaileDiaryItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtProgress, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.txtProgress = txtProgress;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocaleDetaileDiaryItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocaleDetaileDiaryItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. addView is called only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.locale_detaile_diary_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocaleDetaileDiaryItemHeaderBinding bind(@NonNull View rootView) {
    // The exception names the field of the first missing view.
    int id;
    String missingId;
    missingId: {
      // With txt_progress present but txt_time absent, the block breaks at the second check, and
      // the message is "Missing required view with ID: txtTime".
      id = R.id.txt_progress;
      TextView txtProgress = rootView.findViewById(id);
      if (txtProgress == null) {
        missingId = "txtProgress";
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        missingId = "txtTime";
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LocaleDetaileDiaryItemHeaderBinding((LinearLayout) rootView, txtProgress, txtTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
