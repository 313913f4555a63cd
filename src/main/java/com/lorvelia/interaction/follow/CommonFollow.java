/*
 * A follow button that shows one of three follow states through its text, its selected state, its
 * visibility and the level of a single LevelListDrawable drawn as the left compound icon.
 * setFollowStatus is the main entry: it applies the visibility rule, updates the selected state
 * and the label, then calls _updateIcon. _updateIcon maps theme, status and size to a drawable
 * level, and _setLevel applies it and adjusts padding for the small default mode. updateTheme
 * changes colours through _setTheme, which also picks the icon again, so theme and status can be
 * set in either order.
 */
package com.lorvelia.interaction.follow;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.LevelListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.interaction.R;

import common.DensityUtil;

/**
 * 关注按钮，图标由 LevelListDrawable 的 level 切换。
 */
public class CommonFollow extends TMUIRoundButton {

  /**
   * 关注没有关注，用于APP：关注
   */
  public static final int STATUS_UNFOLLOW = 0;

  /**
   * 关注已关注用于APP:已关注
   */
  public static final int STATUS_FOLLOWED = 1;

  /**
   * 关注用于APP:互相关注
   */
  public static final int STATUS_INTER_FOLLOW = 2;

  /**
   * Read from the mode attribute; only MODE_DEFAULT turns on the padding adjustments in _setLevel.
   */
  private static final int MODE_DEFAULT = 1;
  private static final int MODE_FIX = 2;

  /**
   * Theme ids accepted by updateTheme; the field starts at LIGHT_DRAK_TEXT_THEME, so _updateIcon
   * uses that mapping until another theme is set.
   */
  public static final int LIGHT_DRAK_TEXT_THEME = 1;//亮背景
  public static final int LIGHT_LIGHT_TEXT_THEME = 2;//亮背景
  public static final int DARK_LIGHT_TEXT_THEME = 3;//深背景
  public static final int DARK_DARK_TEXT_THEME = 4;//深背景
  public static final int WHITE_TEXT_THEME = 5;//白色

  /**
   * Compared only with equals(SMALL), so any other non-empty size attribute selects the larger
   * icon levels.
   */
  private static final String SMALL = "small";
  private static final String LARGE = "large";
  private LevelListDrawable levelListDrawable;
  private int theme = LIGHT_DRAK_TEXT_THEME;
  private int followStatus = 0;
  private String size = SMALL;
  private int mode = MODE_DEFAULT;

  /**
   * Stays false until _updateIcon first runs, so the first setFollowStatus(0) still sets the icon
   * even though followStatus already starts at 0.
   */
  private boolean hasInitIcon = false;
  // 某些关注不需要隐藏
  private boolean needHied = true;

  // 是否自己控制，可见性
  private boolean controlVisibleByOwn = false;

  public CommonFollow(Context context) {
    this(context, null);
  }

