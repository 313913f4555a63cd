/*
 * Shows a user's home page. It has a collapsing header with profile info, three swipeable lists
 * (works, live, liked videos) and a title bar with close, follow, chat and more-menu actions.
 * onCreate fills the view fields, picks self-versus-other visibility, builds the tabs and the
 * pager, then fetches the home data through requestUserHome. That fetch stores the follow and
 * block state and refreshes the title bar, tab counts, video lists and info view. Follow, block
 * and report actions each call the server, and some outcomes trigger a fresh home fetch instead of
 * a local UI patch. mHasFocus and mHasBlack are shared by these callbacks, the more-menu dialog
 * and the title alpha listener.
 */
package com.raltedex.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import core.live.room.info.UserManager;
import core.live.room.state.LiveConfig;
import app.module.smv.event.BackPressedEvent;
import app.lib.event.bus.EventDispatcher;
import common.kit.http.request.RequestHandle;

import com.obtenor.tmui.common.util.ToastUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.appview.SVUserHomeInfoView;
import com.raltedex.live.appview.userhome.LiveUserHomeLiveAppView;
import com.raltedex.live.dialog.MoreMenuDialog;
import com.raltedex.live.model.App_followActModel;
import com.raltedex.live.model.App_tipoff_typeActModel;
import com.raltedex.live.model.App_tipoff_typeModel;
import com.raltedex.live.model.App_user_homeActModel;
import com.raltedex.live.model.User_set_blackActModel;
import com.raltedex.live.module.chat.activity.PrivateChatActivity;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_small_video.appview.SVLikesVideoListView;
import com.raltedex.module_small_video.appview.SVUserVideoListView;
import com.raltedex.module_small_video.appview.SVWorksVideoListView;
import com.gavin.view.flexible.FlexibleLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.sd.lib.adapter.FPagerAdapter;
import com.sd.lib.dialoger.TargetDialoger;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogMenuView;
import com.sd.lib.selection.b.e_2;
import com.sd.lib.selection.d.f;
import com.sd.lib.selection.d.g;
import com.sd.lib.selection.views.FTabUnderline;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.selectmanager.c_2;
import com.sd.lib.utils.u;
import com.sd.lib.viewpager.FViewPager;

import java.util.ArrayList;
import java.util.List;

public class SVUserHomeActivity extends BaseActivity
{
    /**
     * Key the profile id travels under; start writes it and onCreate reads it back.
     */
    public static final String EXTRA_USER_ID = "extra_user_id";
    /**
     * Compared with the signed-in user's id to set mIsSelf, and returned by the getUserId override
     * of each of the three list pages.
     */
    private String mUserId;

    private FViewPager vpg_content;
    private View ll_tab;
    private FTabUnderline tab_works;
    private FTabUnderline tab_live;
    private FTabUnderline tab_likes;
    private TextView tv_title_name;
    private TextView tv_title_focus;
    private LinearLayout ll_title_close;
    private LinearLayout ll_title_chat;
    private LinearLayout ll_title_more;
    private AppBarLayout appbar;

    private FlexibleLayout layout_content;
    private SVUserHomeInfoView view_info;
    private MoreMenuDialog mMoreDialog;

    /**
     * Given the three tabs in the order works, live, likes; that order matches the pager indexes
     * 0, 1, 2 used in initViewPager and onPageSelected.
     */
    private c_2<FTabUnderline> mSelectManager = new c_2<>();
    /**
     * Holds only the latest home request. Follow, block and report calls are not stored, so
     * cancelRequest affects the home fetch alone.
     */
    private RequestHandle mRequestHandler;
    private SVWorksVideoListView mViewWorks;
    private SVLikesVideoListView mViewLikes;
    private LiveUserHomeLiveAppView mLiveView;
    private UserHomePagerAdapter mPagerAdapter; //ViewPager适配器
    /**
     * 1 means followed; set from server replies and from the info view's unfollow callback, and
     * read by TitleAlphaListener to decide whether the chat entry fades.
     */
    private int mHasFocus;//是否关注
    /**
     * 1 means blocked; handed to MoreMenuDialog when it is first built, and pushed to it again
     * after every block or home reply.
     */
    private int mHasBlack;//是否拉黑
    /**
     * Set only in initData when the ids match; stays false when no user is signed in.
     */
    private boolean mIsSelf = false;
    private FDialogMenuView mFDialogMenuView;

