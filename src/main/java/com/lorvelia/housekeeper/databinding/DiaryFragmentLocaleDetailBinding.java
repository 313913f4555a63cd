/*
 * Gives typed access to the views of the diary_fragment_locale_detail layout: its root
 * ConstraintLayout, an image view and a RecyclerView. Both inflate overloads end in bind, which
 * looks up every required child by ID before it builds the holder. A binding that is returned
 * therefore never holds a null view. If the layout lacks either child, bind throws a
 * NullPointerException that names that child's resource.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

/**
 * Immutable holder; all view references are assigned once in the private constructor, which only
 * bind calls.
 */
public final class DiaryFragmentLocaleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDrawerSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  private DiaryFragmentLocaleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDrawerSwitch, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivDrawerSwitch = ivDrawerSwitch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryFragmentLocaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its XML layout attributes, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryFragmentLocaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent, so bind always receives the root; attaching happens separately below.
    View root = inflater.inflate(R.layout.diary_fragment_locale_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryFragmentLocaleDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_drawer_switch;
      AppCompatImageView ivDrawerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerSwitch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DiaryFragmentLocaleDetailBinding((ConstraintLayout) rootView, ivDrawerSwitch,
          recyclerView);
    }
    // Reached only through a break, so id still holds the last ID tried: if the image view is
    // found but the list is not, id is R.id.recyclerView and the message names exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