  public CommonFollow(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CommonFollow(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);


    // The drawable is loaded once and kept so later level changes swap the icon without replacing
    // the compound drawable.
    final Resources res = context.getApplicationContext().getResources();
    if (res != null)
      levelListDrawable = (LevelListDrawable) ResourcesCompat.getDrawable(res,
          R.drawable.base_bg_common_follow_drawable_start, null);
    if (attrs != null) {
      TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonFollow);
      size = mTypedArray.getString(R.styleable.CommonFollow_size);
      // A missing or empty size attribute falls back to small.
      if (TextUtils.isEmpty(size)) {
        size = SMALL;
      }
      mode = mTypedArray.getInt(R.styleable.CommonFollow_mode, MODE_DEFAULT);
      // Defaults to true, so followed buttons hide unless the layout or setNeedHied says
      // otherwise.
      needHied = mTypedArray.getBoolean(R.styleable.CommonFollow_followedNeedHied, true);
      mTypedArray.recycle();
    }
    setGravity(Gravity.CENTER);
    // Baseline 2dp right padding; _setLevel replaces it for small buttons in MODE_DEFAULT.
    setPadding(0, 0, DensityUtil.dp2px(2), 0);
    setIsDrawableCenter(true);
    setCompoundDrawablesWithIntrinsicBounds(levelListDrawable, null, null, null);
    // The default label is only applied when the layout did not give one.
    if (TextUtils.isEmpty(getText())) {
      setText("关注");
    }
  }

  /**
   * STATUS_UNFOLLOW is always visible; any other value becomes INVISIBLE (keeping its layout
   * space) when needHied is true, or stays VISIBLE otherwise. Nothing is changed when
   * controlVisibleByOwn is true.
   */
  private void needHied(int followStatus) {

    if (!controlVisibleByOwn)

      setVisibility(followStatus == STATUS_UNFOLLOW ? View.VISIBLE : (needHied ? View.INVISIBLE :
          View.VISIBLE));
  }

  /**
   * 设置关注状态
   */
  public void setFollowStatus(int followStatus) {
    log("setFollowStatus", "followStatus:" + followStatus);
    // Runs before the range check, so an out-of-range value such as 3 can still hide the button
    // while text, selection and icon stay as they were.
    needHied(followStatus);
    if (followStatus <= STATUS_INTER_FOLLOW && followStatus >= STATUS_UNFOLLOW) {
      // Repeating the current status does nothing once an icon has been set.
      if (this.followStatus != followStatus || !hasInitIcon) {
        // Stored before _updateIcon because both it and _setLevel read the field rather than a
        // parameter.
        this.followStatus = followStatus;
        if (followStatus == STATUS_UNFOLLOW) {
          setSelected(false);
          setText("关注");
        } else {
          log("setFollowStatus", "隐藏");
          setSelected(true);
          // Followed and mutual states show only the icon, with no text.
          setText("");
        }
        _updateIcon();
      }
    }
  }

  /**
   * For example, theme LIGHT_DRAK_TEXT_THEME, STATUS_UNFOLLOW and size small give level 7. The
   * same status with any other size gives level 1.
   */
  private void _updateIcon() {
    hasInitIcon = true;
    if (theme == LIGHT_DRAK_TEXT_THEME) {
      if (followStatus == STATUS_UNFOLLOW) {
        if (size.equals(SMALL)) {
          // 小黑加
          _setLevel(7);
          log("_updateIcon", "小黑加 01");
        } else {
          // 黑加
          _setLevel(1);
          log("_updateIcon", "黑加 02");
        }
      } else if (followStatus == STATUS_FOLLOWED) {
        // 白钩
        _setLevel(2);
        log("_updateIcon", "白钩 03");
      } else {
        // 白-
        _setLevel(3);
        log("_updateIcon", "白== 04");
      }
    } else if (theme == LIGHT_LIGHT_TEXT_THEME) {
    } else if (theme == DARK_LIGHT_TEXT_THEME) {
      if (followStatus == STATUS_UNFOLLOW) {
        if (size.equals(SMALL)) {
          // 小白加
          _setLevel(8);
          log("_updateIcon", "小白加 05");
        } else {
          // 白加
          _setLevel(4);
          log("_updateIcon", "白加 06");
        }
      } else if (followStatus == STATUS_FOLLOWED) {
        // 黑钩
        _setLevel(5);
        log("_updateIcon", "黑钩 07");
      } else {
        // 黑-
        _setLevel(6);
        log("_updateIcon", "黑== 08");
      }
    } else if (theme == DARK_DARK_TEXT_THEME) {
    } else if (theme == WHITE_TEXT_THEME) {
      if (followStatus == STATUS_UNFOLLOW) {
        if (size.equals(SMALL)) {
          // 小白加
          _setLevel(8);
          log("_updateIcon", "小白加 9");
        } else {
          // 白加
          _setLevel(4);
          log("_updateIcon", "白加 10");
        }
      } else if (followStatus == STATUS_FOLLOWED) {
        // 白钩
        _setLevel(2);
        log("_updateIcon", "白钩 11");
      } else {
        // 白-
        _setLevel(3);
        log("_updateIcon", "白== 12");
      }
    }
  }

  private void log(String loc, String msg) {
  }

  private void _setLevel(int level) {
    // Padding depends on the stored status: unfollowed gives 6dp right padding, followed gives 3dp
    // left and 2dp right, mutual gives none. Other modes or sizes keep the current padding.
    if (followStatus == STATUS_UNFOLLOW && mode == MODE_DEFAULT && size.equals(SMALL)) {
      setPadding(0, 0, DensityUtil.dp2px(6), 0);
    } else if (followStatus == STATUS_FOLLOWED && mode == MODE_DEFAULT && size.equals(SMALL)) {
      setPadding(DensityUtil.dp2px(3), 0, DensityUtil.dp2px(2), 0);
    } else if (followStatus == STATUS_INTER_FOLLOW && mode == MODE_DEFAULT && size.equals(SMALL)) {
      setPadding(0, 0, 0, 0);
    }
    // The level chooses which item of the LevelListDrawable is drawn.
    levelListDrawable.setLevel(level);
  }

  /**
   * Sets text and background colours for the given theme, then reselects the icon level, since
   * icons differ by theme.
   */
  private void _setTheme(int theme) {
    if (theme == LIGHT_DRAK_TEXT_THEME) {
      setTextColor(Color.parseColor("#000000"));
      setBackgroundColor(Color.parseColor("#F8FAFC"));
    } else if (theme == LIGHT_LIGHT_TEXT_THEME) {
    } else if (theme == DARK_LIGHT_TEXT_THEME) {//白色
      setTextColor(Color.parseColor("#FFFFFF"));
      setBackgroundColor(Color.parseColor("#4c333333"));
    }
    _updateIcon();
  }


  public void updateTheme(int theme) {
    // Setting the same theme again is a no-op, so colours changed by other calls are not reset.
    if (this.theme != theme) {
      this.theme = theme;
      _setTheme(theme);
    }
  }

  public void setButtonBgTransparent() {
    // Overrides the background set by _setTheme until the theme changes again.
    setBackgroundColor(getResources().getColor(android.R.color.transparent));
  }

  /**
   * 设置某些不需要隐藏
   */
  public void setNeedHied(boolean needHied) {
    // Only takes effect on the next setFollowStatus call, which applies the visibility rule.
    this.needHied = needHied;
  }

  /**
   * When true, needHied() leaves visibility entirely to the caller.
   */
  public void setControlVisibleByOwn(boolean controlVisibleByOwn) {
    this.controlVisibleByOwn = controlVisibleByOwn;
  }

}
