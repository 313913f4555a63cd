/*
 * ViewPager whose canScrollHorizontally answers false for every direction and page.
 */
package com.lorvelia.housekeeper.index.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class TNoScrollHorizontallyViewPager extends ViewPager {

  private static final String TAG = "TInterceptViewPager";

  public TNoScrollHorizontallyViewPager(@NonNull Context context) {
    this(context,null);
  }

  public TNoScrollHorizontallyViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }


  /**
   * Both negative and positive directions return false, so any caller asking this pager whether it
   * can scroll sideways is told no.
   */
  @Override
  public boolean canScrollHorizontally(int direction) {
    return false;
  }
}