    public static void start(Activity activity, String userId)
    {
        Intent intent = new Intent(activity, SVUserHomeActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sv_act_user_home);

        // If the extra is missing this is null, and initData's equals check then treats the page
        // as another user's.
        mUserId = getIntent().getStringExtra(EXTRA_USER_ID);
        // initView must run first because the other steps use the fields it fills. The request
        // goes last so its reply finds the pager adapter that setHasBlack needs; setHasBlack does
        // nothing while mPagerAdapter is null.
        initView();
        initData();
        initTabs();
        initViewPager();
        requestUserHome();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Drops the pending home request; requests the activity does not track keep running.
        cancelRequest();
    }

    @Override
    protected void onInitContentView(View contentView)
    {
        super.onInitContentView(contentView);
        // 取消状态栏填充布局
        contentView.setFitsSystemWindows(false);
    }

    /**
     * 取消请求
     */
    private void cancelRequest()
    {
        if (mRequestHandler != null)
        {
            mRequestHandler.cancel();
            // Clearing the field makes a repeated call a no-op.
            mRequestHandler = null;
        }
    }

    private void initView()
    {
        vpg_content = (FViewPager) findViewById(R.id.vpg_content);
        ll_tab = findViewById(R.id.ll_tab);
        tab_works = (FTabUnderline) findViewById(R.id.tab_works);
        tab_live = (FTabUnderline) findViewById(R.id.tab_live);
        tab_likes = (FTabUnderline) findViewById(R.id.tab_likes);
        tv_title_name = (TextView) findViewById(R.id.tv_title_name);
        tv_title_focus = (TextView) findViewById(R.id.tv_title_focus);
        ll_title_close = (LinearLayout) findViewById(R.id.ll_title_close);
        ll_title_chat = (LinearLayout) findViewById(R.id.ll_title_chat);
        ll_title_more = (LinearLayout) findViewById(R.id.ll_title_more);
        appbar = (AppBarLayout) findViewById(R.id.appbar);
        // Fades the title name, follow button and chat entry as the header collapses; see
        // TitleAlphaListener.
        appbar.addOnOffsetChangedListener(new TitleAlphaListener());

        ImageView iv_background = (ImageView) findViewById(R.id.iv_background);

        layout_content = (FlexibleLayout) findViewById(R.id.layout_content);
        // The readiness hook passed here answers true only while the app bar's top is at 0, that
        // is, while it is not scrolled away.
        layout_content.a(iv_background).a(new com.gavin.view.flexible.c.b_2()
        {
            @Override
            public boolean isReady()
            {
                return appbar.getTop() == 0;
            }
        });
        view_info = (SVUserHomeInfoView) findViewById(R.id.view_info);
        view_info.setCallback(new SVUserHomeInfoView.FollowCallback()
        {
            @Override
            public void onUnfollow()
            {
                // Unfollowing from the info view is applied locally. Following instead re-fetches
                // the home data, which then shows the chat entry from the server state.
                mHasFocus = 0;
                tv_title_focus.setVisibility(View.VISIBLE);
                ll_title_chat.setVisibility(View.GONE);
            }

            @Override
            public void onFollow()
            {
                requestUserHome();
            }
        });

        // All four title controls go through onClick below.
        ll_title_close.setOnClickListener(this);
        ll_title_chat.setOnClickListener(this);
        ll_title_more.setOnClickListener(this);
        tv_title_focus.setOnClickListener(this);

        com.sd.lib.statusbar.b_2.a(getWindow(), false);
        View toolbar = findViewById(R.id.toolbar);
        u.g(toolbar, com.sd.lib.utils.v.e_2.e());
    }

