/*
 * Builds the side bar of a small-video page from the smv_view_side_bar layout: author avatar, live
 * badge, follow button, like, comment and share counters and an audio indicator. Taps on the
 * avatar, follow button and the like, comment and share rows all go to onClick, which drops them
 * while canClick is false and otherwise forwards them to a SideBarCallback, either the one given
 * to setCallback or a lazily built default. The like icon's selected state is watched by
 * item_like, which swaps in the animated drawable when it becomes selected. Count setters take an
 * int or a String and shorten values of 10000 and up with a "w" suffix.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.image.ImageLoader;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.utils.l;
import com.sd.lib.utils.o;
import com.sd.lib.utils.s;
import com.sd.lib.utils.u;
import com.sd.libcore.view.CircleImageView;
import com.obtenor.tmui.common.util.ToastUtil;

import app.ui.view.extend.select.observer.ViewSelectedObserver;

public class SMVideoSideBarView extends BaseAppView
{
    private CircleImageView iv_user_icon;

    private ImageView iv_live_state;

    private ImageView tv_focus;

    private LinearLayout ll_like;
    private ImageView iv_like;
    private TextView tv_like;

    private LinearLayout ll_comment;
    private TextView tv_comment;

    private LinearLayout ll_share;
    private TextView tv_share;

    private SMVSideBarAudioView audio_view;

    /**
     * Reacts to selection changes of the view given to setView, which is iv_like, or null while
     * setHasDigg runs. Becoming selected loads the click animation drawable and passes it to u.a;
     * becoming unselected restores the plain like icon.
     */
    private ViewSelectedObserver<ImageView> item_like = new ViewSelectedObserver<ImageView>()
    {
        @Override
        protected void onSelectedChanged(ImageView oldItem, Boolean oldValue, Boolean newValue)
        {
            if (newValue)
            {
                iv_like.setImageResource(R.drawable.smv_anim_like_btn_click);
                u.a(iv_like.getDrawable());
            } else
            {
                iv_like.setImageResource(R.drawable.smv_like);
            }
        }
    };

    public SMVideoSideBarView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        init();
    }

    private void init()
    {
        // The layout must be inflated before initViews looks up its children, and setListeners
        // needs those views to exist.
        setContentView(R.layout.smv_view_side_bar);
        initViews();
        setListeners();
    }

    private void initViews()
    {
        iv_user_icon = (CircleImageView) findViewById(R.id.smv_iv_user_icon);
        iv_live_state = (ImageView) findViewById(R.id.smv_iv_live_state);
        tv_focus = (ImageView) findViewById(R.id.smv_tv_focus);
        ll_like = (LinearLayout) findViewById(R.id.smv_ll_like);
        iv_like = (ImageView) findViewById(R.id.smv_iv_like);
        tv_like = (TextView) findViewById(R.id.smv_tv_like);
        ll_comment = (LinearLayout) findViewById(R.id.smv_ll_comment);
        tv_comment = (TextView) findViewById(R.id.smv_tv_comment);
        ll_share = (LinearLayout) findViewById(R.id.smv_ll_share);
        tv_share = (TextView) findViewById(R.id.smv_tv_share);
        audio_view = (SMVSideBarAudioView) findViewById(R.id.smv_audio_view);

        // Starts all three counters at "0" through the same formatting path as later updates.
        setLikeCount(0);
        setCommentCount(0);
        setShareCount(0);
    }

    private void setListeners()
    {
        iv_user_icon.setOnClickListener(this);
        tv_focus.setOnClickListener(this);
        ll_like.setOnClickListener(this);
        ll_comment.setOnClickListener(this);
        ll_share.setOnClickListener(this);

        // Binds the observer to iv_like only after the view is found, so selection changes such as
        // the toggle in onClick drive the drawable swap in onSelectedChanged.
        item_like.setView(iv_like);
        item_like.start();
    }

    /**
     * Null until setCallback is called or getCallback builds the default.
     */
    private SideBarCallback callback;

    /**
     * Never returns null: if no callback was set, or setCallback(null) cleared it, a default is
     * created and kept whose like handler shows a toast and whose other handlers do nothing.
     */
    public SideBarCallback getCallback()
    {
        if (callback == null)
        {
            callback = new SideBarCallback()
            {
                @Override
                public void onClickLike(boolean selected)
                {
                    ToastUtil.show("点赞");
                }

                @Override
                public void onClickComment()
                {

                }

                @Override
                public void onClickFocus()
                {

                }

                @Override
                public void onClickShare()
                {

                }

                @Override
                public void onClickPlayWatch()
                {

                }

                @Override
                public void onClickUserIcon()
                {

                }
            };
        }
        return callback;
    }

    public void setCallback(SideBarCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onClick(View v)
    {
        // Until setCanClick(true) is called, every click is ignored, including the one clickLike
        // triggers, and the like state does not toggle.
        if (!canClick)
        {
            return;
        }
        SideBarCallback callback = getCallback();
        switch (v.getId())
        {
            case R.id.smv_iv_user_icon:
                callback.onClickUserIcon();
                break;
            case R.id.smv_tv_focus:
                callback.onClickFocus();
                break;
            case R.id.smv_ll_like:
                // The selection is flipped first so the callback gets the new state; an unselected
                // icon becomes selected and onClickLike(true) is called.
                iv_like.setSelected(!iv_like.isSelected());
                callback.onClickLike(iv_like.isSelected());
                break;
            case R.id.smv_ll_comment:
                callback.onClickComment();
                break;
            case R.id.smv_ll_share:
                callback.onClickShare();
                break;
            case R.id.smv_ll_play_watch:
                callback.onClickPlayWatch();
                break;
            default:
                break;
        }
    }

    public interface SideBarCallback
    {
        void onClickLike(boolean selected);

        void onClickComment();

        void onClickFocus();

        void onClickShare();

        void onClickPlayWatch();

        void onClickUserIcon();
    }

    /**
     * 设置评论的数量
     */
    public void setCommentCount(int count)
    {
        setCommentCount(String.valueOf(count));
    }

    /**
     * 设置用户是否已经赞了
     */
    public void setHasDigg(boolean has_digg)
    {
        // The observer is detached while the selection is set and re-attached afterwards, and the
        // static selected or plain drawable is set directly instead of the click animation.
        item_like.setView(null);
        iv_like.setSelected(has_digg);
        if (has_digg)
        {
            iv_like.setImageResource(R.drawable.smv_like_selected);
        } else
        {
            iv_like.setImageResource(R.drawable.smv_like);
        }
        item_like.setView(iv_like);
    }

    /**
     * 设置是否已经关注
     */
    public void setHasFocused(boolean has_focus)
    {
        u.b(tv_focus, has_focus);
    }

    /**
     * 设置喜欢的数量
     */
    public void setLikeCount(int count)
    {
        setLikeCount(String.valueOf(count));
    }

    /**
     * 设置是否显示直播状态
     */
    public void setLiveState(boolean is_show)
    {
        u.b(iv_live_state, is_show);
    }

    /**
     * 设置分享的数量
     */
    public void setShareCount(int count)
    {
        setShareCount(String.valueOf(count));
    }

    /**
     * 设置头像
     */
    public void setUserIcon(final String url)
    {
        ImageLoader.load(url).into(iv_user_icon);
    }

    /**
     * Starts false, so the side bar ignores clicks until a caller enables them.
     */
    private boolean canClick = false;

    public void setCanClick(boolean canClick)
    {
        this.canClick = canClick;
    }

    public void setAudioPlaying(boolean is_playing)
    {
        if (is_playing)
        {
            audio_view.start();
        } else
        {
            audio_view.stop();
        }
    }

    /**
     * 点击喜欢按钮
     */
    public void clickLike()
    {
        // Goes through the like row's click listener, so it obeys canClick and toggles the like
        // state exactly as a tap would.
        ll_like.performClick();
    }

    /**
     * 设置评论的数量
     */
    public void setCommentCount(String count)
    {
        StringBuilder builder = new StringBuilder();
        long intCount = o.d(count);
        // Values below 10000 are appended as returned by o.d, so 9999 shows "9999"; 10000 and
        // above go through l.a with 10000.0 and 1 and get "w" appended. The text and the fallback
        // "0" are then passed to s.a for tv_comment.
        if (intCount >= 10000)
        {
            builder.append(l.a(intCount, 10000.0, 1)).append("w");
        } else
        {
            builder.append(intCount);
        }
        s.a(tv_comment, builder, "0");
    }

    /**
     * 设置喜欢的数量
     */
    public void setLikeCount(String count)
    {
        StringBuilder builder = new StringBuilder();
        long intCount = o.d(count);
        // Same threshold and formatting as setCommentCount(String), applied to tv_like.
        if (intCount >= 10000)
        {
            builder.append(l.a(intCount, 10000.0, 1)).append("w");
        } else
        {
            builder.append(intCount);
        }
        s.a(tv_like, builder, "0");
    }

    /**
     * 设置分享的数量
     */
    public void setShareCount(String count)
    {
        StringBuilder builder = new StringBuilder();
        long intCount = o.d(count);
        // Same threshold and formatting as setCommentCount(String), applied to tv_share.
        if (intCount >= 10000)
        {
            builder.append(l.a(intCount, 10000.0, 1)).append("w");
        } else
        {
            builder.append(intCount);
        }
        s.a(tv_share, builder, "0");
    }
}
