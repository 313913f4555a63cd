/*
 * Binds the activity_knowlege layout, rooted in a RelativeLayout, to a typed holder exposing six
 * children: a RelativeLayout, a ListView, two ImageViews, a LinearLayout and a TextView. Both
 * inflate overloads feed the inflated root into bind, which resolves the children one by one in a
 * fixed order. bind constructs the holder only after every lookup succeeds; the first absent child
 * stops the search and is reported by resource name in a NullPointerException.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ActivityKnowlegeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barBack;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ImageView searchKnowledge;

  @NonNull
  public final ImageView temp;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private, so every holder comes from bind with all six children already
   * checked for null.
   */
  private ActivityKnowlegeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barBack, @NonNull ListView listView,
      @NonNull ImageView searchKnowledge, @NonNull ImageView temp,
      @NonNull LinearLayout topLayout, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.listView = listView;
    this.searchKnowledge = searchKnowledge;
    this.temp = temp;
    this.topLayout = topLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowlegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowlegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done by addView so
    // that the returned view stays the RelativeLayout root, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_knowlege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowlegeBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and is reported below.
    int id;
    missingId: {
      // Order decides the error. If barBack is present but list_view and temp are both absent, the
      // break happens at list_view, and only that name appears in the message.
      id = R.id.barBack;
      RelativeLayout barBack = ViewBindings.findChildViewById(rootView, id);
      if (barBack == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_knowledge;
      ImageView searchKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (searchKnowledge == null) {
        break missingId;
      }

      id = R.id.temp;
      ImageView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all six lookups
      // have succeeded.
      return new ActivityKnowlegeBinding((RelativeLayout) rootView, barBack, listView,
          searchKnowledge, temp, topLayout, txtTitle);
    }
    // id was last set by the failed lookup, so the message names that child's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
