/*
 * Gives typed, non-null handles to the views of the diary_locale_alumbigpic layout. Either inflate
 * overload builds the view tree and hands it to bind, which finds all eleven child views by ID
 * under the root, and the private constructor stores them in final fields. The root must be a
 * RelativeLayout and each ID must resolve, or bind throws before any instance exists, so every
 * public field of a returned binding is set and never looked up again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.emoji.view.EmojiconTextView;
import com.lorvelia.housekeeper.R;

public final class DiaryLocaleAlumbigpicBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed RelativeLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBarTop;

  @NonNull
  public final ViewPager certificateViewpager;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imgAnim;

  @NonNull
  public final RelativeLayout imgBack;

  @NonNull
  public final RelativeLayout imgMore;

  @NonNull
  public final LinearLayout loclaeInfo;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView subprogress;

  /**
   * Declared as the project's EmojiconTextView, so the view under R.id.title must be of that type
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmojiconTextView title;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null.
   */
  private DiaryLocaleAlumbigpicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarTop, @NonNull ViewPager certificateViewpager,
      @NonNull RelativeLayout container, @NonNull ImageView imgAnim,
      @NonNull RelativeLayout imgBack, @NonNull RelativeLayout imgMore,
      @NonNull LinearLayout loclaeInfo, @NonNull TextView progress, @NonNull TextView subprogress,
      @NonNull EmojiconTextView title, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.actionBarTop = actionBarTop;
    this.certificateViewpager = certificateViewpager;
    this.container = container;
    this.imgAnim = imgAnim;
    this.imgBack = imgBack;
    this.imgMore = imgMore;
    this.loclaeInfo = loclaeInfo;
    this.progress = progress;
    this.subprogress = subprogress;
    this.title = title;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryLocaleAlumbigpicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryLocaleAlumbigpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is asked for; the parent is still passed so the
    // root gets layout params suited to it, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.diary_locale_alumbigpic, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryLocaleAlumbigpicBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    String missingId;
    // Each step records the field name first and then looks up the view, so a null result jumps
    // past the return to the throw with that name. Example: if img_back is absent but the four
    // lookups before it succeed, missingId is "imgBack" and no later view is looked up.
    missingId: {
      missingId = "actionBarTop";
      RelativeLayout actionBarTop = rootView.findViewById(R.id.action_bar_top);
      if (actionBarTop == null) {
        break missingId;
      }

      missingId = "certificateViewpager";
      ViewPager certificateViewpager = rootView.findViewById(R.id.certificate_viewpager);
      if (certificateViewpager == null) {
        break missingId;
      }

      missingId = "container";
      RelativeLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      missingId = "imgAnim";
      ImageView imgAnim = rootView.findViewById(R.id.img_anim);
      if (imgAnim == null) {
        break missingId;
      }

      missingId = "imgBack";
      RelativeLayout imgBack = rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      missingId = "imgMore";
      RelativeLayout imgMore = rootView.findViewById(R.id.img_more);
      if (imgMore == null) {
        break missingId;
      }

      missingId = "loclaeInfo";
      LinearLayout loclaeInfo = rootView.findViewById(R.id.loclae_info);
      if (loclaeInfo == null) {
        break missingId;
      }

      missingId = "progress";
      TextView progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingId = "subprogress";
      TextView subprogress = rootView.findViewById(R.id.subprogress);
      if (subprogress == null) {
        break missingId;
      }

      missingId = "title";
      EmojiconTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout, even when all
      // eleven lookups succeed.
      return new DiaryLocaleAlumbigpicBinding((RelativeLayout) rootView, actionBarTop,
          certificateViewpager, container, imgAnim, imgBack, imgMore, loclaeInfo, progress,
          subprogress, title, txtTitle);
    }
    // Reached only through a break, so missingId always holds the name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
