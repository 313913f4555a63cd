/*
 * Binds the image-list screen: a frame container, a round publish button and an upload progress
 * view under a ConstraintLayout root. The inflate overloads end in bind, which checks the three
 * ids in order and either returns a full binding or throws, naming the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ugc.pic.showimage.TUpLoadProgressView;

public final class UgcPicActivityImgShowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a FrameLayout holder whose children are not bound here. Code that fills it must find
   * or add those children itself.
   */
  @NonNull
  public final FrameLayout baseRecviewContaint;

  @NonNull
  public final TMUIRoundButton btStartPublic;

  @NonNull
  public final TUpLoadProgressView uploadView;

  private UgcPicActivityImgShowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout baseRecviewContaint, @NonNull TMUIRoundButton btStartPublic,
      @NonNull TUpLoadProgressView uploadView) {
    this.rootView = rootView;
    this.baseRecviewContaint = baseRecviewContaint;
    this.btStartPublic = btStartPublic;
    this.uploadView = uploadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicActivityImgShowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicActivityImgShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is false even when attachToParent is true, because the parent only supplies layout
    // parameters. addView below attaches the root once inflation is done.
    View root = inflater.inflate(R.layout.ugc_pic_activity_img_show_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicActivityImgShowListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_recview_containt;
      FrameLayout baseRecviewContaint = ViewBindings.findChildViewById(rootView, id);
      if (baseRecviewContaint == null) {
        break missingId;
      }

      id = R.id.bt_start_public;
      TMUIRoundButton btStartPublic = ViewBindings.findChildViewById(rootView, id);
      if (btStartPublic == null) {
        break missingId;
      }

      // Unlike the other ids, this one is camel-case, and the lookup depends on that exact
      // resource name.
      id = R.id.uploadView;
      TUpLoadProgressView uploadView = ViewBindings.findChildViewById(rootView, id);
      if (uploadView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search excludes the root view
      // itself.
      return new UgcPicActivityImgShowListBinding((ConstraintLayout) rootView,
          baseRecviewContaint, btStartPublic, uploadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
