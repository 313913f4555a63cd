/*
 * Holds typed references to the views of the pretty_pic_immersion_pic layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, as does a call with an already inflated
 * root. bind finds the tag float layout and the PhotoView under the root and throws if either is
 * absent. The root also serves as photoViewContainer, so getRoot and that field return the same
 * object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.gallery.photoview.PhotoView;

public final class PrettyPicImmersionPicBinding implements ViewBinding {

  /**
   * Same instance as photoViewContainer, since bind casts the root view into both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 标签
   */
  @NonNull
  public final TMUIFloatLayout immersionFlTag;

  /**
   * 浸入式图片
   */
  @NonNull
  public final PhotoView ivImmersion;

  /**
   * 浸入式图片容器（即根布局）
   */
  @NonNull
  public final RelativeLayout photoViewContainer;

  private PrettyPicImmersionPicBinding(@NonNull RelativeLayout rootView,
      @NonNull TMUIFloatLayout immersionFlTag, @NonNull PhotoView ivImmersion,
      @NonNull RelativeLayout photoViewContainer) {
    this.rootView = rootView;
    this.immersionFlTag = immersionFlTag;
    this.ivImmersion = ivImmersion;
    this.photoViewContainer = photoViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrettyPicImmersionPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrettyPicImmersionPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without adding it. The add is done by hand below, so attachToRoot true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pretty_pic_immersion_pic, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrettyPicImmersionPicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // Any failed lookup breaks to the throw below with id still naming that view. For example, if
    // iv_immersion is absent, id was just set to R.id.iv_immersion and the message names it.
    missingId: {
      id = R.id.immersion_fl_tag;
      TMUIFloatLayout immersionFlTag = ViewBindings.findChildViewById(rootView, R.id.immersion_fl_tag);
      if (immersionFlTag == null) {
        break missingId;
      }

      id = R.id.iv_immersion;
      PhotoView ivImmersion = ViewBindings.findChildViewById(rootView, R.id.iv_immersion);
      if (ivImmersion == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root itself. A root of another type fails
      // here with ClassCastException.
      RelativeLayout photoViewContainer = (RelativeLayout) rootView;

      return new PrettyPicImmersionPicBinding((RelativeLayout) rootView, immersionFlTag, ivImmersion,
          photoViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
