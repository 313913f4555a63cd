/*
 * Wraps the ask_main_list_item layout, a LinearLayout root with two ImageViews and six TextViews,
 * all required. Either inflate method ends in bind, which looks up the eight children in a fixed
 * order and constructs the object only when every one is present. An instance therefore always has
 * all eight public fields set. getRoot hands back the root for use as an item view.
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

public final class AskMainListItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAskHeadIcon;

  @NonNull
  public final ImageView imgAskPic;

  @NonNull
  public final TextView txtAskNick;

  @NonNull
  public final TextView txtAskStatue;

  @NonNull
  public final TextView txtAskTag;

  @NonNull
  public final TextView txtAskTime;

  @NonNull
  public final TextView txtAskTip;

  @NonNull
  public final TextView txtAskTitle;

  /**
   * Private so instances come only from bind, after each argument has been found non-null.
   */
  private AskMainListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAskHeadIcon,
      @NonNull ImageView imgAskPic, @NonNull TextView txtAskNick, @NonNull TextView txtAskStatue,
      @NonNull TextView txtAskTag, @NonNull TextView txtAskTime, @NonNull TextView txtAskTip,
      @NonNull TextView txtAskTitle) {
    this.rootView = rootView;
    this.imgAskHeadIcon = imgAskHeadIcon;
    this.imgAskPic = imgAskPic;
    this.txtAskNick = txtAskNick;
    this.txtAskStatue = txtAskStatue;
    this.txtAskTag = txtAskTag;
    this.txtAskTime = txtAskTime;
    this.txtAskTip = txtAskTip;
    this.txtAskTitle = txtAskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskMainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskMainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attachToParent only triggers the manual addView
    // below. Attaching in either step would tie the root to the parent, and bind must receive the
    // item's own root.
    View root = inflater.inflate(R.layout.ask_main_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskMainListItemBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block to the error below with its ID.
    int id;
    // id is overwritten before each lookup, so on a break it names exactly the view that failed.
    // When several are absent, the earliest in order wins, from img_ask_head_icon through
    // txt_ask_title.
    missingId: {
      id = R.id.img_ask_head_icon;
      // The lookup searches rootView's descendants; a view of the wrong class under an ID fails
      // with ClassCastException at the assignment rather than through the label.
      ImageView imgAskHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAskHeadIcon == null) {
        break missingId;
      }

      id = R.id.img_ask_pic;
      ImageView imgAskPic = ViewBindings.findChildViewById(rootView, id);
      if (imgAskPic == null) {
        break missingId;
      }

      id = R.id.txt_ask_nick;
      TextView txtAskNick = ViewBindings.findChildViewById(rootView, id);
      if (txtAskNick == null) {
        break missingId;
      }

      id = R.id.txt_ask_statue;
      TextView txtAskStatue = ViewBindings.findChildViewById(rootView, id);
      if (txtAskStatue == null) {
        break missingId;
      }

      id = R.id.txt_ask_tag;
      TextView txtAskTag = ViewBindings.findChildViewById(rootView, id);
      if (txtAskTag == null) {
        break missingId;
      }

      id = R.id.txt_ask_time;
      TextView txtAskTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAskTime == null) {
        break missingId;
      }

      id = R.id.txt_ask_tip;
      TextView txtAskTip = ViewBindings.findChildViewById(rootView, id);
      if (txtAskTip == null) {
        break missingId;
      }

      id = R.id.txt_ask_title;
      TextView txtAskTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAskTitle == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout; otherwise this cast throws
      // ClassCastException after all lookups succeed.
      return new AskMainListItemBinding((LinearLayout) rootView, imgAskHeadIcon, imgAskPic,
          txtAskNick, txtAskStatue, txtAskTag, txtAskTime, txtAskTip, txtAskTitle);
    }
    // Example: if txt_ask_tag is absent, the first four lookups pass and the fifth breaks with id
    // set to R.id.txt_ask_tag. The message then ends with that ID's resource name, of the form
    // package:id/txt_ask_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
