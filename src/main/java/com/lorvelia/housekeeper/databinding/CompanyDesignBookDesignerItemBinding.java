/*
 * Binds a designer list entry: a head image, name and city text, a price range and unit with two
 * LinearLayouts, and text views named for appointments, comments and orders. bind looks up the
 * twelve children by id one after another. The first missing child stops the chain and is reported
 * by its resource name. inflate creates the layout and passes it to the same bind, so both entry
 * points apply the same checks. The holder's fields are final and never reassigned.
 */
package com.lorvelia.housekeeper.databinding;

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

import com.lorvelia.housekeeper.R;

public final class CompanyDesignBookDesignerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewHead;

  @NonNull
  public final LinearLayout linearLayoutPriceRange0;

  @NonNull
  public final LinearLayout linearLayoutPriceRange1;

  @NonNull
  public final TextView textViewCity;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPriceRange;

  @NonNull
  public final TextView textViewUnit;

  @NonNull
  public final TextView tvAppointmentNum;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderNum;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private CompanyDesignBookDesignerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewHead, @NonNull LinearLayout linearLayoutPriceRange0,
      @NonNull LinearLayout linearLayoutPriceRange1, @NonNull TextView textViewCity,
      @NonNull TextView textViewName, @NonNull TextView textViewPriceRange,
      @NonNull TextView textViewUnit, @NonNull TextView tvAppointmentNum,
      @NonNull TextView tvComment, @NonNull TextView tvCommentNum, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.imageViewHead = imageViewHead;
    this.linearLayoutPriceRange0 = linearLayoutPriceRange0;
    this.linearLayoutPriceRange1 = linearLayoutPriceRange1;
    this.textViewCity = textViewCity;
    this.textViewName = textViewName;
    this.textViewPriceRange = textViewPriceRange;
    this.textViewUnit = textViewUnit;
    this.tvAppointmentNum = tvAppointmentNum;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvOrder = tvOrder;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDesignBookDesignerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the row gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDesignBookDesignerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the row's own root. Passing
    // parent still lets the inflater apply that container's layout params to the root.
    View root = inflater.inflate(R.layout.company_design_book_designer_item, parent, false);
    // Attaching after inflation keeps bind working on the row root. A null parent with
    // attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDesignBookDesignerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The labelled block lets all the null checks share one error exit. id is overwritten before
    // each lookup, so at the break it holds exactly the child that was missing.
    missingId: {
      id = R.id.imageView_head;
      ImageView imageViewHead = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHead == null) {
        break missingId;
      }

      id = R.id.linearLayout_priceRange0;
      LinearLayout linearLayoutPriceRange0 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPriceRange0 == null) {
        break missingId;
      }

      id = R.id.linearLayout_priceRange1;
      LinearLayout linearLayoutPriceRange1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPriceRange1 == null) {
        break missingId;
      }

      id = R.id.textView_city;
      TextView textViewCity = ViewBindings.findChildViewById(rootView, id);
      if (textViewCity == null) {
        break missingId;
      }

      id = R.id.textView_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_priceRange;
      TextView textViewPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceRange == null) {
        break missingId;
      }

      id = R.id.textView_unit;
      TextView textViewUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnit == null) {
        break missingId;
      }

      id = R.id.tv_appointment_num;
      TextView tvAppointmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentNum == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all twelve children exist, which is the only way
      // to reach the constructor call below.
      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Any other root type raises ClassCastException even
      // when every child was found.
      return new CompanyDesignBookDesignerItemBinding((LinearLayout) rootView, imageViewHead,
          linearLayoutPriceRange0, linearLayoutPriceRange1, textViewCity, textViewName,
          textViewPriceRange, textViewUnit, tvAppointmentNum, tvComment, tvCommentNum, tvOrder,
          tvOrderNum);
    }
    // The message uses the resource name instead of the integer id, so a failure can be matched
    // directly to the missing child in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
