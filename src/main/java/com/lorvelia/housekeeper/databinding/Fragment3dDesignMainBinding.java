/*
 * Holds typed references to the views of the fragment_3d_design_main layout: a LinearLayout root,
 * a RecyclerView and two included layouts wrapped in their own binding objects. Both inflate
 * overloads end in bind. bind looks the required ids up in a fixed order and either builds the
 * instance or throws on the first id it cannot find.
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

import com.lorvelia.housekeeper.R;

public final class Fragment3dDesignMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragment3dDesignMainRecyclerView;

  @NonNull
  public final T3dFilterLayoutNewBinding t3dFilterLayout;

  @NonNull
  public final T3dTabFilterTextBinding t3dFilterMain;

  /**
   * Private, so bind is the only way to get an instance, and every field is set once here and
   * never reassigned.
   */
  private Fragment3dDesignMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragment3dDesignMainRecyclerView,
      @NonNull T3dFilterLayoutNewBinding t3dFilterLayout,
      @NonNull T3dTabFilterTextBinding t3dFilterMain) {
    this.rootView = rootView;
    this.fragment3dDesignMainRecyclerView = fragment3dDesignMainRecyclerView;
    this.t3dFilterLayout = t3dFilterLayout;
    this.t3dFilterMain = t3dFilterMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment3dDesignMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment3dDesignMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the parent only supplies layout params;
    // attachToParent true with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_3d_design_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment3dDesignMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fragment_3d_design_main_recycler_view;
      RecyclerView fragment3dDesignMainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragment3dDesignMainRecyclerView == null) {
        break missingId;
      }

      id = R.id.t3d_filter_layout;
      View t3dFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (t3dFilterLayout == null) {
        break missingId;
      }
      // The found include root is handed to the include's binding, so its children are reached
      // through t3dFilterLayout rather than through this class.
      T3dFilterLayoutNewBinding binding__t3dFilterLayout = T3dFilterLayoutNewBinding.bind(t3dFilterLayout);

      id = R.id.t3d_filter_main;
      View t3dFilterMain = ViewBindings.findChildViewById(rootView, id);
      if (t3dFilterMain == null) {
        break missingId;
      }
      T3dTabFilterTextBinding binding__t3dFilterMain = T3dTabFilterTextBinding.bind(t3dFilterMain);

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new Fragment3dDesignMainBinding((LinearLayout) rootView,
          fragment3dDesignMainRecyclerView, binding__t3dFilterLayout, binding__t3dFilterMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
