/*
 * Binds the activity_new_mcn_article layout: a LinearLayout root, a container, a RecyclerView and
 * a TMUIActionBar. inflate feeds the inflated root to bind, which looks up the three children in
 * order and builds the instance only when all of them are found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;

public final class ActivityNewMcnArticleBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public rootView field below points at the same LinearLayout, because
   * bind passes one object for both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with id ugc_detail_actionbar.
   */
  @NonNull
  public final TMUIActionBar dorroVoActionbar;

  private ActivityNewMcnArticleBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootView, @NonNull TMUIActionBar dorroVoActionbar) {
    this.rootView_ = rootView_;
    this.container = container;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.dorroVoActionbar = dorroVoActionbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityNewMcnArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMcnArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_mcn_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMcnArticleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast comes after the container and recycler_view lookups, so a missing one of those is
      // reported before a root of the wrong type can throw ClassCastException. A missing
      // ugc_detail_actionbar is reached only after the cast succeeds.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // Checked last, so if container is also absent, only container is named in the message.
      id = R.id.ugc_detail_actionbar;
      TMUIActionBar dorroVoActionbar = ViewBindings.findChildViewById(rootView, id);
      if (dorroVoActionbar == null) {
        break missingId;
      }

      return new ActivityNewMcnArticleBinding(rootView_, container, recyclerView, rootView_,
          dorroVoActionbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
