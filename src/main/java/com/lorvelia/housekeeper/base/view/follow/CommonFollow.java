/*
 * A rounded follow button whose left compound drawable is a LevelListDrawable. The drawable's
 * level selects the icon for each mix of theme, follow status and size. setFollowStatus and
 * updateTheme store the new state and both end in _updateIcon, which picks a level and passes it
 * to _setLevel. _setLevel also adjusts padding for small default-mode buttons before it sets the
 * level. An unfollowed button shows its label with selection cleared, while the followed and
 * mutual states clear the text, select the button and show only the icon.
 */
package com.lorvelia.housekeeper.base.view.follow;

import app.util.toast.TsdkLogger;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.LevelListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.util.ResourceUtil;

import common.DensityUtil;

public class CommonFollow extends TMUIRoundButton {


    /**
     * Status codes accepted by setFollowStatus. Values outside 0..2 are ignored.
     */
    public static final int STATUS_UNFOLLOW = 0;//未关注
    public static final int STATUS_FOLLOWED = 1;//关注  已关注
    public static final int STATUS_INTER_FOLLOW = 2;//互相关注


    /**
     * Theme codes for updateTheme. Only the light-dark, dark-light and white-text themes pick icon
     * levels, and only the first two also set colours.
     */
    public static final int LIGHT_DRAK_TEXT_THEME = 1;//黑
    public static final int LIGHT_LIGHT_TEXT_THEME = 2;//白
    public static final int DARK_LIGHT_TEXT_THEME = 3;//白色字，深色背景
    public static final int DARK_DARK_TEXT_THEME = 4;//黑字，深色背景
    public static final int WHITE_TEXT_THEME = 5;//白字以上

    /**
     * size comes from the size XML attribute and is compared with SMALL. Any non-empty value other
     * than small takes the large-icon branch.
     */
    private final static String SMALL = "small", LARGE = "large";
    private static final int MODE_DEFAULT = 1;//默认状态
    private static final int MODE_FIX = 2;

    private int theme = LIGHT_DRAK_TEXT_THEME;//默认
    private int followStatus = STATUS_UNFOLLOW;//默认关注状态

    private String size = SMALL;
    private int mode = MODE_DEFAULT;
    /**
     * Set once _updateIcon has run. Until then setFollowStatus does not skip a call that repeats
     * the current status, so the first valid call always draws an icon.
     */
    private boolean hasInitIcon = false;

    /**
     * One drawable per button, attached as the left compound drawable in the constructor. Its
     * level is the only property changed on it later.
     */
    private final LevelListDrawable levelListDrawable = (LevelListDrawable) ResourceUtil.getDrawable(R.drawable.base_bg_common_follow_drawable_start);


    public CommonFollow(Context context) {
        this(context, null);
    }

