/*
 * Shows the card for a shared video link: the author name and cover image of one video, and a
 * "shared from" line naming the user who shared it. setData is the entry point. It stores both ids
 * and then starts two independent asynchronous requests, one for the video info and one for the
 * sharer. The stored videoInfo is what onClick later uses to open the player. Tapping the cover or
 * the go button opens the player and then calls n(), close only calls n(), and tapping the share
 * line opens the sharer's home page.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.smv.http.api.SMVideoApi;
import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.common.LiveRoomLauncher;
import com.raltedex.live.model.App_userinfoActModel;
import com.raltedex.live.module.common.cache.UserCache;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.callback.ModelRequestCallback;
import com.raltedex.module_small_video.activity.SMVVideoPlayActivity;
import com.raltedex.module_small_video.model.SMVideoInfoDetailModel;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.sd.lib.context.b_2;
import com.sd.libcore.f.j;
import com.sd.libcore.view.FViewGroup;
import com.obtenor.tmui.common.util.ToastUtil;

import java.util.ArrayList;

public class SMVVideoUrlShareInfoView extends FViewGroup
{

    private ImageView iv_cover_image;
    private ImageView iv_close;
    private TextView  tv_author;
    private Button    btn_goto;
    private TextView  tv_share_from;

    /**
     * Null until loadVideoInfo gets an ok response, and onClick ignores cover and go-button taps
     * while it is null.
     */
    private SMVideoInfoModel videoInfo;
    private String           videoId;
    private String           shareUserId;

    public SMVVideoUrlShareInfoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_video_url_share);
        initViews();
        initListeners();
    }

    /**
     * A null or empty shareUserId hides the share line entirely. Otherwise the line is shown at
     * once, and its text comes from UserCache when the user is cached, or from a network request
     * when not.
     */
    private void getShareUserInfo()
    {
        if (TextUtils.isEmpty(shareUserId))
        {
            tv_share_from.setVisibility(GONE);
            return;
        }
        tv_share_from.setVisibility(VISIBLE);
        // 先查找缓存
        UserModel cache_user = UserCache.getInstance().get(shareUserId);
        if (cache_user != null)
        {
            tv_share_from.setText(getResources().getString(R.string.smv_video_share_from, cache_user.getNick_name()));
        }
        else
        {

            AreaApi.requestUserInfo(shareUserId, new ModelRequestCallback<App_userinfoActModel>()
            {
                @Override
                public void onSuccess()
                {
                    // A non-ok response leaves the line visible, with no text set by this method.
                    if (!getActModel().isOk())
                    {
                        return;
                    }

                    UserModel share_user = getActModel().getUser();
                    tv_share_from.setText(getResources().getString(R.string.smv_video_share_from, share_user.getNick_name()));
                }
            });
        }
    }

    private void initListeners()
    {
        iv_cover_image.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        btn_goto.setOnClickListener(this);
        tv_share_from.setOnClickListener(this);
    }

    private void initViews()
    {
        iv_cover_image = (ImageView) findViewById(R.id.iv_cover_image);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        tv_author = (TextView) findViewById(R.id.tv_author);
        btn_goto = (Button) findViewById(R.id.btn_goto);
        tv_share_from = (TextView) findViewById(R.id.tv_share_from);
    }

    /**
     * On a non-ok response this shows the server error as a toast and calls n(). On success it
     * keeps the model for onClick, then fills in the author line and cover image.
     */
    private void loadVideoInfo()
    {
        SMVideoApi.requestVideoInfo(videoId, new ModelRequestCallback<SMVideoInfoModel>()
        {
            @Override
            public void onSuccess()
            {
                if (!getActModel().isOk())
                {
                    ToastUtil.show(getActModel().getError());
                    n();
                    return;
                }

                // Assigning this is what enables the cover and go-button clicks in onClick.
                videoInfo = getActModel();
                SMVideoInfoDetailModel videoDetailInfo = videoInfo.getInfo();
                String authorString = getResources().getString(R.string.smv_video_share_author, videoDetailInfo.getNick_name());
                tv_author.setText(authorString);
                j.d("videoDetailInfo.getPhoto_image() = " + videoDetailInfo.getPhoto_image());
                Glide.with(b_2.a()).asBitmap().load(videoDetailInfo.getPhoto_image()).into(iv_cover_image);
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.iv_cover_image || id == R.id.btn_goto)
        {
            if (videoInfo == null)
            {
                return;
            }
            // The player is given a one-item list, starting at index 0, so only this shared video
            // is in it.
            ArrayList<SMVideoInfoModel> list = new ArrayList<>();
            list.add(videoInfo);
            SMVVideoPlayActivity.start(getActivity(), 0, list);
            n();
        }
        else if (id == R.id.iv_close)
        {
            n();
        }
        else if (id == R.id.tv_share_from)
        {
            if (TextUtils.isEmpty(shareUserId))
            {
                return;
            }
            LiveRoomLauncher.openUserHome(getActivity(), shareUserId);
        }
    }

    /**
     * The two requests run in parallel, so the author label and the share line can fill in either
     * order. Each call to this method sends fresh requests.
     */
    public void setData(String videoId, String shareUserId)
    {
        this.videoId = videoId;
        this.shareUserId = shareUserId;
        loadVideoInfo();
        getShareUserInfo();
    }

}