    private void initData()
    {
        // Null when nobody is signed in; the title controls then keep their layout visibility and
        // mIsSelf stays false.
        final UserModel userSelf = UserManager.getUser();
        if (userSelf != null)
        {
            if (!userSelf.getUser_id().equals(mUserId))
            {
                ll_title_more.setVisibility(View.VISIBLE);
                tv_title_focus.setVisibility(View.VISIBLE);
            } else
            {
                mIsSelf = true;
                // On one's own page these become INVISIBLE rather than GONE, so they keep their
                // space in the title bar.
                ll_title_more.setVisibility(View.INVISIBLE);
                tv_title_focus.setVisibility(View.INVISIBLE);
                ll_title_chat.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void initTabs()
    {
        final e_2 tabTextStyler = new e_2<f>()
        {
            @Override
            public void a(f oldItem, f newItem)
            {
                oldItem.l(getResources().getColor(R.color.res_text_gray_l));
                newItem.l(getResources().getColor(R.color.res_main_color));

                oldItem.b(com.sd.lib.utils.v.e_2.a(8));
                newItem.b(com.sd.lib.utils.v.e_2.a(8));
            }
        };

        final e_2 tabIndicatorStyler = new e_2<g>()
        {
            @Override
            public void a(g oldItem, g newItem)
            {
                oldItem.o(com.sd.lib.utils.v.e_2.a(13));

                oldItem.setBackgroundColor(Color.TRANSPARENT);
                newItem.setBackgroundColor(getResources().getColor(R.color.res_main_color));
            }
        };

        // All three tabs share the same two styler instances. The works and live labels come from
        // resources, the likes label is a literal, and requestUserHome later overwrites all three
        // with counts.
        tab_works.a.setText(getString(R.string.smv_search_text_1));
        com.sd.lib.selection.b.c_2.a(tab_works.a).a(tabTextStyler).a(false);
        com.sd.lib.selection.b.c_2.a(tab_works.b).a(tabIndicatorStyler).a(false);

        tab_live.a.setText(getString(R.string.live_tab_live));
        com.sd.lib.selection.b.c_2.a(tab_live.a).a(tabTextStyler).a(false);
        com.sd.lib.selection.b.c_2.a(tab_live.b).a(tabIndicatorStyler).a(false);

        tab_likes.a.setText("喜欢");
        com.sd.lib.selection.b.c_2.a(tab_likes.a).a(tabTextStyler).a(false);
        com.sd.lib.selection.b.c_2.a(tab_likes.b).a(tabIndicatorStyler).a(false);

        // Only select events act, mapping the chosen tab to page 0, 1 or 2; deselect events are
        // ignored.
        mSelectManager.a(new SelectManager.a_2<FTabUnderline>()
        {
            @Override
            public void a(boolean select, FTabUnderline item)
            {
                if (select)
                {
                    if (item == tab_works)
                    {
                        vpg_content.setCurrentItem(0);
                    } else if (item == tab_live)
                    {
                        vpg_content.setCurrentItem(1);
                    } else if (item == tab_likes)
                    {
                        vpg_content.setCurrentItem(2);
                    }
                }
            }
        });

        mSelectManager.a(tab_works, tab_live, tab_likes);
        mSelectManager.d(tab_works);
    }

    private void initViewPager()
    {
        // With three pages, a limit of 2 keeps every page alive from any position, so the list
        // views held in the adapter stay attached.
        vpg_content.setOffscreenPageLimit(2);

        // The order here fixes the page indexes: 0 works, 1 live, 2 likes. The tab listener,
        // onPageSelected and setHasBlack all depend on it.
        List<View> dataHolder = new ArrayList<>();
        dataHolder.add(getViewWorks());
        dataHolder.add(getLiveView());
        dataHolder.add(getViewLikes());
        vpg_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Feeds the new page index back to mSelectManager together with true; the indexes
                // line up with the tab order given in initTabs.
                mSelectManager.a(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });

        mPagerAdapter = new UserHomePagerAdapter(getActivity());
        mPagerAdapter.getDataHolder().a(dataHolder);
        vpg_content.setAdapter(mPagerAdapter);
    }

    /**
     * Created once and reused. The override reads mUserId at call time, so the list always sees
     * the id read in onCreate.
     */
    private SVWorksVideoListView getViewWorks()
    {
        if (mViewWorks == null)
        {
            mViewWorks = new SVWorksVideoListView(this, null)
            {
                @Override
                public String getUserId()
                {
                    return mUserId;
                }
            };
        }

        return mViewWorks;
    }

    private SVLikesVideoListView getViewLikes()
    {
        if (mViewLikes == null)
        {
            mViewLikes = new SVLikesVideoListView(this, null)
            {
                @Override
                public String getUserId()
                {
                    return mUserId;
                }
            };
        }

        return mViewLikes;
    }

    private LiveUserHomeLiveAppView getLiveView()
    {
        if (mLiveView == null)
        {
            mLiveView = new LiveUserHomeLiveAppView(this, null)
            {
                @Override
                public String getUserId()
                {
                    return mUserId;
                }
            };
            // Only the live page is given the fl_tab_content container.
            mLiveView.setContainer(findViewById(R.id.fl_tab_content));
        }
        return mLiveView;
    }

    private MoreMenuDialog getMoreDialog()
    {
        if (mMoreDialog == null)
        {
            // Uses mHasBlack as it stands at first creation. This can happen inside a home reply,
            // after mHasBlack was just set; later changes arrive through setHasBlack.
            mMoreDialog = new MoreMenuDialog(this, mHasBlack);
            mMoreDialog.setMenuListener(new MoreMenuDialog.MoreMenuListener()
            {
                @Override
                public void onChatClick()
                {
                    onClickChat();
                }

                @Override
                public void onBlackClick()
                {
                    onClickBlack();
                }

                @Override
                public void onTipOffClick()
                {
                    requestTipOffType();
                }
            });
        }
        return mMoreDialog;
    }

    private void onClickClose()
    {
        onBackPressed();
    }

    private void onClickBlack()
    {
        // Blocking (state 0) asks for confirmation first. Unblocking (any other value) sends the
        // request at once.
        if (mHasBlack == 0)
        {
            FDialogConfirmView mFDialogConfirmView = new FDialogConfirmView(this);
            mFDialogConfirmView.a((String) null);
            mFDialogConfirmView.setTextContent("TA将无法看到你发布的内容，确认要拉黑吗？");
            mFDialogConfirmView.d.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mFDialogConfirmView.a(getResources().getColor(R.color.res_text_gray_l));
            mFDialogConfirmView.a(new com.sd.lib.dialogview.b_2.a_2()
            {
                @Override
                public void b(View v, com.sd.lib.dialogview.b_2 item)
                {
                    // The request goes out only from the confirm button's handler.
                    super.b(v, item);
                    requestSetBlack();
                }
            });
            mFDialogConfirmView.getDialoger().show();
        } else
        {
            requestSetBlack();
        }
    }

    /**
     * 设置拉黑
     */
    private void requestSetBlack()
    {
        // The reply carries the resulting block state, which is stored rather than flipping
        // mHasBlack locally. A result of 1 triggers a full home fetch, which also refreshes the
        // lists. Any other result updates the works and likes lists directly with the reply's
        // message.
        AreaApi.requestSetBlack(mUserId, new HttpCallback<User_set_blackActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    mHasBlack = getActModel().getHas_black();
                    getMoreDialog().setHasBlack(mHasBlack);
                    if (getActModel().getHas_black() == 1)
                    {
                        requestUserHome();
                    } else
                    {
                        setHasBlack(mHasBlack, getActModel().getHas_black_msg());
                    }
                }
            }
        });
    }

    private void onClickChat()
    {
        Intent intent = new Intent(getActivity(), PrivateChatActivity.class);
        // Uses the literal key string, which equals EXTRA_USER_ID.
        intent.putExtra("extra_user_id", mUserId);
        startActivity(intent);
    }

    /**
     * 关注取消关注
     */
    private void requestFollow()
    {
        // The reply's has_focus is the resulting state. A value of 1 re-fetches the home data,
        // which hides the follow button and shows chat. Anything else shows follow and hides chat
        // right here.
        AreaApi.requestFollow(mUserId, 0, new HttpCallback<App_followActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    mHasFocus = getActModel().getHas_focus();
                    if (getActModel().getHas_focus() == 1)
                    {
                        requestUserHome();
                    } else
                    {
                        tv_title_focus.setVisibility(View.VISIBLE);
                        ll_title_chat.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void requestTipOffType()
    {
        AreaApi.requestTipOffType(new HttpCallback<App_tipoff_typeActModel>()
        {
            @Override
            public void onSuccess()
            {
                // Checks status 1 rather than isOk; any other status only shows a toast saying the
                // report list is empty.
                if (getActModel().getStatus() == 1)
                {
                    final List<App_tipoff_typeModel> types = getActModel().getList();
                    // The click position indexes into types, the same list converted to the menu
                    // items below, so positions line up. The second override only calls super.
                    getDialogMenuView().a(new com.sd.lib.dialogview.c_2.a_2()
                    {
                        @Override
                        public void a(View view, int position, com.sd.lib.dialogview.c_2 menuView)
                        {
                            super.a(view, position, menuView);
                            requestTipOff(types.get(position).getId());
                        }

                        @Override
                        public void a(View view, com.sd.lib.dialogview.c_2 menuView)
                        {
                            super.a(view, menuView);
                        }
                    });
                    getDialogMenuView().a(types.toArray());
                    getDialogMenuView().getDialoger().show();
                } else
                {
                    ToastUtil.show("举报列表为空");
                }
            }
        });
    }

    /**
     * One menu view is created lazily and reused. Each report-type reply sets a listener and items
     * on it before showing it.
     */
    private FDialogMenuView getDialogMenuView()
    {
        if (mFDialogMenuView == null)
        {
            mFDialogMenuView = new FDialogMenuView(this);
        }

        return mFDialogMenuView;
    }

    private void requestTipOff(final long tipOffId)
    {
        // The report sends the current room id from LiveConfig, the viewed user and the chosen
        // type. The menu is dismissed only on status 1; otherwise it stays open with no message.
        AreaApi.requestTipOff(LiveConfig.getInstance().getCurrentId(), mUserId, tipOffId, new HttpCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().getStatus() == 1)
                {
                    ToastUtil.show("已收到举报消息,我们将尽快落实处理");
                    getDialogMenuView().dismiss();
                }

            }
        });
    }

    /**
     * 获取主页信息
     */
    private void requestUserHome()
    {
        // Cancels any earlier home request first, so only the newest handle is kept and later
        // cancelled on destroy.
        cancelRequest();
        mRequestHandler = AreaApi.requestUserHome(mUserId, new HttpCallback<App_user_homeActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // Skips every view update once the activity is finishing.
                    if (isFinishing())
                    {
                        return;
                    }
                    App_user_homeActModel actModel = getActModel();
                    mHasFocus = actModel.getHas_focus();
                    mHasBlack = actModel.getHas_black();
                    getMoreDialog().setHasBlack(mHasBlack);
                    setHasBlack(mHasBlack, actModel.getHas_black_msg());
                    // If followed (1), follow is GONE and chat is shown. Otherwise follow stays
                    // INVISIBLE on one's own page and VISIBLE elsewhere, and chat is GONE.
                    if (mHasFocus == 1)
                    {
                        tv_title_focus.setVisibility(View.GONE);
                        ll_title_chat.setVisibility(View.VISIBLE);
                    } else
                    {
                        if (mIsSelf)
                        {
                            tv_title_focus.setVisibility(View.INVISIBLE);
                        } else
                        {
                            tv_title_focus.setVisibility(View.VISIBLE);
                        }
                        ll_title_chat.setVisibility(View.GONE);
                    }

                    UserModel userModel = actModel.getUser();
                    if (userModel != null)
                    {
                        tv_title_name.setText(userModel.getNick_name());
                        // A null or empty count hides its tab. Any non-empty count shows the tab
                        // row and replaces that tab's label from initTabs; the tab itself is not
                        // made visible again here.
                        if (TextUtils.isEmpty(userModel.getWorks_count()))
                        {
                            tab_works.setVisibility(View.GONE);
                        } else
                        {
                            ll_tab.setVisibility(View.VISIBLE);
                            tab_works.a.setText(userModel.getWorks_count());
                        }

                        if (TextUtils.isEmpty(userModel.getZhibo_count()))
                        {
                            tab_live.setVisibility(View.GONE);
                        } else
                        {
                            ll_tab.setVisibility(View.VISIBLE);
                            tab_live.a.setText(userModel.getZhibo_count());
                        }

                        if (TextUtils.isEmpty(userModel.getLike_svideo_count()))
                        {
                            tab_likes.setVisibility(View.GONE);
                        } else
                        {
                            ll_tab.setVisibility(View.VISIBLE);
                            tab_likes.a.setText(userModel.getLike_svideo_count());
                        }
                    }
                    // The info view gets the whole reply plus mIsSelf, so it can render self and
                    // other profiles differently.
                    view_info.bindData(actModel, mIsSelf);
                }
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == ll_title_close)
        {
            onClickClose();
        } else if (v == ll_title_chat)
        {
            onClickChat();
        } else if (v == ll_title_more)
        {
            // The more menu is anchored to ll_title_more at BottomOutsideRight before it is shown.
            getMoreDialog().target().a(-20).a(ll_title_more, TargetDialoger.Position.BottomOutsideRight);
            getMoreDialog().show();
        } else if (v == tv_title_focus)
        {
            requestFollow();
        }
    }

    @Override
    public void onBackPressed()
    {
        // As a top-level activity the usual back handling runs. When hosted in a parent activity,
        // a BackPressedEvent is posted on the EventDispatcher instead.
        if (getParent() == null)
        {
            super.onBackPressed();
        } else
        {
            EventDispatcher.getInstance().post(new BackPressedEvent());
        }
    }

    /**
     * 设置视频圈的拉黑状态
     */
    private void setHasBlack(int hasBlack, String msg)
    {
        if (mPagerAdapter != null)
        {
            // Indexes 0 and 2 are the works and likes pages from initViewPager; the live page at 1
            // is not updated. The casts assume both pages are SVUserVideoListView instances.
            SVUserVideoListView workView = (SVUserVideoListView) mPagerAdapter.getDataHolder().get(0);
            SVUserVideoListView likesView = (SVUserVideoListView) mPagerAdapter.getDataHolder().get(2);
            if (workView != null)
            {
                workView.showEmptyText(hasBlack, msg);
            }
            if (likesView != null)
            {
                likesView.showEmptyText(hasBlack, msg);
            }
        }
    }

    /**
     * Returns the same prebuilt view for each position from the holder filled in initViewPager;
     * nothing is inflated here.
     */
    private class UserHomePagerAdapter extends FPagerAdapter<View>
    {
        @Override
        public View getView(ViewGroup parent, int position)
        {
            return getDataHolder().get(position);
        }

        private UserHomePagerAdapter(Activity activity)
        {
            super(activity);
        }
    }

    private class TitleAlphaListener implements AppBarLayout.OnOffsetChangedListener
    {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
        {
            // verticalOffset is zero or negative as the bar collapses, so the absolute value is
            // the number of pixels scrolled.
            int scrollOffset = Math.abs(verticalOffset);
            int totalScroll = appBarLayout.getTotalScrollRange();
            // Fully expanded, alpha is 0, so the title name, follow button and (when followed)
            // chat entry are hidden.
            if (scrollOffset == 0)
            {
                tv_title_focus.setAlpha(scrollOffset);
                tv_title_name.setAlpha(scrollOffset);
                if (mHasFocus == 1)
                {
                    ll_title_chat.setAlpha(scrollOffset);
                }
            } else
            {
                // lastOffset is the number of pixels left before full collapse. Within the last
                // 100 the alpha ramps up. For example, with totalScroll 500 and scrollOffset 450,
                // lastOffset is 50 and value is 0.5; at 500 it reaches 1.
                final int lastOffset = totalScroll - scrollOffset;
                if (lastOffset <= 100)
                {
                    float value = (100 - lastOffset) / 100f;
                    // At exactly 100 pixels left the ramp gives 0, which is raised to 0.1. A
                    // negative lastOffset would give more than 1, so the next lines clamp it.
                    if (value == 0)
                    {
                        value = 0.1f;
                    }
                    tv_title_focus.setAlpha((value > 1 ? 1 : value));
                    tv_title_name.setAlpha((value > 1 ? 1 : value));
                    if (mHasFocus == 1)
                    {
                        // The chat entry follows the same ramp value as the title and follow
                        // button.
                        ll_title_chat.setAlpha((value > 1 ? 1 : value));
                    }
                } else
                {
                    // More than 100 pixels from full collapse, the title controls stay hidden.
                    // Chat alpha is only touched when followed, since chat is GONE otherwise.
                    tv_title_focus.setAlpha(0);
                    tv_title_name.setAlpha(0);
                    if (mHasFocus == 1)
                    {
                        ll_title_chat.setAlpha(0);
                    }
                }
            }
        }
    }
}
