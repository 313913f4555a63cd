/*
 * Binds the adapter_subject_item layout: a LinearLayout root with an image, a TNumView and two
 * text views. bind looks up the four children in a fixed order and builds the binding only when
 * all of them are present. The first absent child stops the search and is reported by resource
 * name in a NullPointerException.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TNumView;

public final class AdapterSubjectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSubject;

  /**
   * Custom view type; the lookup casts whatever view carries linear_num to TNumView, so a view of
   * another class under that id fails with ClassCastException.
   */
  @NonNull
  public final TNumView linearNum;

  @NonNull
  public final TextView txtSubjectDescribe;

  @NonNull
  public final TextView txtSubjectTitle;

  private AdapterSubjectItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSubject,
      @NonNull TNumView linearNum, @NonNull TextView txtSubjectDescribe,
      @NonNull TextView txtSubjectTitle) {
    this.rootView = rootView;
    this.imgSubject = imgSubject;
    this.linearNum = linearNum;
    this.txtSubjectDescribe = txtSubjectDescribe;
    this.txtSubjectTitle = txtSubjectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_subject_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubjectItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it holds the id whose lookup returned null.
    int id;
    missingId: {
      id = R.id.img_subject;
      ImageView imgSubject = ViewBindings.findChildViewById(rootView, id);
      if (imgSubject == null) {
        break missingId;
      }

      id = R.id.linear_num;
      TNumView linearNum = ViewBindings.findChildViewById(rootView, id);
      // For instance, if img_subject is found but linear_num is not, the break skips both text
      // lookups and the error names linear_num.
      if (linearNum == null) {
        break missingId;
      }

      id = R.id.txt_subject_describe;
      TextView txtSubjectDescribe = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectDescribe == null) {
        break missingId;
      }

      id = R.id.txt_subject_title;
      TextView txtSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found.
      return new AdapterSubjectItemBinding((LinearLayout) rootView, imgSubject, linearNum,
          txtSubjectDescribe, txtSubjectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
