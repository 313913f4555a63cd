/*
 * Header above the following feed that acts as a page-status host. Its manager arrives through
 * onPageStatusManagerCreated and is returned by getTMUIPageStatusManager. showEmptyView switches
 * to custom status 3, shows the empty area and the divider, and grays the subtitle. When no user
 * is logged in, it hides the divider and turns part of the subtitle into a tap target that
 * launches login.
 */
package com.lorvelia.housekeeper.community.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;

import pagestatus.PageStatusHost;
import pagestatus2.PageStatusManager;

public class FollowingFeedEmptyHeaderView extends LinearLayout implements PageStatusHost {

  private final View emptyLayout, line;
  private final Context hostContext;
  private TextView titleView, subTitleView;
  /**
   * Set only by onPageStatusManagerCreated, so it is null until that callback runs.
   */
  private PageStatusManager pageStatusManager;

  public FollowingFeedEmptyHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FollowingFeedEmptyHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    hostContext = context;
    View.inflate(context, R.layout.community_item_following_header_empty, this);
    emptyLayout = findViewById(R.id.layout_empty);
    line = findViewById(R.id.line);
    setOrientation(VERTICAL);
  }

  @Nullable
  @Override
  public View getPageStatusRootView() {
    return findViewById(R.id.layout_empty);
  }

  @Override
  public PageStatusManager getTMUIPageStatusManager() {
    return pageStatusManager;
  }

  @Override
  public void onPageStatusManagerCreated(@Nullable PageStatusManager pageStatusManager) {
    this.pageStatusManager = pageStatusManager;
  }


  @Override
  public void showEmptyView() {
    showCustomStatusView(3);
    if (emptyLayout != null){
        // The parent of the empty layout is what gets made visible, together with the divider
        // line.
        View parent = ((View)emptyLayout.getParent());
        if (parent != null){
          parent.setVisibility(VISIBLE);
          line.setVisibility(VISIBLE);
        }
    }

    // The title and subtitle views for status 3 are looked up once and cached for later calls.
    if (titleView == null) {
      titleView = getTitleViewByStatus(3);
    }

    if (subTitleView == null) {
      subTitleView = getSubTitleViewByStatus(3);
    }
    if (subTitleView != null) {
      subTitleView.setTextColor(Color.parseColor("#AAAFBE"));
      if (!TUserManager.getInstance().isLogined()) {
        line.setVisibility(GONE);
        // The clickable span covers offsets 2 to 4, the two characters 登录 in the prompt.
        SpannableString spannableString = new SpannableString("请先登录查看你关注的人");
        spannableString.setSpan(new ClickableSpan() {
          @Override
          public void onClick(@NonNull View widget) {
            // Login state is checked again at tap time, and login is launched only when the host
            // context is an Activity.
            if (!TUserManager.getInstance().isLogined() && FollowingFeedEmptyHeaderView.this.hostContext instanceof  Activity) {
              new LoginHelper().launchLogin((Activity) FollowingFeedEmptyHeaderView.this.hostContext, 2);
            }
          }

          @Override
          public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.parseColor("#29D181"));
            ds.setUnderlineText(false);
          }
        }, 2, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is needed for the TextView to pass taps on to the ClickableSpan.
        subTitleView.setMovementMethod(LinkMovementMethod.getInstance());
        subTitleView.setText(spannableString);
      }
    }

  }
}
