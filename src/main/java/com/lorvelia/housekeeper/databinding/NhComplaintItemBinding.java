/*
 * Binds the nh_complaint_item layout, whose LinearLayout root holds a TShowImgView, text views for
 * content, end and time, two plain View fields named line and line2, and one more text view named
 * tv. The inflate overloads create the layout and pass it to bind. bind looks up the seven
 * children by id, reuses the root as the constraint field and builds the holder. Any missing child
 * makes bind throw with that child's resource name, so no holder is ever partly bound.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newhome.complaint.TShowImgView;

public final class NhComplaintItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TShowImgView complaintShowimage;

  @NonNull
  public final TextView complaintTvContent;

  @NonNull
  public final TextView complaintTvEnd;

  @NonNull
  public final TextView complaintTvTime;

  @NonNull
  public final LinearLayout constraint;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tv;

  private NhComplaintItemBinding(@NonNull LinearLayout rootView,
      @NonNull TShowImgView complaintShowimage, @NonNull TextView complaintTvContent,
      @NonNull TextView complaintTvEnd, @NonNull TextView complaintTvTime,
      @NonNull LinearLayout constraint, @NonNull View line, @NonNull View line2,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.complaintShowimage = complaintShowimage;
    this.complaintTvContent = complaintTvContent;
    this.complaintTvEnd = complaintTvEnd;
    this.complaintTvTime = complaintTvTime;
    this.constraint = constraint;
    this.line = line;
    this.line2 = line2;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhComplaintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhComplaintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. The view is added to it below only
    // when attachToParent is true, and in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.nh_complaint_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhComplaintItemBinding bind(@NonNull View rootView) {
    int id;
    // Seven ids are searched in this order: complaint_showimage, complaint_tv_content,
    // complaint_tv_end, complaint_tv_time, line, line2, tv. id always holds the one currently
    // being searched, and that is the id the error reports after a break.
    missingId: {
      id = R.id.complaint_showimage;
      TShowImgView complaintShowimage = ViewBindings.findChildViewById(rootView, id);
      if (complaintShowimage == null) {
        break missingId;
      }

      id = R.id.complaint_tv_content;
      TextView complaintTvContent = ViewBindings.findChildViewById(rootView, id);
      if (complaintTvContent == null) {
        break missingId;
      }

      id = R.id.complaint_tv_end;
      TextView complaintTvEnd = ViewBindings.findChildViewById(rootView, id);
      if (complaintTvEnd == null) {
        break missingId;
      }

      id = R.id.complaint_tv_time;
      TextView complaintTvTime = ViewBindings.findChildViewById(rootView, id);
      if (complaintTvTime == null) {
        break missingId;
      }

      // The field named constraint is the LinearLayout root itself, not a child. This cast runs
      // after four lookups, so a root of another type fails with ClassCastException only when
      // those first four children exist.
      LinearLayout constraint = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // rootView and constraint are the same object, so a change made through one is seen through
      // the other.
      return new NhComplaintItemBinding((LinearLayout) rootView, complaintShowimage,
          complaintTvContent, complaintTvEnd, complaintTvTime, constraint, line, line2, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
