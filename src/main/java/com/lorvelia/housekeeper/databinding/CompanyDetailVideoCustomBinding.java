/*
 * Binds the custom video player layout, whose root is a TMUIFrameLayout, and exposes a
 * ConstraintLayout container, an error TextView, a large play ImageView and a progress SeekBar.
 * bind finds those four children by id in order and fails with a NullPointerException that names
 * the first absent id. Both inflate overloads end in bind, so every path yields either a complete
 * binding or that exception.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.layout.TMUIFrameLayout;
import com.lorvelia.housekeeper.R;

/**
 * 自定义播放器
 */
public final class CompanyDetailVideoCustomBinding implements ViewBinding {
  /**
   * Typed as TMUIFrameLayout rather than View, so getRoot gives callers the frame layout without a
   * cast.
   */
  @NonNull
  private final TMUIFrameLayout rootView;

  @NonNull
  public final ConstraintLayout companyVideoCsCustom;

  /**
   * 加载错误
   */
  @NonNull
  public final TextView companyVideoIvError;

  @NonNull
  public final ImageView companyVideoIvPlayBig;

  /**
   * 进度条
   */
  @NonNull
  public final SeekBar companyVideoSeekbarCustom;

  private CompanyDetailVideoCustomBinding(@NonNull TMUIFrameLayout rootView,
      @NonNull ConstraintLayout companyVideoCsCustom, @NonNull TextView companyVideoIvError,
      @NonNull ImageView companyVideoIvPlayBig, @NonNull SeekBar companyVideoSeekbarCustom) {
    this.rootView = rootView;
    this.companyVideoCsCustom = companyVideoCsCustom;
    this.companyVideoIvError = companyVideoIvError;
    this.companyVideoIvPlayBig = companyVideoIvPlayBig;
    this.companyVideoSeekbarCustom = companyVideoSeekbarCustom;
  }

  @Override
  @NonNull
  public TMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailVideoCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailVideoCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.company_detail_video_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailVideoCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id first and then looks it up; a null result breaks out with id still
    // naming that view. For example, if company_video_seekbar_custom is absent, the first three
    // views are found and the exception names the seekbar id.
    missingId: {
      id = R.id.company_video_cs_custom;
      ConstraintLayout companyVideoCsCustom = ViewBindings.findChildViewById(rootView, id);
      if (companyVideoCsCustom == null) {
        break missingId;
      }

      id = R.id.company_video_iv_error;
      TextView companyVideoIvError = ViewBindings.findChildViewById(rootView, id);
      if (companyVideoIvError == null) {
        break missingId;
      }

      id = R.id.company_video_iv_play_big;
      ImageView companyVideoIvPlayBig = ViewBindings.findChildViewById(rootView, id);
      if (companyVideoIvPlayBig == null) {
        break missingId;
      }

      id = R.id.company_video_seekbar_custom;
      SeekBar companyVideoSeekbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (companyVideoSeekbarCustom == null) {
        break missingId;
      }

      // The cast to TMUIFrameLayout matches the field type; a layout whose root is another class
      // throws ClassCastException here.
      return new CompanyDetailVideoCustomBinding((TMUIFrameLayout) rootView, companyVideoCsCustom,
          companyVideoIvError, companyVideoIvPlayBig, companyVideoSeekbarCustom);
    }
    // getResourceName resolves the id through the view's Resources, and the resulting
    // package:type/entry string is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
