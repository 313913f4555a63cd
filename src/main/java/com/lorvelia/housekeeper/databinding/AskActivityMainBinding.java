/*
 * Binds the views of the ask_activity_main layout to typed fields so callers can reach each one
 * without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or hand an already inflated root straight to bind. bind
 * looks up nine views by id under that root and reaches the constructor only once every lookup has
 * returned a view, so every public field is non-null. The fields never change after construction.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TRefreshView;

public final class AskActivityMainBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to RelativeLayout, so a root of another
   * type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imgAskListBackUp;

  @NonNull
  public final RelativeLayout imgAskListSearch;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final LinearLayout layoutToask;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TRefreshView refreshView;

  @NonNull
  public final TextView txtAskListBest;

  @NonNull
  public final TextView txtAskListNews;

  @NonNull
  public final ViewPager vpFragment;

  private AskActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imgAskListBackUp, @NonNull RelativeLayout imgAskListSearch,
      @NonNull ImageView imgGif, @NonNull LinearLayout layoutToask,
      @NonNull RecyclerView recyclerView, @NonNull TRefreshView refreshView,
      @NonNull TextView txtAskListBest, @NonNull TextView txtAskListNews,
      @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.imgAskListBackUp = imgAskListBackUp;
    this.imgAskListSearch = imgAskListSearch;
    this.imgGif = imgGif;
    this.layoutToask = layoutToask;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.txtAskListBest = txtAskListBest;
    this.txtAskListNews = txtAskListNews;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when a parent is passed, so the parent only supplies
    // layout parameters and bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.ask_activity_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller passing true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskActivityMainBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingName;
    // A break out of this labelled block skips the return and lands on the throw, with id and
    // missingName still holding the values set just before the failed lookup.
    missingId: {
      id = R.id.img_ask_list_back_up;
      missingName = "imgAskListBackUp";
      // findViewById searches the root and its descendants; a view with this id but a different
      // class makes the assignment throw ClassCastException instead of being treated as missing.
      RelativeLayout imgAskListBackUp = rootView.findViewById(id);
      if (imgAskListBackUp == null) {
        break missingId;
      }

      id = R.id.img_ask_list_search;
      missingName = "imgAskListSearch";
      RelativeLayout imgAskListSearch = rootView.findViewById(id);
      if (imgAskListSearch == null) {
        break missingId;
      }

      id = R.id.img_gif;
      missingName = "imgGif";
      ImageView imgGif = rootView.findViewById(id);
      if (imgGif == null) {
        break missingId;
      }

      id = R.id.layout_toask;
      missingName = "layoutToask";
      LinearLayout layoutToask = rootView.findViewById(id);
      if (layoutToask == null) {
        break missingId;
      }

      // This id comes from com.raltedex.live.R rather than the app's own R, so the layout must use
      // that resource's id.
      id = com.raltedex.live.R.id.recycler_view;
      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      missingName = "refreshView";
      TRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.txt_ask_list_best;
      missingName = "txtAskListBest";
      TextView txtAskListBest = rootView.findViewById(id);
      if (txtAskListBest == null) {
        break missingId;
      }

      id = R.id.txt_ask_list_news;
      missingName = "txtAskListNews";
      TextView txtAskListNews = rootView.findViewById(id);
      if (txtAskListNews == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      missingName = "vpFragment";
      ViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      return new AskActivityMainBinding((RelativeLayout) rootView, imgAskListBackUp,
          imgAskListSearch, imgGif, layoutToask, recyclerView, refreshView, txtAskListBest,
          txtAskListNews, vpFragment);
    }
    // Example: if the layout lacks img_gif, the first two lookups pass, the third sets missingName
    // to "imgGif" and breaks, and the message reads "Missing required view with ID: imgGif".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
