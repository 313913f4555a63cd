/*
 * Shows a pop message with the sender's avatar, nickname and text, animated by an 8 s linear
 * animator. prepare() moves Idle to Preparing and builds the animator once the view has a size.
 * play() starts it from PrepareSuccess, and the end callback or detaching sets Complete. Tapping
 * the avatar opens the sender's user info dialog.
 */
package com.raltedex.module_live.appview.animator;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.dialog.LiveUserInfoDialog;
import com.raltedex.live.model.custommsg.CustomMsgPopMsg;
import com.raltedex.live.module.common.image.AvatarTransform;
import com.raltedex.live.module.common.model.UserModel;
import com.sd.lib.animator.NodeAnimator;
import com.sd.lib.animator.g;
import com.sd.lib.animator.listener.a_2;
import com.sd.lib.context.b_2;
import com.sd.lib.utils.v.e_2;

public class RoomPopMsgView extends RoomAnimatorView
{
    private static final long DURATION_MS = 8000;

    private ImageView headImage;
    private TextView nicknameText;
    private TextView contentText;

    private CustomMsgPopMsg msg;

    private NodeAnimator animator;

    public RoomPopMsgView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.room_view_pop_msg);

        headImage = (ImageView) findViewById(R.id.iv_head_image);
        nicknameText = (TextView) findViewById(R.id.tv_nickname);
        contentText = (TextView) findViewById(R.id.tv_content);

        headImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showUserInfo();
            }
        });

        // Hidden but still laid out, so width and height become available to createAnimator.
        setVisibility(View.INVISIBLE);
    }

    /**
     * Does nothing unless setMsg was called with a message whose sender is present; assumes the
     * view's context is an Activity.
     */
    private void showUserInfo()
    {
        if (msg == null)
        {
            return;
        }
        UserModel sender = msg.getSender();
        if (sender == null)
        {
            return;
        }
        new LiveUserInfoDialog((Activity) getContext(), sender.getUser_id()).show();
    }

    /**
     * Builds at most once per cycle: it needs Preparing and a laid-out size, and it leaves
     * Preparing on success, so later layout changes do not rebuild it.
     */
    private void createAnimator()
    {
        if (getState() != State.Preparing)
        {
            return;
        }

        if (getWidth() <= 0 || getHeight() <= 0)
        {
            return;
        }

        final int offset = e_2.a(30.0F);
        final int startL = getWidth() + offset;
        // With a width of 500 and an offset of 60, start is 560 and end is -560.
        final int endL = -getWidth() - offset;

        animator = new g(this).
                f(startL, endL).
                setDuration(DURATION_MS).
                setInterpolator(new LinearInterpolator()).
                b(new com.sd.lib.animator.listener.g.b_2(), new a_2()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        setState(State.Complete);
                    }
                });

        setState(State.PrepareSuccess);
    }

    private void cancelAnimator()
    {
        // Complete is reached here only when an animator was built; a view detached while Idle or
        // still waiting for layout keeps its state.
        if (animator != null)
        {
            animator.cancel();
            setState(State.Complete);
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        cancelAnimator();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
        // This retries createAnimator for a prepare() that arrived before the view had a size; in
        // any other state the check in createAnimator makes the call a no-op.
        if (changed)
        {
            createAnimator();
        }
    }

    @Override
    public void prepare()
    {
        if (getState() != State.Idle)
        {
            return;
        }

        setState(State.Preparing);
        createAnimator();
    }

    public void setMsg(CustomMsgPopMsg msg)
    {
        this.msg = msg;

        final UserModel sender = msg.getSender();
        // msg must not be null. With a null sender none of the three views is updated, including
        // the content text.
        if (sender != null)
        {
            Glide.with(b_2.a()).load(sender.getHead_image()).
                    transform(new AvatarTransform()).
                    into(headImage);

            nicknameText.setText(sender.getNick_name());
            contentText.setText(msg.getDesc());
        }
    }

    @Override
    public void play()
    {
        if (getState() != State.PrepareSuccess)
        {
            return;
        }

        setState(State.Playing);
        animator.start();
    }
}
