/*
 * Shows a tip text and up to three avatars taken from the first three users of a list. Avatars are
 * loaded with Glide through AvatarTransform, and a slot with no user is cleared by loading a null
 * URL into it.
 */
package com.raltedex.live.appview.userhome;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.module.common.image.AvatarTransform;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.utils.CollectionUtil;
import com.sd.lib.utils.TextUtil;

import java.util.List;

public class SVUserHomeContributionListView extends BaseAppView
{
    private TextView tvTip;
    private ImageView ivFirst;
    private ImageView ivSecond;
    private ImageView ivThird;

    public SVUserHomeContributionListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    private void initView()
    {
        setContentView(R.layout.sv_view_user_home_contribution_list);

        ivFirst = (ImageView) findViewById(R.id.iv_first);
        ivSecond = (ImageView) findViewById(R.id.iv_second);
        ivThird = (ImageView) findViewById(R.id.iv_third);
        tvTip = (TextView) findViewById(R.id.tv_tip);
    }

    /**
     * 设置贡献用户
     */
    public void setTopUsers(String tip, List<UserModel> users)
    {
        // The tip is set before the empty check, so it updates even when the list is null or
        // empty.
        TextUtil.setText(tvTip, tip);

        // A null or empty list clears all three slots and returns, which skips the per-index
        // lookups below.
        if (users == null || users.isEmpty())
        {
            clearAvatar(ivFirst);
            clearAvatar(ivSecond);
            clearAvatar(ivThird);
            return;
        }

        // Reads by index; slots without a user are cleared.
        UserModel itemFirst = CollectionUtil.get(users, 0);
        // With a two-user list, ivFirst and ivSecond load head images, and index 2 falls through
        // to the clearing branch for ivThird.
        if (itemFirst != null)
        {
            // Glide.with(getActivity()) ties the request to the hosting activity's lifecycle, and
            // each load builds its own AvatarTransform.
            Glide.with(getActivity())
                    .load(itemFirst.getHead_image())
                    .transform(new AvatarTransform())
                    .into(ivFirst);
        } else
        {
            clearAvatar(ivFirst);
        }

        UserModel itemSecond = CollectionUtil.get(users, 1);
        if (itemSecond != null)
        {
            Glide.with(getActivity())
                    .load(itemSecond.getHead_image())
                    .transform(new AvatarTransform())
                    .into(ivSecond);
        } else
        {
            clearAvatar(ivSecond);
        }

        UserModel itemThird = CollectionUtil.get(users, 2);
        if (itemThird != null)
        {
            Glide.with(getActivity())
                    .load(itemThird.getHead_image())
                    .transform(new AvatarTransform())
                    .into(ivThird);
        } else
        {
            clearAvatar(ivThird);
        }
    }

    /**
     * Setting a new Glide request on a view cancels the earlier one on that view, so loading a
     * null model stops a slower earlier load from filling the slot later.
     */
    private void clearAvatar(ImageView imageView)
    {
        Glide.with(getActivity())
                .load((String) null)
                .into(imageView);
    }
}
