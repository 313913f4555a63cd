/*
 * Gives typed access to the views of the hm_activity_drawing layout: a LinearLayout root, four
 * LinearLayout buttons and three RecyclerViews. To get an instance, either call inflate, which
 * inflates the layout and passes the root to bind, or call bind directly on a root that is already
 * inflated. bind looks up each child by id and hands the results to the private constructor, which
 * only stores them. Every field is final and set once, so each instance describes one fixed view
 * hierarchy.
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

public final class HmActivityDrawingBinding implements ViewBinding {
  /**
   * Not public; callers reach the root only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final LinearLayout btnOperate;

  @NonNull
  public final LinearLayout btnRename;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  private HmActivityDrawingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnDelete,
      @NonNull LinearLayout btnDownload, @NonNull LinearLayout btnOperate,
      @NonNull LinearLayout btnRename, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDownload = btnDownload;
    this.btnOperate = btnOperate;
    this.btnRename = btnRename;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmActivityDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params in the XML are not applied from any parent, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmActivityDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching happens in the explicit addView below. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.hm_activity_drawing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmActivityDrawingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Example: if btn_rename is absent, the first three lookups succeed and the block is left
      // with id still set to R.id.btn_rename. The thrown message then names that entry, and the
      // three RecyclerViews are never searched.
      id = R.id.btn_delete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_download;
      LinearLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_operate;
      LinearLayout btnOperate = ViewBindings.findChildViewById(rootView, id);
      if (btnOperate == null) {
        break missingId;
      }

      id = R.id.btn_rename;
      LinearLayout btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recycler_view3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      // This cast assumes the layout's top element is a LinearLayout. Any other root type throws
      // ClassCastException here, even after all seven lookups succeed.
      return new HmActivityDrawingBinding((LinearLayout) rootView, btnDelete, btnDownload,
          btnOperate, btnRename, recyclerView1, recyclerView2, recyclerView3);
    }
    // This line is reached only through a break, so id holds the id whose lookup returned null.
    // getResourceName turns that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
