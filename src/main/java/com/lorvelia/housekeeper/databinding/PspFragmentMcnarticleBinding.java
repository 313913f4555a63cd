/*
 * Binds the psp_fragment_mcnarticle layout: a CustomInsetsRelativeLayout root, a View, a
 * RecyclerView, and a nested PspMcnarticleToolbarBinding built from the view at R.id.toolbar. bind
 * looks up bottom_comment_line, recycler and toolbar in that order and throws on the first missing
 * one. Only after all three are found does it create the nested toolbar binding and then the outer
 * binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.CustomInsetsRelativeLayout;

public final class PspFragmentMcnarticleBinding implements ViewBinding {
  @NonNull
  private final CustomInsetsRelativeLayout rootView_;

  @NonNull
  public final View bottomCommentLine;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Public alias of the root. bind passes the same cast object as rootView_, so rootView and
   * getRoot() refer to one instance.
   */
  @NonNull
  public final CustomInsetsRelativeLayout rootView;

  @NonNull
  public final PspMcnarticleToolbarBinding toolbar;

  private PspFragmentMcnarticleBinding(@NonNull CustomInsetsRelativeLayout rootView_,
      @NonNull View bottomCommentLine, @NonNull RecyclerView recycler,
      @NonNull CustomInsetsRelativeLayout rootView,
      @NonNull PspMcnarticleToolbarBinding toolbar) {
    this.rootView_ = rootView_;
    this.bottomCommentLine = bottomCommentLine;
    this.recycler = recycler;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CustomInsetsRelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PspFragmentMcnarticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PspFragmentMcnarticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.psp_fragment_mcnarticle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PspFragmentMcnarticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_comment_line;
      View bottomCommentLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentLine == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // This cast comes after the first two lookups, so a root of the wrong type is detected only
      // once bottom_comment_line and recycler exist. It never sets id, so it cannot reach the
      // missing-ID message.
      CustomInsetsRelativeLayout rootView_ = (CustomInsetsRelativeLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and handed to the nested binding's bind. The toolbar
      // field therefore holds that nested binding rather than the View itself.
      PspMcnarticleToolbarBinding toolbarBinding = PspMcnarticleToolbarBinding.bind(toolbar);

      return new PspFragmentMcnarticleBinding((CustomInsetsRelativeLayout) rootView,
          bottomCommentLine, recycler, rootView_, toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names whichever of the three lookups returned null first, since id was set just
    // before it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
