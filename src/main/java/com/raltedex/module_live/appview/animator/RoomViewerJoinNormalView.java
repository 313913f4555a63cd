/*
 * Shows the sender's nickname from a viewer-join message, driven by a staged animator and the same
 * Idle, Preparing, PrepareSuccess, Playing, Complete flow as the other room animator views.
 * Tapping the user layout opens that viewer's info dialog through the host activity.
 */
package com.raltedex.module_live.appview.animator;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.dialog.LiveUserInfoDialog;
import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.utils.NumberFormatter;
import com.sd.lib.animator.b_2;
import com.sd.lib.animator.g;
import com.sd.lib.animator.listener.a_2;
import com.sd.lib.animator.listener.g.d_2;
import com.sd.lib.utils.u;

public class RoomViewerJoinNormalView extends RoomAnimatorView
{
    private LinearLayout userLayout;
    private TextView nicknameText;

    /**
     * Holds the value returned by the chain's final Y() call; it is null until createAnimator
     * succeeds.
     */
    private b_2 animator;

    private CustomMsgViewerJoin msg;

    public RoomViewerJoinNormalView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.room_view_viewer_join_normal);

        userLayout = (LinearLayout) findViewById(R.id.ll_user);
        nicknameText = (TextView) findViewById(R.id.tv_nickname);

        userLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Guards against taps before setData and against a message without a sender.
                if (msg != null && msg.getSender() != null)
                {
                    new LiveUserInfoDialog(getActivity(), msg.getSender().getUser_id()).show();
                }
            }
        });

        setVisibility(View.INVISIBLE);
    }

    private void createAnimator()
    {
        if (getState() != State.Preparing)
        {
            return;
        }

        if (getWidth() <= 0 || getHeight() <= 0)
        {
            // With no size yet the view stays Preparing, and a changed layout calls back in.
            return;
        }

        // Three timed stages are joined by next(): 1200 ms from -u.f(this) to 0 with deceleration,
        // a 2000 ms stage with no values of its own, and a 200 ms stage from 0 to -u.b(this),
        // joined by c0() with j(1.0F, 0.0F). The listener added last sets Complete when the
        // animation ends.
        animator = new g(this).
                k(-u.f(this), 0.0F).setDuration(1200).setInterpolator(new DecelerateInterpolator()).
                next().setDuration(2000).
                next().l(0.0F, -u.b(this)).setDuration(200).setInterpolator(new DecelerateInterpolator()).
                c0().j(1.0F, 0.0F).
                b(new com.sd.lib.animator.listener.g.b_2(), new d_2()).
                b(new a_2()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        setState(State.Complete);
                    }
                }).Y();

        setState(State.PrepareSuccess);
    }

    private void cancelAnimator()
    {
        // A view detached before its animator was built keeps its state. Otherwise cancel() is
        // followed by Complete, which setState ignores if the end callback has already set it.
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

    public void setData(CustomMsgViewerJoin msg)
    {
        this.msg = msg;

        // msg must not be null; without a sender the nickname keeps its previous text.
        UserModel sender = msg.getSender();
        if (sender != null)
        {
            NumberFormatter.format(sender.getUser_level());
            nicknameText.setText(sender.getNick_name());
        }
    }

    @Override
    public void play()
    {
        if (getState() != State.PrepareSuccess)
        {
            return;
        }

        // Playing comes before start(), so a Complete from the end callback stays in place.
        setState(State.Playing);
        animator.start();
    }
}
