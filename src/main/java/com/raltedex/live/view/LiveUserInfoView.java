/*
 * Builds the user-card panel shown in a live room: it inflates one layout, looks up its child
 * views once, and then fills them from an App_userinfoActModel when bindUserInfo is called. The
 * caller must set the dialog status, and normally the click listener, before binding, because
 * bindUserInfo returns without doing anything while the status is null. The status decides which
 * buttons are shown and which callbacks they get. Each button passes its click to the
 * ViewClickListener with ids from the user and author saved by the last bind, and updateFocusState
 * can be called again later to redraw only the follow button.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.dialog.LiveUserInfoDialog.LiveUserInfoDialogStatus;
import com.raltedex.live.dialog.LiveUserInfoDialog.ViewClickListener;
import com.raltedex.live.model.App_userinfoActModel;
import com.raltedex.live.model.App_userinfoActModel.To8toUser;
import com.raltedex.live.module.common.image.AvatarTransform;
import com.raltedex.live.module.common.utils.NumberFormatter;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live.report.ReportManager;
import com.sd.lib.context.AppContext;
import com.sd.lib.utils.TextUtil;
import com.sd.lib.utils.display.DensityUtil;
import core.live.room.state.LiveConfig;

public class LiveUserInfoView extends LinearLayout {
    /**
     * 关注的文本
     */
    private static final String FOLLOW_TEXT = "+关注";

    /**
     * 已关注文本
     */
    private static final String FOLLOWED_TEXT = "已关注";

    /**
     * 互相关注文本
     */
    private static final String MUTUAL_FOLLOW_TEXT = "互相关注";

    /**
     * @他 文本
     */
    private static final String AT_USER_TEXT = "@他";

    /**
     * 主页文本
     */
    private static final String HOME_PAGE_TEXT = "主页";

    /**
     * 举报文本
     */
    private static final String REPORT_TEXT = "举报";

    /**
     * 管理文本
     */
    private static final String MANAGE_TEXT = "管理";

    /**
     * 灰色文本颜色
     */
    private static final String GRAY_TEXT_COLOR = "#878B99";
    /**
     * 红色文本颜色
     */
    private static final String RED_TEXT_COLOR = "#FA5555";

    /**
     * 主播的信息
     */
    private To8toUser authorInfo;

    /**
     * 用户信息
     */
    private UserModel user;
    /**
     * 弹窗状态
     */
    private LiveUserInfoDialogStatus dialogStatus;

    /**
     * Receives every button and avatar click; each handler reads this field at click time, so it
     * may be set or replaced after binding, and while it is null clicks are ignored.
     */
    private ViewClickListener viewClickListener;


    /**
     * 左上角点击
     */
    private TextView topLeftText;
    /**
     * 右上角点击
     */
    private View topRightView;
    /**
     * 主播头像
     */
    private ImageView authorHeader;
    /***
     * 主播认证头像
     */
    private ImageView authorIdentityHeader;
    /**
     * 用户名
     */
    private TextView nickNameText;
    /**
     * 主播描述
     */
    private TextView authorDescText;
    /**
     * 关注数量
     */
    private TextView focusNumText;
    /**
     * 粉丝数量
     */
    private TextView fansNumText;
    /**
     * 送出b数量
     */
    private TextView sendTubiNumText;
    /**
     * 萝卜数量
     */
    private TextView carrotNumText;
    /**
     * 底部主页
     */
    private TextView bottomHomePageText;
    /**
     * 底部回复
     */
    private TextView bottomReplyText;
    /**
     * 底部关注
     */
    private TextView bottomFocusText;

    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    /**
     * Must be called before bindUserInfo; the status decides the button layout, and a value
     * outside the four handled states makes bindUserInfo throw.
     */
    public void setDialogStatus(LiveUserInfoDialogStatus status) {
        this.dialogStatus = status;
    }

    public LiveUserInfoView(Context context) {
        this(context, null);
    }

    public LiveUserInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveUserInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the inflated layout directly to this LinearLayout, so every findViewById below
        // searches that layout.
        LayoutInflater.from(context).inflate(R.layout.dialog_layout_live_room_user_info, this, true);
        initViews();
    }


    private void initViews() {
        topLeftText = findViewById(R.id.dialog_layout_live_room_user_info_tv_top_left);
        topRightView = findViewById(R.id.dialog_layout_live_room_user_info_iv_top_right);
        authorHeader = findViewById(R.id.dialog_layout_live_room_user_info_iv_author_header);
        authorIdentityHeader = findViewById(R.id.dialog_layout_live_room_user_info_iv_author_identity_header);
        nickNameText = findViewById(R.id.dialog_layout_live_room_user_info_tv_nick_name);
        authorDescText = findViewById(R.id.dialog_layout_live_room_user_info_tv_author_desc);
        fansNumText = findViewById(R.id.dialog_layout_live_room_user_info_tv_fans_num);
        focusNumText = findViewById(R.id.dialog_layout_live_room_user_info_tv_focus_num);
        sendTubiNumText = findViewById(R.id.dialog_layout_live_room_user_info_tv_send_tubi_num);
        carrotNumText = findViewById(R.id.dialog_layout_live_room_user_info_tv_carrot_num);
        bottomHomePageText = findViewById(R.id.dialog_layout_live_room_user_info_tv_bottom_home_page);
        bottomReplyText = findViewById(R.id.dialog_layout_live_room_user_info_tv_bottom_reply);
        bottomFocusText = findViewById(R.id.dialog_layout_live_room_user_info_tv_bottom_focus);

        // Only the top-right view is wired here; every other listener depends on the status and is
        // attached during bindUserInfo.
        topRightView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null) {
                    viewClickListener.onTopRightClick();
                }
            }
        });
        // Reports the panel show event once per constructed view, not once per bind.
        ReportManager.reportShow("live_follow_pop");
    }

    /**
     * 开始绑定用户信息
     */
    public void bindUserInfo(App_userinfoActModel info, boolean isAuthorSelf) {
        // Without a status there is no way to choose the layout, so the whole bind is skipped and
        // the view keeps its inflated defaults.
        if (dialogStatus == null || info == null) {
            return;
        }
        authorInfo = info.getTo8toUser();
        user = info.getUser();
        // Both fields are assigned before this check, so an incomplete model still replaces what
        // the click handlers read from an earlier bind.
        if (authorInfo == null || user == null) {
            return;
        }
        // The player-to-player and viewer-to-viewer states only get the home-page button; follow,
        // reply and the top-left action stay as inflated.
        if (dialogStatus == LiveUserInfoDialogStatus.statusPlayer2Player || dialogStatus == LiveUserInfoDialogStatus.statusViewer2Viewer) {
            bottomHomePageText.setVisibility(View.VISIBLE);
            bottomHomePageText.setText(HOME_PAGE_TEXT);
            bindHomePageListener();

            if (dialogStatus == LiveUserInfoDialogStatus.statusPlayer2Player) {//自己是主播
                // setClickable(false) has to come after bindHomePageListener, because setting a
                // click listener marks the view clickable again; the disabled colour shows the
                // state.
                if (isAuthorCompany()) {//企业主播时主页不可点击
                    bottomHomePageText.setTextColor(DensityUtil.getResources().getColor(R.color.user_info_text_disable));
                    bottomHomePageText.setClickable(false);
                }
            }
        } else if (dialogStatus == LiveUserInfoDialogStatus.statusViewer2OtherViewer || dialogStatus == LiveUserInfoDialogStatus.statusViewer2Player) {
            // 观看者查看其他的观看者或者主播
            topLeftText.setText(REPORT_TEXT);
            // Binds the top-left text to onReportClick with the bound user's id, matching the
            // REPORT_TEXT label set just above.
            bindUnfollowListener();

            bottomFocusText.setVisibility(View.VISIBLE);
            // has_focus picks the label, the colour and which follow callback the bottom button
            // fires; see updateFocusState.
            updateFocusState(info.getHas_focus());

            bottomReplyText.setVisibility(View.VISIBLE);
            bottomReplyText.setText(AT_USER_TEXT);
            bindReplyListener();

            bottomHomePageText.setVisibility(View.VISIBLE);
            bottomHomePageText.setText(HOME_PAGE_TEXT);
            bindHomePageListener();

        } else if (dialogStatus == LiveUserInfoDialogStatus.statusPlayer2Viewer) {
            // 主播查看其他人
            if (info.getIs_forbid() == 1) {
                //已经被禁言
                topLeftText.setText(MANAGE_TEXT);
                // When the viewer is already muted (is_forbid == 1), the same MANAGE_TEXT label
                // routes to onForbiddenManageClick instead of onManageClick.
                bindKickListener();
            } else {
                topLeftText.setText(MANAGE_TEXT);
                bindManageListener();
            }

            bottomFocusText.setVisibility(View.VISIBLE);
            // This label is replaced at once by updateFocusState, which sets the text for every
            // has_focus value.
            bottomFocusText.setText(FOLLOW_TEXT);
            updateFocusState(info.getHas_focus());

            // Reply is left as inflated only when isAuthorSelf is true; in the two viewer states
            // above it is always made visible.
            if (!isAuthorSelf) {
                // 如果是自己则不显示@他这个按钮
                bottomReplyText.setVisibility(View.VISIBLE);
                bottomReplyText.setText(AT_USER_TEXT);
                bindReplyListener();
            }

            bottomHomePageText.setVisibility(View.VISIBLE);
            bottomHomePageText.setText(HOME_PAGE_TEXT);
            bindHomePageListener();
        } else {
            // Thrown after authorInfo and user were already replaced, so a failed bind still
            // changes what later clicks report.
            throw new IllegalStateException("不能识别的状态");
        }

        //主播信息
        Glide.with(AppContext.get()).load(authorInfo.getAuthorAvatar()).transform(new AvatarTransform()).into(authorHeader);
        //主播认证信息
        if (!TextUtils.isEmpty(authorInfo.getIdentificationPic())) {
            // The badge is only ever made visible here, never hidden, so with an empty picture it
            // keeps whatever visibility it already had.
            authorIdentityHeader.setVisibility(View.VISIBLE);
            Glide.with(AppContext.get()).load(authorInfo.getIdentificationPic()).transform(new AvatarTransform()).into(authorIdentityHeader);
        }
        //昵称
        TextUtil.setTextOrDefault(nickNameText, (CharSequence) authorInfo.getAuthorName(), (CharSequence) "您未设置昵称");
        //描述
        TextUtil.setTextOrDefault(authorDescText, (CharSequence) authorInfo.getSignature(), (CharSequence) "");

        //关注数
        focusNumText.setText(NumberFormatter.format(user.getFocus_count()));
        //粉丝数
        fansNumText.setText(NumberFormatter.format(user.getFans_count()));
        //送出b数
        sendTubiNumText.setText(NumberFormatter.format(user.getUse_diamonds()));
        //萝卜数量
        carrotNumText.setText(NumberFormatter.format(user.getTicket()));

        // Replaces any avatar listener from an earlier bind; it sends the author's uid as a string
        // together with the author identity.
        authorHeader.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null && authorInfo != null) {
                    viewClickListener.onAvatarClick(String.valueOf(authorInfo.getUid()), authorInfo.getAuthorIdentity());
                }
            }
        });

        //企业主播时头像不可点击
        if (isAuthorCompany()) {
            // Must stay after the setOnClickListener above, which makes the view clickable; for a
            // company author the avatar is still shown but taps do nothing.
            authorHeader.setClickable(false);
        }
    }

    /**
     * Used only for muted viewers in the player-to-viewer state; passes the bound user's id to
     * onForbiddenManageClick.
     */
    private void bindKickListener() {
        topLeftText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null && user != null) {
                    viewClickListener.onForbiddenManageClick(user.getUser_id());
                }
            }
        });
    }


    /**
     * 关注监听
     */
    private void bindFollowListener() {
        // Attached when has_focus is 1 or 2, so tapping an already-followed button calls
        // onFollowedClick rather than onFollowClick.
        bottomFocusText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null && user != null) {
                    viewClickListener.onFollowedClick(user.getUser_id());
                }
            }
        });
    }


    private void bindManageListener() {
        topLeftText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null && user != null) {
                    viewClickListener.onManageClick(user.getUser_id());
                }
            }
        });
    }

    /**
     * 回复用户
     */
    private void bindReplyListener() {
        // The reply_btn click is reported only when a listener exists and a user is bound, after
        // the callback returns.
        bottomReplyText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null && user != null) {
                    viewClickListener.onReplyClick(user.getUser_id());
                    ReportManager.reportClick("reply_btn");
                }
            }
        });
    }

    /**
     * 默认的关注的监听
     */
    private void bindReportListener() {
        // Attached for the not-followed state; besides onFollowClick it also posts a follow-click
        // report.
        bottomFocusText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null && user != null) {
                    viewClickListener.onFollowClick(user.getUser_id());
                    ReportManager.reportFollowClick();
                }
            }
        });
    }

    /**
     * 点击举报
     */
    private void bindUnfollowListener() {
        // Binds the top-left text, labelled REPORT_TEXT in the viewer states, to onReportClick
        // with the bound user's id.
        topLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null && user != null) {
                    viewClickListener.onReportClick(user.getUser_id());
                }
            }
        });
    }

    /**
     * 跳转至用户主页
     */
    private void bindHomePageListener() {
        // Needs both user and authorInfo; the user id goes out with the author identity, and
        // main_page_btn is reported after the callback.
        bottomHomePageText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null && user != null && authorInfo != null) {
                    viewClickListener.onHomePageClick(user.getUser_id(), authorInfo.getAuthorIdentity());

                    ReportManager.reportClick("main_page_btn");
                }
            }
        });
    }

    /**
     * 更新关注的按钮的状态
     *
     * @param has_focus
     */
    public void updateFocusState(int has_focus) {
        // Every branch sets text, colour and listener together, so a later call fully replaces the
        // previous follow state: 1 gives grey FOLLOWED_TEXT, 2 gives grey MUTUAL_FOLLOW_TEXT, and
        // 0 or any other value gives red FOLLOW_TEXT.
        if (has_focus == 1) {
            bottomFocusText.setText(FOLLOWED_TEXT);
            bottomFocusText.setTextColor(Color.parseColor(GRAY_TEXT_COLOR));
            // 显示已经关注的状态
            bindFollowListener();
        } else if (has_focus == 2) {
            bottomFocusText.setText(MUTUAL_FOLLOW_TEXT);
            bottomFocusText.setTextColor(Color.parseColor(GRAY_TEXT_COLOR));
            // 显示互相关注
            bindFollowListener();
        } else {
            // 没有关注的状态
            bottomFocusText.setText(FOLLOW_TEXT);
            bottomFocusText.setTextColor(Color.parseColor(RED_TEXT_COLOR));
            // 关注
            bindReportListener();
        }
    }

    /**
     * 当前整个页面的主播是企业
     *
     * @return true：企业号
     */
    public boolean isAuthorCompany() {
        // Before any bind has stored an author, the panel is treated as non-company.
        if (authorInfo == null) {
            return false;
        } else {
            // Both the room-wide LiveConfig flag and the author's own flag must be true; if only
            // one is true, the home page and avatar stay clickable.
            return LiveConfig.getInstance().isCompanyUser() && authorInfo.isCompanyAuthor();
        }
    }
}
