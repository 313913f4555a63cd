/*
 * Header for a user's profile page. bindData copies one App_user_homeActModel into the avatar,
 * follow button, identity, store entry, profile details and counters. It also caches the user id,
 * avatar URL, store URL and live room in fields. The click handlers read only those cached fields,
 * so they act on whatever user was last bound, and they see nulls if tapped before any binding.
 * Following goes through AreaApi, and the server's returned focus flag decides which
 * FollowCallback method fires and how the button is redrawn. On the viewer's own profile, the
 * live-status badge is skipped and the follow button is hidden.
 */
package com.raltedex.live.appview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveFollowActivity;
import com.raltedex.live.activity.LiveMyFocusActivity;
import com.raltedex.live.activity.LiveMySelfContActivity;
import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.live.activity.PhotoViewActivity;
import com.raltedex.live.appview.userhome.SVUserHomeContributionListView;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.common.LiveRoomLauncher;
import com.raltedex.live.model.App_followActModel;
import com.raltedex.live.model.App_user_homeActModel;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.chat.activity.PrivateChatActivity;
import com.raltedex.live.module.common.utils.NumberFormatter;
import com.raltedex.live.module.common.image.ImageLoader;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.shop.activity.StoreSellActivity;
import com.sd.lib.utils.s;
import com.sd.lib.utils.u;
import com.sd.libcore.view.CircleImageView;

import java.util.ArrayList;

/**
 * 个人主页Header信息view
 */
public class SVUserHomeInfoView extends BaseAppView
{

    private FrameLayout headLayout;
    private CircleImageView headImage;
    private CircleImageView headTagImage;
    private TextView stateText;
    private TextView focusText;
    private LinearLayout focusLayout;
    private LinearLayout chatLayout;
    private TextView nameText;
    private TextView idText;
    private SVUserHomeContributionListView contributionView;
    private LinearLayout storeLayout;
    private TextView signText;
    private TextView authText;
    private TextView ageText;
    private TextView nationalityText;
    private TextView jobText;
    private ImageView vipImage;
    private ImageView levelImage;
    private TextView praisedCountText;
    private TextView focusCountText;
    private TextView fansCountText;
    private TextView giveAwayText;
    private LinearLayout praisedUserLayout;
    private LinearLayout focusUserLayout;
    private LinearLayout fansUserLayout;

    /**
     * Cached by bindData for the click handlers; it is passed to AreaApi and to the store screen,
     * and sent as the "extra_user_id" extra of the chat, self-page and list screens.
     */
    private String userId;
    /**
     * Used as the photo-viewer source on a head tap and as an argument of the native store screen.
     */
    private String headImageUrl;
    /**
     * Null or empty makes the store row open the native StoreSellActivity; otherwise this URL is
     * opened in a web view.
     */
    private String storeUrl;
    /**
     * Set only by bindData for another user's profile that has a video model. While it is null, a
     * head tap falls back to the photo viewer; the own-profile path leaves it as it was.
     */
    private LiveRoomModel liveRoom;

    /**
     * Optional; toggleFollow checks it for null before each notification.
     */
    private FollowCallback callback;

