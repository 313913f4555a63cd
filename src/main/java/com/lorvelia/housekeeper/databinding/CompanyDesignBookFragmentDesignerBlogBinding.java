/*
 * Binds a blog layout: a RecyclerView list and a LinearLayout with two hint text views, under a
 * RelativeLayout root. Both inflate overloads call bind, which resolves the four children in a
 * fixed order and fails on the first one that is absent. The holder only keeps references; nothing
 * here switches visibility between blogList and blogListEmptyLayout.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyDesignBookFragmentDesignerBlogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView blogEmptyHintInfo;

  @NonNull
  public final TextView blogEmptyPublishHint;

  @NonNull
  public final RecyclerView blogList;

  @NonNull
  public final LinearLayout blogListEmptyLayout;

  private CompanyDesignBookFragmentDesignerBlogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView blogEmptyHintInfo, @NonNull TextView blogEmptyPublishHint,
      @NonNull RecyclerView blogList, @NonNull LinearLayout blogListEmptyLayout) {
    this.rootView = rootView;
    this.blogEmptyHintInfo = blogEmptyHintInfo;
    this.blogEmptyPublishHint = blogEmptyPublishHint;
    this.blogList = blogList;
    this.blogListEmptyLayout = blogListEmptyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDesignBookFragmentDesignerBlogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment, so getRoot() has to be
    // added to a view tree separately.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDesignBookFragmentDesignerBlogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets this layout's root. Attaching happens below only
    // when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.company_design_book_fragment_designer_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDesignBookFragmentDesignerBlogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The lookup order is hint info, publish hint, list, then empty layout. When several children
    // are missing, the earliest in this order is the one named in the exception.
    missingId: {
      id = R.id.blog_empty_hint_info;
      TextView blogEmptyHintInfo = ViewBindings.findChildViewById(rootView, id);
      if (blogEmptyHintInfo == null) {
        break missingId;
      }

      id = R.id.blog_empty_publish_hint;
      TextView blogEmptyPublishHint = ViewBindings.findChildViewById(rootView, id);
      if (blogEmptyPublishHint == null) {
        break missingId;
      }

      id = R.id.blog_list;
      RecyclerView blogList = ViewBindings.findChildViewById(rootView, id);
      if (blogList == null) {
        break missingId;
      }

      id = R.id.blog_list_empty_layout;
      LinearLayout blogListEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (blogListEmptyLayout == null) {
        break missingId;
      }

      // All four children are non-null here. The RelativeLayout cast still throws if the layout's
      // root is another type.
      return new CompanyDesignBookFragmentDesignerBlogBinding((RelativeLayout) rootView,
          blogEmptyHintInfo, blogEmptyPublishHint, blogList, blogListEmptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
