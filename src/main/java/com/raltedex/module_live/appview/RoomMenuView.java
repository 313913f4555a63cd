/*
 * Menu button of the room, built from the layout view_room_menu, which holds an image, an unread
 * dot and a new label. The AMenuView overrides apply sizes and images to these child views.
 * setTextUnread uses its argument only as a three-way switch and never displays the text. Null
 * hides both markers, empty text shows only the new label, and any other text shows only the
 * unread dot.
 */
package com.raltedex.module_live.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.appview.AMenuView;
import com.raltedex.live.module.common.image.ImageOptions;
import com.sd.lib.context.b_2;
import com.sd.lib.utils.u;

public class RoomMenuView extends AMenuView
{
    private View rootView;
    private ImageView imageView;
    private ImageView unreadView;
    private TextView newView;

    public RoomMenuView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews();
    }

    /**
     * Looks up the child views; called from the constructor once super has returned.
     */
    protected void initViews()
    {
        rootView = findViewById(R.id.rl_menu);
        imageView = findViewById(R.id.iv_image);
        unreadView = findViewById(R.id.iv_unread);
        newView = findViewById(R.id.tv_new);
    }

    @Override
    public void setImageSize(int width, int height)
    {
        u.d(imageView, width, height);
    }

    @Override
    public void setMenuSize(int width, int height)
    {
        u.d(rootView, width, height);
    }

    @Override
    protected int onCreateContentView()
    {
        return R.layout.view_room_menu;
    }

    @Override
    public void setImageResId(int resId)
    {
        imageView.setImageResource(resId);
    }

    @Override
    public void setImageUrl(String url)
    {
        Glide.with(b_2.a()).load(url).apply(new ImageOptions()).into(imageView);
    }

    @Override
    public void setTextUnread(String text)
    {
        // Null hides both the unread dot and the new label.
        if (text == null)
        {
            u.m(unreadView, View.INVISIBLE);
            u.m(newView, View.INVISIBLE);
        } else if ("".equals(text))
        {
            u.m(unreadView, View.INVISIBLE);
            u.m(newView, View.VISIBLE);
        } else
        {
            // Any non-empty text, such as "3", shows only the dot, and the text itself is not
            // displayed.
            u.m(unreadView, View.VISIBLE);
            u.m(newView, View.INVISIBLE);
        }
    }
}