    public SVUserHomeInfoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initLayout();
    }

    private void initLayout()
    {
        setContentView(R.layout.sv_view_home_info);
        findViews();
    }

    private void findViews()
    {
        headLayout = (FrameLayout) findViewById(R.id.fl_head);
        headImage = (CircleImageView) findViewById(R.id.iv_head);
        headTagImage = (CircleImageView) findViewById(R.id.iv_head_tag);
        stateText = (TextView) findViewById(R.id.tv_state);
        focusText = (TextView) findViewById(R.id.tv_focus);
        focusLayout = (LinearLayout) findViewById(R.id.ll_focus);
        chatLayout = (LinearLayout) findViewById(R.id.ll_chat);
        nameText = (TextView) findViewById(R.id.tv_name);
        idText = (TextView) findViewById(R.id.tv_id);
        contributionView = (SVUserHomeContributionListView) findViewById(R.id.view_contribution);
        storeLayout = (LinearLayout) findViewById(R.id.ll_store);
        ageText = (TextView) findViewById(R.id.tv_age);
        nationalityText = (TextView) findViewById(R.id.tv_nationality);
        jobText = (TextView) findViewById(R.id.tv_job);
        vipImage = (ImageView) findViewById(R.id.iv_vip);
        levelImage = (ImageView) findViewById(R.id.iv_level);
        signText = (TextView) findViewById(R.id.tv_sign);
        authText = (TextView) findViewById(R.id.tv_auth);
        praisedCountText = (TextView) findViewById(R.id.tv_praised_count);
        focusCountText = (TextView) findViewById(R.id.tv_focus_count);
        fansCountText = (TextView) findViewById(R.id.tv_fans_count);
        praisedUserLayout = (LinearLayout) findViewById(R.id.ll_praised_user);
        focusUserLayout = (LinearLayout) findViewById(R.id.ll_focus_user);
        fansUserLayout = (LinearLayout) findViewById(R.id.ll_fans_user);
        giveAwayText = (TextView) findViewById(R.id.tv_give_away);

        // Taps on these views all land in onClick, which tells them apart by object reference.
        headLayout.setOnClickListener(this);
        focusLayout.setOnClickListener(this);
        chatLayout.setOnClickListener(this);
        contributionView.setOnClickListener(this);
        storeLayout.setOnClickListener(this);
        fansUserLayout.setOnClickListener(this);
        focusUserLayout.setOnClickListener(this);
        praisedUserLayout.setOnClickListener(this);
    }

    /**
     * 获取性别图标的id
     */
    private int getSexIcon(int sex)
    {
        // Only codes 1 and 2 are told apart; any other value, e.g. 0 or 3, falls back to the male
        // icon.
        switch (sex)
        {
            case 1: // 男
                return R.drawable.ic_home_male;
            case 2: // 女
                return R.drawable.ic_home_female;
            default:
                return R.drawable.ic_home_male;
        }
    }

    private void startPrivateChat()
    {
        // Reached from the chat row, which setHasFollow makes visible only while the viewer
        // follows this user.
        Intent intent = new Intent(getActivity(), PrivateChatActivity.class);
        intent.putExtra("extra_user_id", userId);
        getActivity().startActivity(intent);
    }

    private void openSelfPage()
    {
        Intent intent = new Intent(getActivity(), LiveMySelfContActivity.class);
        intent.putExtra("extra_user_id", userId);
        getActivity().startActivity(intent);
    }

    private void toggleFollow()
    {
        // No target state is computed here; the response's has_focus says whether the user is now
        // followed, so the same call serves both follow and unfollow.
        AreaApi.requestFollow(userId, 0, new HttpCallback<App_followActModel>()
        {
            @Override
            public void onSuccess()
            {
                // A response that is not ok changes nothing: the button keeps its old look and no
                // callback fires.
                if (getActModel().isOk())
                {
                    if (getActModel().getHas_focus() == 1)
                    {
                        if (callback != null)
                        {
                            callback.onFollow();
                        }
                    } else
                    {
                        if (callback != null)
                        {
                            callback.onUnfollow();
                        }
                    }
                    // The redraw runs after notifying and uses the same server value, so the
                    // button matches what the callbacks were told; e.g. has_focus 1 calls
                    // onFollow, then shows the unfollow label with the chat row visible.
                    setHasFollow(getActModel().getHas_focus());
                }
            }
        });
    }

    /**
     * 进入直播间，没有直播时查看头像
     */
    private void openHeadPreview()
    {
        // A live room takes priority over the avatar; with neither a room nor a non-empty head
        // URL, the tap does nothing.
        if (liveRoom != null)
        {
            LiveRoomLauncher.joinRoom(liveRoom, getActivity());
        } else if (!TextUtils.isEmpty(headImageUrl))
        {
            // The viewer takes a list of URLs, so the single avatar is wrapped in a one-element
            // list.
            ArrayList<String> list = new ArrayList<>();
            list.add(headImageUrl);
            Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
            intent.putExtra("extra_image_urls", list);
            getActivity().startActivity(intent);
        }
    }

    private void openStore()
    {
        if (TextUtils.isEmpty(storeUrl))
        {
            StoreSellActivity.start(getActivity(), userId, headImageUrl);
        } else
        {
            LiveWebViewActivity.start(getActivity(), storeUrl, false, false, "");
        }
    }

    private void setHasFollow(int focus)
    {
        // Any value other than 1 is treated as not following.
        if (focus == 1)
        {
            focusText.setText("取消关注");
            focusText.setTextColor(getResources().getColor(R.color.res_main_color));
            // Clears the add icon that the not-following branch sets.
            focusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            focusLayout.setBackgroundResource(R.drawable.res_layer_gray_shallow_corner);
            chatLayout.setVisibility(View.VISIBLE);
        } else
        {
            focusText.setText("关注");
            focusText.setTextColor(getResources().getColor(R.color.white));
            focusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_home_add, 0, 0, 0);
            focusLayout.setBackgroundResource(R.drawable.res_layer_orange_color_corner);
            // INVISIBLE rather than GONE keeps the chat row's space in the layout while it is
            // hidden.
            chatLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 打开关注列表界面
     */
    protected void openFollowList()
    {
        Intent intent = new Intent(getActivity(), LiveFollowActivity.class);
        intent.putExtra("extra_user_id", userId);
        getActivity().startActivity(intent);
    }

    /**
     * 打开粉丝列表
     */
    protected void openFocusList()
    {
        Intent intent = new Intent(getActivity(), LiveMyFocusActivity.class);
        intent.putExtra("extra_user_id", userId);
        getActivity().startActivity(intent);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);

        // Each registered view maps to one action; any other source gets only the base-class
        // handling.
        if (v == headLayout)
        {
            openHeadPreview();
        } else if (v == focusLayout)
        {
            toggleFollow();
        } else if (v == chatLayout)
        {
            startPrivateChat();
        } else if (v == contributionView)
        {
            openSelfPage();
        } else if (v == storeLayout)
        {
            openStore();
        } else if (v == focusUserLayout)
        {
            // The focus counter opens LiveFollowActivity and the fans counter opens
            // LiveMyFocusActivity, both keyed by the bound user's id.
            openFollowList();
        } else if (v == fansUserLayout)
        {
            openFocusList();
        }
    }

    public void setCallback(FollowCallback callback)
    {
        this.callback = callback;
    }

    @SuppressLint("SetTextI18n")
    public void bindData(App_user_homeActModel actModel, boolean isSelf)
    {
        final UserModel user = actModel.getUser();
        // May be null; that null later clears liveRoom and hides the live badge.
        final LiveRoomModel liveRoomModel = actModel.getVideo();

        // Without a user nothing is updated, so the view keeps the previous binding, cached fields
        // included.
        if (user == null)
        {
            return;
        }

        userId = user.getUser_id();
        headImageUrl = user.getHead_image();
        storeUrl = user.getTwo_level_store();

        //头像
        ImageLoader.loadHead(headImageUrl).into(headImage);
        // The tag overlay shows only when there is a V icon URL. Otherwise it is set to GONE, so
        // rebinding to a user without one removes an earlier icon.
        if (!TextUtils.isEmpty(user.getV_icon()))
        {
            headTagImage.setVisibility(View.VISIBLE);
            ImageLoader.load(user.getV_icon()).into(headTagImage);
        } else
        {
            headTagImage.setVisibility(View.GONE);
        }

        //关注
        setHasFollow(actModel.getHas_focus());
        //名称
        nameText.setText(user.getNick_name());
        //id
        idText.setText("ID：" + user.getShowId());
        //贡献排行榜
        contributionView.setTopUsers(user.getMy_contribution_msg(), actModel.getCuser_list());
        //商店
        if (user.getIs_show_shop() == 1)
        {
            // Only is_show_shop 1 shows the store row; any other value hides it.
            storeLayout.setVisibility(View.VISIBLE);
        } else
        {
            storeLayout.setVisibility(View.GONE);
        }
        //签名
        s.a(signText, user.getSignature(), "TA好像忘记写签名了");
        //年龄
        ageText.setText(user.getAge());
        // The sex icon picked by getSexIcon is drawn to the left of the age text.
        ageText.setCompoundDrawablesWithIntrinsicBounds(getSexIcon(user.getSex()), 0, 0, 0);
        //城市
        s.a(nationalityText, user.getCity(), "火星");
        //职业
        jobText.setText(user.getJob());
        //VIP标识
        if (user.getIs_vip() == 1)
        {
            vipImage.setVisibility(View.VISIBLE);
        } else
        {
            vipImage.setVisibility(View.GONE);
        }
        //等级图标
        levelImage.setImageResource(NumberFormatter.getLevelImageRes(user.getUser_level()));
        //认证
        if (!TextUtils.isEmpty(user.getV_explain()))
        {
            authText.setVisibility(View.VISIBLE);
            // An empty explanation hides the row, so a bare label prefix is never shown.
            authText.setText("认证：" + user.getV_explain());
        } else
        {
            authText.setVisibility(View.GONE);
        }
        //点赞、关注、粉丝、送出钻石
        praisedCountText.setText(user.getDigg_count());
        // These counters are set straight from the model's fields, with no local number
        // formatting.
        focusCountText.setText(user.getN_focus_count());
        fansCountText.setText(user.getN_fans_count());
        giveAwayText.setText(user.getN_use_diamonds());

        //是否是自己
        if (!isSelf)
        {
            //直播状态显示处理
            if (liveRoomModel != null)
            {
                // Cached so that a head tap joins this room instead of previewing the avatar.
                liveRoom = liveRoomModel;
                u.m(stateText, 0);
                // Only live_in 1 and 3 set a label; any other value leaves the badge showing its
                // earlier text, e.g. the layout default or a previous user's status.
                if (liveRoomModel.getLive_in() == 1)
                {
                    stateText.setText("直播中");
                } else if (liveRoomModel.getLive_in() == 3)
                {
                    stateText.setText("回播中");
                }
            } else
            {
                // No video: clearing the room makes head taps preview the avatar, and the badge is
                // hidden.
                liveRoom = null;
                u.m(stateText, View.GONE);
            }
        } else
        {
            // Own profile: the follow button is hidden but keeps its space, and the live badge and
            // liveRoom are left untouched.
            focusLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Notified after a successful follow request, according to the server's new state.
     */
    public interface FollowCallback
    {
        void onUnfollow();

        void onFollow();
    }
}
