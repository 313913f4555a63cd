/*
 * Binds the diary_activity_diary_channel layout: a ConstraintLayout root holding a search bar, a
 * write-button image, a head image, an indicator, a divider view and a ViewPager. inflate creates
 * the root and passes it to bind, which fetches the six children by id in declaration order. The
 * holder is built only when every one exists. Otherwise, the first missing id's resource name goes
 * into a NullPointerException.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obtenor.tmui.common.view.TMUISearchBar;
import com.lorvelia.housekeeper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DiaryActivityDiaryChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUISearchBar actionBar;

  @NonNull
  public final ImageView btnWriteDiary;

  @NonNull
  public final AppCompatImageView headAd;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final View line;

  @NonNull
  public final ViewPager viewpager;

  private DiaryActivityDiaryChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUISearchBar actionBar, @NonNull ImageView btnWriteDiary,
      @NonNull AppCompatImageView headAd, @NonNull MagicIndicator indicator, @NonNull View line,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnWriteDiary = btnWriteDiary;
    this.headAd = headAd;
    this.indicator = indicator;
    this.line = line;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryActivityDiaryChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryActivityDiaryChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true adds the root once via addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.diary_activity_diary_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryActivityDiaryChannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the lookup in progress, so a break at any of the six checks leaves the
      // matching id for the message.
      id = R.id.actionBar;
      TMUISearchBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_write_diary;
      ImageView btnWriteDiary = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteDiary == null) {
        break missingId;
      }

      id = R.id.head_ad;
      AppCompatImageView headAd = ViewBindings.findChildViewById(rootView, id);
      if (headAd == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The ViewPager is looked up last. If it alone is absent, the five views above were found,
      // yet no holder is returned and the message names viewpager.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new DiaryActivityDiaryChannelBinding((ConstraintLayout) rootView, actionBar,
          btnWriteDiary, headAd, indicator, line, viewpager);
    }
    // Runs only after a break. The int id is resolved to its resource name, so the failure names
    // the layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
