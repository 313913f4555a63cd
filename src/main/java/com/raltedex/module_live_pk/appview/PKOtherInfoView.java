/*
 * Shows the PK opponent's avatar and nickname, and opens a LiveUserInfoDialog for that user when
 * the view is tapped. Data arrives either as a UserModel, copied into a new PKDuringUserData, or
 * directly as PKDuringUserData. Both routes end in setData(PKDuringUserData), which stores the
 * data the click handler reads. reset passes null, which clears the text and image but leaves the
 * view's visibility as it was.
 */
package com.raltedex.module_live_pk.appview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.dialog.LiveUserInfoDialog;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live_pk.model.PKDuringUserData;
import com.sd.libcore.view.FViewGroup;
import imageload.ImageLoader;

public class PKOtherInfoView extends FViewGroup implements PKResettableView
{
    private ImageView headImageView; // 头像
    private TextView nicknameText; // 昵称
    private PKDuringUserData userData;

    public PKOtherInfoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.pk_view_pk_other_info);
        nicknameText = findViewById(R.id.tv_other_nickname);
        headImageView = findViewById(R.id.iv_other_head_image);

        // Reads userData at click time, so the dialog follows the latest setData. The cast
        // requires the view's context to be an Activity.
        setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (userData != null)
                {
                    String userId = userData.getUser_id();
                    if (!TextUtils.isEmpty(userId))
                    {
                        new LiveUserInfoDialog((Activity) getContext(), userId).show();
                    }
                }
            }
        });

        // Starts in the empty state, so no stale text or image shows before data arrives.
        reset();
    }

    @Override
    public void reset()
    {
        // The cast picks the PKDuringUserData overload; a bare null would be ambiguous between the
        // two setData methods.
        setData((PKDuringUserData) null);
    }

    /**
     * A null UserModel is ignored and keeps the current data, unlike a null PKDuringUserData. Only
     * the avatar, nickname and id are copied.
     */
    public void setData(UserModel user)
    {
        if (user != null)
        {
            PKDuringUserData userData = new PKDuringUserData();
            userData.setHead_image(user.getHead_image());
            userData.setNick_name(user.getNick_name());
            userData.setUser_id(user.getUser_id());
            setData(userData);
        }
    }

    public void setData(PKDuringUserData data)
    {
        // Stored before the null check, so passing null also clears the user the click handler
        // would open.
        this.userData = data;

        if (data != null)
        {
            nicknameText.setText(data.getNick_name());
            ImageLoader.with(getContext())
                    .load(data.getHead_image())
                    .build()
                    .into(headImageView);

            // With no user id the whole view is hidden; later data with an id makes it visible again.
            if (TextUtils.isEmpty(data.getUser_id()))
            {
                this.setVisibility(View.GONE);
            } else
            {
                this.setVisibility(View.VISIBLE);
            }
        } else
        {
            // The clearing path does not touch visibility, so a view hidden by earlier data stays
            // hidden.
            nicknameText.setText(null);
            headImageView.setImageDrawable(null);
        }


    }
}
