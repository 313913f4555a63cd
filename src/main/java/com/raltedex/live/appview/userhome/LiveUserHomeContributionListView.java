/*
 * Shows the viewer's contribution message and up to three top contributor avatars for the user
 * home page. bindModel fills the tip text from the user model. It then loads the first three
 * entries of the contributor list into the three image slots in rank order.
 */
package com.raltedex.live.appview.userhome;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.model.App_user_homeActModel;
import com.raltedex.live.module.common.image.AvatarTransform;
import com.raltedex.live.module.common.model.UserModel;
import com.sd.lib.context.AppContext;
import com.sd.lib.utils.CollectionUtil;
import com.sd.lib.utils.TextUtil;

import java.util.List;

public class LiveUserHomeContributionListView extends LiveUserHomeBaseView
{
    private ImageView firstImage;
    private ImageView secondImage;
    private ImageView thirdImage;

    private TextView tipText;

    public LiveUserHomeContributionListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    private void initView()
    {
        setContentView(R.layout.view_live_user_home_contribution_list);
        firstImage = (ImageView) findViewById(R.id.iv_first);
        secondImage = (ImageView) findViewById(R.id.iv_second);
        thirdImage = (ImageView) findViewById(R.id.iv_third);
        tipText = (TextView) findViewById(R.id.tv_tip);
    }

    @Override
    public void bindModel(App_user_homeActModel actModel)
    {
        // A null user leaves the tip text unchanged; the avatar part still runs.
        UserModel model = actModel.getUser();
        if (model != null)
        {
            TextUtil.setText(tipText,model.getMy_contribution_msg());
        }

        List<UserModel> ranks = actModel.getCuser_list();

        // With a null or empty list nothing is loaded, so each slot keeps whatever image it
        // already showed.
        if (ranks != null && !ranks.isEmpty())
        {
            // Slot i shows entry i, and a slot is loaded only when get returns a non-null user for
            // that index.
            UserModel first = CollectionUtil.get(ranks,0);
            if (first != null)
            {
                // Loads through the application context with the avatar transform, so the request
                // is not tied to this view's activity lifecycle.
                Glide.with(AppContext.get())
                        .load(first.getHead_image())
                        .transform(new AvatarTransform())
                        .into(firstImage);
            }

            UserModel second = CollectionUtil.get(ranks,1);
            if (second != null)
            {
                Glide.with(AppContext.get())
                        .load(second.getHead_image())
                        .transform(new AvatarTransform())
                        .into(secondImage);
            }

            UserModel third = CollectionUtil.get(ranks,2);
            if (third != null)
            {
                Glide.with(AppContext.get())
                        .load(third.getHead_image())
                        .transform(new AvatarTransform())
                        .into(thirdImage);
            }
        }
    }
}
