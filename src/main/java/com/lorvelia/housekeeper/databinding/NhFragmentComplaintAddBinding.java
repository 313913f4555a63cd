/*
 * Binds nh_fragment_complaint_add, whose root is a NestedScrollView containing three text views,
 * an EditText, a RecyclerView and a Button, all reached through public final fields. inflate
 * builds the tree and passes its root to bind. bind resolves six ids in a fixed order and stops at
 * the first one not found, reporting it by resource name. Otherwise it calls the private
 * constructor, whose parameter order must match the argument list in bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class NhFragmentComplaintAddBinding implements ViewBinding {
  /**
   * A NestedScrollView may host only one direct child; the six views sit inside that child, and
   * findChildViewById still reaches them because it searches each child's subtree.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addComplaintCheckNameTv;

  @NonNull
  public final TextView addComplaintCheckTv;

  @NonNull
  public final EditText addComplaintEt;

  @NonNull
  public final TextView addComplaintRestTv;

  @NonNull
  public final RecyclerView addComplaintRv;

  @NonNull
  public final Button addComplaintSubmit;

  private NhFragmentComplaintAddBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addComplaintCheckNameTv, @NonNull TextView addComplaintCheckTv,
      @NonNull EditText addComplaintEt, @NonNull TextView addComplaintRestTv,
      @NonNull RecyclerView addComplaintRv, @NonNull Button addComplaintSubmit) {
    this.rootView = rootView;
    this.addComplaintCheckNameTv = addComplaintCheckNameTv;
    this.addComplaintCheckTv = addComplaintCheckTv;
    this.addComplaintEt = addComplaintEt;
    this.addComplaintRestTv = addComplaintRestTv;
    this.addComplaintRv = addComplaintRv;
    this.addComplaintSubmit = addComplaintSubmit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NhFragmentComplaintAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes from the XML are not turned into
    // LayoutParams until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhFragmentComplaintAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nh_fragment_complaint_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhFragmentComplaintAddBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Example: a layout lacking add_complaint_rest_tv passes the first three lookups and breaks at
    // the fourth, so the message names add_complaint_rest_tv and add_complaint_rv and
    // add_complaint_submit are never searched.
    missingId: {
      id = R.id.add_complaint_check_name_tv;
      TextView addComplaintCheckNameTv = ViewBindings.findChildViewById(rootView, id);
      if (addComplaintCheckNameTv == null) {
        break missingId;
      }

      id = R.id.add_complaint_check_tv;
      TextView addComplaintCheckTv = ViewBindings.findChildViewById(rootView, id);
      if (addComplaintCheckTv == null) {
        break missingId;
      }

      id = R.id.add_complaint_et;
      EditText addComplaintEt = ViewBindings.findChildViewById(rootView, id);
      if (addComplaintEt == null) {
        break missingId;
      }

      id = R.id.add_complaint_rest_tv;
      TextView addComplaintRestTv = ViewBindings.findChildViewById(rootView, id);
      if (addComplaintRestTv == null) {
        break missingId;
      }

      id = R.id.add_complaint_rv;
      RecyclerView addComplaintRv = ViewBindings.findChildViewById(rootView, id);
      if (addComplaintRv == null) {
        break missingId;
      }

      id = R.id.add_complaint_submit;
      Button addComplaintSubmit = ViewBindings.findChildViewById(rootView, id);
      if (addComplaintSubmit == null) {
        break missingId;
      }

      // Argument order matters: three parameters share the type TextView, so swapping two of them
      // would still compile and bind the wrong views.
      return new NhFragmentComplaintAddBinding((NestedScrollView) rootView,
          addComplaintCheckNameTv, addComplaintCheckTv, addComplaintEt, addComplaintRestTv,
          addComplaintRv, addComplaintSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a thrown NullPointerException rather than a null return, so callers need
    // not null-check the result of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
