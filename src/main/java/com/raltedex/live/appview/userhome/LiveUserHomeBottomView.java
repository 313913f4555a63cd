/*
 * Bottom action bar of the user home page with follow, private chat and black-list areas. Clicks
 * are routed through onClick to a Callback set by the owner. setHasFollow and setHasBlack update
 * the two labels from integer flags.
 */
package com.raltedex.live.appview.userhome;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;

public class LiveUserHomeBottomView extends LiveUserHomeBaseView
{
    private View followView;
    private TextView followText;

    private View privateChatView;

    private View blackView;
    private TextView hasBlackText;

    private Callback callback;

    public LiveUserHomeBottomView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    /**
     * Lazily falls back to a do-nothing callback, so clicks before setCallback, or after
     * setCallback(null), are dropped instead of failing.
     */
    private Callback getCallback()
    {
        if (callback == null)
        {
            callback = new Callback()
            {
                @Override
                public void onFollowClick(View view)
                {

                }

                @Override
                public void onPrivateChatClick(View view)
                {

                }

                @Override
                public void onBlackClick(View view)
                {

                }
            };
        }
        return callback;
    }

    private void initView()
    {
        setContentView(R.layout.view_live_user_home_bottom);
        followView = findViewById(R.id.ll_follow);
        followText = (TextView) findViewById(R.id.tv_follow);

        privateChatView = findViewById(R.id.ll_private_chat);

        blackView = findViewById(R.id.ll_set_black);
        hasBlackText = (TextView) findViewById(R.id.tv_has_black);

        // Each area registers this view as its listener, so onClick must compare against these
        // same field references.
        followView.setOnClickListener(this);
        privateChatView.setOnClickListener(this);
        blackView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Base handling runs first, then the clicked area is matched by identity.
        super.onClick(v);
        if (v == followView)
        {
            getCallback().onFollowClick(v);
        } else if (v == privateChatView)
        {
            getCallback().onPrivateChatClick(v);
        } else if (v == blackView)
        {
            getCallback().onBlackClick(v);
        }
    }

    public void setCallback(Callback callback)
    {
        this.callback = callback;
    }

    public interface Callback
    {
        void onFollowClick(View view);

        void onPrivateChatClick(View view);

        void onBlackClick(View view);
    }

    /**
     * Only a value of exactly 1 takes the first branch; 0, negatives or any other number take the
     * second.
     */
    public void setHasBlack(int is_black)
    {
        if (is_black == 1)
        {
            hasBlackText.setText("");
        } else
        {
            hasBlackText.setText("");
        }

    }

    /**
     * Same rule as setHasBlack: 1 selects the first text, every other value the second.
     */
    public void setHasFollow(int is_attention)
    {
        if (is_attention == 1)
        {
            followText.setText("");
        } else
        {
            followText.setText("");
        }
    }
}
