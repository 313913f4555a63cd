/*
 * Holds typed references to the eight views of the activity_tmoney_shou_yin_tai_item layout under
 * a ConstraintLayout root. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up each required child by id in a fixed order and builds the holder only when
 * all are present; otherwise it throws naming the first id not found. Callers then read the public
 * final fields and use getRoot() to place the hierarchy.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ActivityTmoneyShouYinTaiItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View idBg;

  @NonNull
  public final View idTopLine;

  @NonNull
  public final CheckBox includeSytCb;

  @NonNull
  public final ImageView includeSytIv;

  @NonNull
  public final TextView includeSytTvName;

  @NonNull
  public final TextView txtInfo1;

  @NonNull
  public final TextView txtInfo2;

  @NonNull
  public final TextView txtTitle;

  private ActivityTmoneyShouYinTaiItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View idBg, @NonNull View idTopLine, @NonNull CheckBox includeSytCb,
      @NonNull ImageView includeSytIv, @NonNull TextView includeSytTvName,
      @NonNull TextView txtInfo1, @NonNull TextView txtInfo2, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.idBg = idBg;
    this.idTopLine = idTopLine;
    this.includeSytCb = includeSytCb;
    this.includeSytIv = includeSytIv;
    this.includeSytTvName = includeSytTvName;
    this.txtInfo1 = txtInfo1;
    this.txtInfo2 = txtInfo2;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTmoneyShouYinTaiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmoneyShouYinTaiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets LayoutInflater build layout params
    // from parent while still returning the layout's own root instead of parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.activity_tmoney_shou_yin_tai_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it; the
    // one-argument overload always passes null and false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTmoneyShouYinTaiItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its resource id in id, so breaking out of this labeled block leaves
    // id holding the id that failed; if txt_info_1 is absent, the first five lookups succeed, id
    // stays R.id.txt_info_1, and the error names it.
    missingId: {
      id = R.id.id_bg;
      View idBg = ViewBindings.findChildViewById(rootView, id);
      if (idBg == null) {
        break missingId;
      }

      id = R.id.id_top_line;
      View idTopLine = ViewBindings.findChildViewById(rootView, id);
      if (idTopLine == null) {
        break missingId;
      }

      id = R.id.include_syt_cb;
      CheckBox includeSytCb = ViewBindings.findChildViewById(rootView, id);
      if (includeSytCb == null) {
        break missingId;
      }

      id = R.id.include_syt_iv;
      ImageView includeSytIv = ViewBindings.findChildViewById(rootView, id);
      if (includeSytIv == null) {
        break missingId;
      }

      id = R.id.include_syt_tv_name;
      TextView includeSytTvName = ViewBindings.findChildViewById(rootView, id);
      if (includeSytTvName == null) {
        break missingId;
      }

      id = R.id.txt_info_1;
      TextView txtInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo1 == null) {
        break missingId;
      }

      id = R.id.txt_info_2;
      TextView txtInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo2 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast requires the layout root
      // to be a ConstraintLayout or a ClassCastException is thrown here.
      return new ActivityTmoneyShouYinTaiItemBinding((ConstraintLayout) rootView, idBg, idTopLine,
          includeSytCb, includeSytIv, includeSytTvName, txtInfo1, txtInfo2, txtTitle);
    }
    // getResourceName gives the full package:type/entry form, such as
    // com.lorvelia.housekeeper:id/txt_title, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
