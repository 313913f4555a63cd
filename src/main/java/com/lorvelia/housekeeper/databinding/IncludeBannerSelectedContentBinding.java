/*
 * Binds include_banner_selected_content, whose ConstraintLayout root contains a RecyclerView and a
 * TextView. idHeadContent is not looked up like the other views: it is the root itself, so
 * idHeadContent and getRoot return the same object. bind then resolves rv_banner and tv_page_num
 * in that order and throws on the first one that is missing.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class IncludeBannerSelectedContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout idHeadContent;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final TextView tvPageNum;

  private IncludeBannerSelectedContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout idHeadContent, @NonNull RecyclerView rvBanner,
      @NonNull TextView tvPageNum) {
    this.rootView = rootView;
    this.idHeadContent = idHeadContent;
    this.rvBanner = rvBanner;
    this.tvPageNum = tvPageNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBannerSelectedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBannerSelectedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_banner_selected_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBannerSelectedContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is reused as idHeadContent instead of being searched for, because the child
      // lookup only covers views beneath the root. This step needs no null check, since bind's
      // parameter is the root.
      ConstraintLayout idHeadContent = (ConstraintLayout) rootView;

      // id is first assigned here, so it always holds a real ID before any break reaches the error
      // path below.
      id = R.id.rv_banner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.tv_page_num;
      TextView tvPageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNum == null) {
        break missingId;
      }

      return new IncludeBannerSelectedContentBinding((ConstraintLayout) rootView, idHeadContent,
          rvBanner, tvPageNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