    public CommonFollow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public CommonFollow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonFollow);
            size = array.getString(R.styleable.CommonFollow_size);
            if (TextUtils.isEmpty(size)) {
                size = SMALL;
            }
            mode = array.getInt(R.styleable.CommonFollow_mode, MODE_DEFAULT);
            array.recycle();
        }
        setGravity(Gravity.CENTER);
        // Starts with 2dp of right padding. _setLevel replaces this for small default-mode
        // buttons.
        setPadding(0, 0, DensityUtil.dp2px(2), 0);
        setIsDrawableCenter(true);
        setCompoundDrawablesWithIntrinsicBounds(levelListDrawable, null, null, null);
        // Keeps a label given in XML; otherwise shows the unfollowed label.
        if (TextUtils.isEmpty(getText())) {
            setText("关注");
        }

    }


    /**
     * Sets fixed text and background colours for the light-dark and dark-light themes and leaves
     * colours as they are for the others. It then refreshes the icon for the new theme.
     */
    private void _setTheme(int theme) {

        if (theme == LIGHT_DRAK_TEXT_THEME) {
            setTextColor(Color.parseColor("#000000"));
            setBackgroundColor(Color.parseColor("#F8FAFC"));
        } else if (theme == LIGHT_LIGHT_TEXT_THEME) {
            //保持当前颜色
        } else if (theme == DARK_LIGHT_TEXT_THEME) {
            setTextColor(Color.parseColor("#FFFFFF"));
            setBackgroundColor(Color.parseColor("#4C333333"));
        } else if (theme == DARK_DARK_TEXT_THEME) {
            //保持当前颜色
        } else if (theme == WHITE_TEXT_THEME) {
            //保持当前颜色
        }
        _updateIcon();
    }


    /**
     * Maps theme, status and size to a level. For example, DARK_LIGHT_TEXT_THEME with
     * STATUS_FOLLOWED gives 5, and unfollowed with small gives 8. LIGHT_LIGHT_TEXT_THEME and
     * DARK_DARK_TEXT_THEME set no level, so the previous icon stays, though hasInitIcon is still
     * set. Any status other than unfollowed or followed takes the mutual branch.
     */
    private void _updateIcon() {
        hasInitIcon = true;
        if (theme == LIGHT_DRAK_TEXT_THEME) {  //浅色主题
            if (followStatus == STATUS_UNFOLLOW) {   //未关注：黑加
                if (size.equals(SMALL)) {
                    _setLevel(7);
                    log("_updateIcon", "小黑加 01");
                } else {
                    _setLevel(1);
                    log("_updateIcon", "黑加 02");
                }
            } else if (followStatus == STATUS_FOLLOWED) {  //已关注：钩
                _setLevel(2);
                log("_updateIcon", "白钩 03");
            } else {  //互相关注
                _setLevel(3);
                log("_updateIcon", "白== 04");
            }
        } else if (theme == LIGHT_LIGHT_TEXT_THEME) {

        } else if (theme == DARK_LIGHT_TEXT_THEME) {  //深色主题
            if (followStatus == STATUS_UNFOLLOW) {   //未关注：白加
                if (size.equals(SMALL)) {
                    _setLevel(8);
                    log("_updateIcon", "小白加 05");
                } else {
                    _setLevel(4);
                    log("_updateIcon", "白加 06");
                }
            } else if (followStatus == STATUS_FOLLOWED) {  //已关注：钩
                _setLevel(5);
                log("_updateIcon", "黑钩 07");
            } else { //互相关注
                _setLevel(6);
                log("_updateIcon", "黑== 08");
            }
        } else if (theme == DARK_DARK_TEXT_THEME) {

        } else if (theme == WHITE_TEXT_THEME) {
            // The white-text theme reuses the dark theme's unfollowed levels (8 and 4) and the
            // light theme's followed and mutual levels (2 and 3).
            if (followStatus == STATUS_UNFOLLOW) {   //未关注：白加
                if (size.equals(SMALL)) {
                    _setLevel(8);
                    log("_updateIcon", "小白加 9");
                } else {
                    _setLevel(4);
                    log("_updateIcon", "白加 10");
                }
            } else if (followStatus == STATUS_FOLLOWED) {  //已关注：钩
                _setLevel(2);
                log("_updateIcon", "白钩 11");
            } else {  //互相关注
                _setLevel(3);
                log("_updateIcon", "白== 12");
            }
        }
    }


    private void needHied(int status) {
    }

    private void log(String tag, String msg) {
        TsdkLogger.debugTagged("CommonFollow", " this: " + this + " || " + tag + " : " + msg);
    }


    /**
     * Padding changes only when mode is MODE_DEFAULT and size is SMALL, and it depends on the
     * stored followStatus. The status must therefore already be updated, as setFollowStatus does
     * before it calls _updateIcon.
     */
    public void _setLevel(int level) {
        if (followStatus == STATUS_UNFOLLOW && mode == MODE_DEFAULT && size.equals(SMALL)) {
            setPadding(0, 0, DensityUtil.dp2px(6), 0);
        } else if (followStatus == STATUS_FOLLOWED && mode == MODE_DEFAULT && size.equals(SMALL)) {
            setPadding(DensityUtil.dp2px(3), 0, DensityUtil.dp2px(2), 0);
        } else if (followStatus == STATUS_INTER_FOLLOW && mode == MODE_DEFAULT && size.equals(SMALL)) {
            setPadding(0, 0, 0, 0);
        }
        levelListDrawable.setLevel(level);
    }

    public void setButtonBgTransparent() {
        setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }


    private boolean needHied = false;

    public void setNeedHied(boolean needHied) {
    }

    //0:未关注
    //1：已关注
    //2：互相关注
    public void setFollowStatus(int followStatus) {
        log("setFollowStatus", "followStatus:" + followStatus);
        needHied(followStatus);
        // Out-of-range codes return after logging and leave the state untouched.
        if (followStatus > STATUS_INTER_FOLLOW || followStatus < 0) {
            return;
        }
        // Repeating the current status is skipped only after an icon has been set once.
        if (this.followStatus == followStatus && hasInitIcon) {
            return;
        }
        this.followStatus = followStatus;
        if (this.followStatus == STATUS_UNFOLLOW) {
            setSelected(false);
            setText("关注");
        } else {
            log("setFollowStatus", "隐藏");
            setSelected(true);
            setText("");
        }
        _updateIcon();
    }


    public void updateTheme(int theme) {
        // Repeating the current theme does nothing. Because theme starts as LIGHT_DRAK_TEXT_THEME,
        // passing that value first does not apply its colours.
        if (this.theme == theme) {
            return;
        }
        this.theme = theme;
        _setTheme(theme);

    }

}
