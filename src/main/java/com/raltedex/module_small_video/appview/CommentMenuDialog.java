package com.raltedex.module_small_video.appview;

import android.app.Activity;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.module_small_video.model.SMVideoCommentModel;

/**
 * The menu of a long-pressed comment of one's own: its delete item holds the comment as its tag, and a tap on it
 * goes to the menu click listener and closes the menu.
 */
public class CommentMenuDialog extends com.sd.lib.dialoger.d.a_2
{
    private final View deleteView;
    private View.OnClickListener menuClickListener;

    public CommentMenuDialog(Activity activity)
    {
        super(activity);
        setContentView(R.layout.smv_popup_comment_menu);
        deleteView = findViewById(R.id.smv_tv_delete_comment);
        deleteView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
                if (menuClickListener != null)
                {
                    menuClickListener.onClick(v);
                }
            }
        });
    }

    public void setMenuClickListener(View.OnClickListener listener)
    {
        menuClickListener = listener;
    }

    public void setComment(SMVideoCommentModel comment)
    {
        deleteView.setTag(comment);
    }
}
