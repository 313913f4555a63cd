/*
 * Binds the pretty_pic_immersion_detail_fragment layout: a RelativeLayout root with a back
 * ImageView, a line view and a RecyclerView. inflate builds the tree and calls bind. bind looks
 * those three children up by id in that order and throws on the first one missing. infoContent is
 * not looked up; it is the root itself, so it and getRoot return the same RelativeLayout.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class PrettyPicImmersionDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Same object as rootView, because bind assigns the cast root here.
   */
  @NonNull
  public final RelativeLayout infoContent;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerview;

  private PrettyPicImmersionDetailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull RelativeLayout infoContent, @NonNull View line,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.infoContent = infoContent;
    this.line = line;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrettyPicImmersionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrettyPicImmersionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation; attaching happens through addView.
    View root = inflater.inflate(R.layout.pretty_pic_immersion_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrettyPicImmersionDetailFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // Lookups run img_back, line, recyclerview, and id is updated before each one so the message
    // names whichever failed first. For example, if only line is absent, id equals R.id.line at
    // the break.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // This step needs no null check because it is the argument itself, but the cast requires the
      // root to be a RelativeLayout.
      RelativeLayout infoContent = (RelativeLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new PrettyPicImmersionDetailFragmentBinding((RelativeLayout) rootView, imgBack,
          infoContent, line, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
