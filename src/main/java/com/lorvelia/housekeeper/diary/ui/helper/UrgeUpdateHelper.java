/*
 * Runs the urge button on a diary detail page. A click reports an event, and if the login check
 * passes it sends the urge request, vibrates, pulses the icon and starts a flight in
 * UrgeUpdateLayout from the button's point view to the avatar. Near the end of the flight the
 * avatar pulses. After the first pulse only, a notice replaces the name and follow button for
 * about two seconds. At the end of the flight a counter goes up and later shrinks away and resets.
 * onData supplies the diary id and hides the button on the user's own diary.
 */
package com.lorvelia.housekeeper.diary.ui.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Service;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;
import com.lorvelia.housekeeper.base.util.LoginChecker;
import com.lorvelia.housekeeper.diary.api.TDiaryApi;
import com.lorvelia.housekeeper.diary.ui.custom.TCountTextView;
import com.lorvelia.housekeeper.diary.ui.custom.UrgeUpdateLayout;
import com.lorvelia.housekeeper.diary.ui.locale.TLocaleDetailActivity;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import netcallback.ResponseCallback;

public class UrgeUpdateHelper implements PageLifecycleListener<TLocaleDetail> {

    private final View rootView;
    private final TLocaleDetailActivity activity;

    private UrgeUpdateLayout urgeLayout;
    private View avatarView;
    private View nameView;
    private View followButton;
    private TextView noticeText;
    private View urgeNoticeView;
    private View urgeRootView;
    private View urgeIconView;
    private View urgePointView;
    private TCountTextView urgeCountView;

    /**
     * Parsed in onData and 0 until then, or when the data has no id, so an early click sends 0.
     */
    private int diaryId;
    private TLocaleDetail localeDetail;
    /**
     * Latches after the first avatar pulse, so the notice appears at most once per helper
     * instance.
     */
    private boolean urgeAnimated = false;
    /**
     * Stays null if the service lookup failed, and sendUrge then skips vibrating.
     */
    private Vibrator vibrator = null;

    /**
     * Counts urges in a row and is reset to 0 only when the shrink animation runs to its end.
     */
    private int urgeCount = 0;

    public UrgeUpdateHelper(TLocaleDetailActivity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
        initViews();
    }

    /**
     * 动画
     */
    private void  playAvatarPulse(){
        //头像动画
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(avatarView, "scaleX", 1f, 1.2f, 1f);
        // Each axis goes 1 → 1.2 → 1 within the set's 500 ms, so the avatar grows by 20% and
        // settles back.
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(avatarView, "scaleY", 1f, 1.2f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
        animatorSet.start();

        // The end callback is where the one-time notice starts, so it follows the pulse rather
        // than the click.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if(!urgeAnimated){
                    showNotice(true);
                    urgeAnimated = true;
                }
            }
        });

    }

    /**
     * When showing, the views are swapped at once and the notice fades in. When hiding, the notice
     * fades out first and the name and follow button return only at the end, so the two never
     * overlap.
     */
    private void switchNoticeVisibility(final boolean show){
        //隐藏名字和关注按钮
        if(show){
            urgeNoticeView.setVisibility(View.VISIBLE);
            nameView.setVisibility(View.INVISIBLE);
            followButton.setVisibility(View.INVISIBLE);
        }

        //通知动画
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(urgeNoticeView, "alpha", show ? 0f : 1f, show ? 1f : 0f);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if(!show){
                    urgeNoticeView.setVisibility(View.INVISIBLE);
                    nameView.setVisibility(View.VISIBLE);
                    followButton.setVisibility(View.VISIBLE);
                }
            }
        });
        objectAnimator.setDuration(500);
        objectAnimator.start();
    }

    private void showNotice(boolean show){
        switchNoticeVisibility(show);

        //显示两秒后隐藏
        if(show){
            // The hide is posted 2000 ms after the 500 ms fade-in starts, so the notice stays
            // fully visible for about 1.5 s before it fades out.
            urgeNoticeView.postDelayed(() -> hideNotice(), 2000);
        }
    }

    private void updateUrgeCount(){
        if(urgeCountView != null){
            // Cancelling a running shrink sets that listener's canceled flag, which stops it from
            // hiding the count and zeroing urgeCount.
            urgeCountView.animate().cancel();
            // Pre-increment, so three quick urges show 1, 2, 3.
            urgeCountView.setCount(++urgeCount);
            urgeCountView.setVisibility(View.VISIBLE);
            // A cancelled shrink can leave the view partly scaled, so full size is restored before
            // showing the new count.
            urgeCountView.setScaleX(1);
            urgeCountView.setScaleY(1);
            // The shrink is scheduled only when the layout reports all gone; otherwise the count
            // stays on screen until a later update.
            if(urgeLayout != null && urgeLayout.isAllGone() && urgeCountView.getVisibility() == View.VISIBLE){
                urgeCountView.postDelayed(new Runnable() {
                    @Override
                    public void run() { //延迟后缩小消失
                        // The pivot is the left edge at half the height (height>>1, e.g. 40 px
                        // gives 20), so the count shrinks toward its left middle.
                        urgeCountView.setPivotX(0);
                        urgeCountView.setPivotY(urgeCountView.getHeight()>>1);
                        urgeCountView.animate().scaleX(0).scaleY(0).setDuration(300).setListener(new AnimatorListenerAdapter(){
                            private boolean canceled = false;

                            @Override
                            public void onAnimationCancel(Animator animation) {
                                super.onAnimationCancel(animation);
                                canceled = true;
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // A new urge during the 300 ms shrink cancels it and resets scale
                                // and visibility, so the count is cleared only if the shrink ran
                                // to its end and the view is still visible.
                                if(!canceled && urgeCountView.getVisibility() == View.VISIBLE){
                                    urgeCountView.setVisibility(View.GONE);
                                    urgeCount = 0;
                                }
                            }
                        }).start();
                    }
                }, 500);
            }
        }
    }

    private void playUrgePointPulse(){
        if(urgeIconView != null && urgePointView != null){
            final ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(urgeIconView, "scaleX", 1f, 1.2f, 1f);
            final ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(urgeIconView, "scaleY", 1f, 1.2f, 1f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(500);
            animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
            animatorSet.start();

            try{
                int[] start = new int[2];
                // Window coordinates, the same frame that startFlyAnimation reads for the avatar,
                // so the start and end points are comparable.
                urgePointView.getLocationInWindow(start);
                startFlyAnimation(start); //动画移动效果
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * The click event is reported before the login check, so it is counted even when login is
     * invalid.
     */
    private void sendUrge(){
        AppWidgetClickEvent.build().setWidgetUid("urge_update")
                .putInt("diary_id", diaryId)
                .putString("diary_type", "note")
                .report();

        LoginChecker.checkLoginWithCallback(activity, new LoginChecker.LoginResultCallback() {

            @Override
            public void onLoginInvalid() {

            }

            @Override
            public void onLoginValid() { //登录验证的回调
                // The request runs without waiting: vibration and the animations start right away,
                // and the notice text changes only if a success brings back a non-empty string.
                TDiaryApi.updateUrge(activity, diaryId, new ResponseCallback<String>() {
                    @Override
                    public void onError(ApiError error) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        setNoticeText(s); //设置发送后notice所需要显示的文字内容
                    }
                });
                if(vibrator != null){
                    vibrator.vibrate(30); //震动30毫秒
                }
                playUrgePointPulse();  //催更的动画
            }
        });
    }


    /**
     * Compares the diary owner's uid, as a string, with the current user's uid; with no data it
     * returns false. getUserInfo() is read without a check, so data must carry user info.
     */
    private boolean isSelf(){
        if(localeDetail != null){
            return TextUtils.equals(String.valueOf(localeDetail.getUserInfo().uid),
                    TUserManager.getInstance().getuid()
            );
        }
        return false;
    }

    private void onUrgeClick(View view) {
        sendUrge();
    }

    private void hideNotice(){
        showNotice(false);
    }

    //从催更按钮飞向头像的动画
    private void startFlyAnimation(int[] start) {
        try{
            int[] end = new int[2];
            avatarView.getLocationInWindow(end); //头像的位置
            urgeLayout.startAnim(start,end);
            urgeLayout.setAnimationListener(new UrgeUpdateLayout.AnimationListener() {
                @Override
                public void onAlmostFinished() {
                    playAvatarPulse();
                }

                @Override
                public void onAnimationEnd() {
                    updateUrgeCount(); //更新数字
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Null or empty text keeps whatever the notice showed before.
     */
    private void setNoticeText(String value) {
        if(!TextUtils.isEmpty(value)){
            noticeText.setText(value);
        }
    }

    @Override
    public void onData(TLocaleDetail localeDetail) {
        this.localeDetail = localeDetail;
        //自己的日记不显示催更按钮
        urgeRootView.setVisibility(isSelf() ? View.GONE : View.VISIBLE);
        // Integer.parseInt throws on a non-numeric id such as "abc", and nothing here catches it;
        // "123" gives 123.
        this.diaryId = localeDetail != null && !TextUtils.isEmpty(localeDetail.getId()) ? Integer.parseInt(localeDetail.getId()) : 0;
    }

    public void initViews() {
        urgeLayout = (UrgeUpdateLayout) rootView.findViewById(R.id.urge_update_layout);

        avatarView = rootView.findViewById(R.id.iv_avatar);
        nameView = rootView.findViewById(R.id.tv_name);
        followButton = rootView.findViewById(R.id.bt_follow);
        noticeText = (TextView) rootView.findViewById(R.id.tv_notice);
        urgeNoticeView = rootView.findViewById(R.id.urge_update_notice);

        urgeRootView = rootView.findViewById(R.id.urge_update_root_view);
        // The listener is set here, before any onData call, so an early click sends urges with
        // diaryId 0.
        urgeRootView.setOnClickListener(this::onUrgeClick);
        urgeIconView = rootView.findViewById(R.id.iv_urge_update);
        urgePointView = rootView.findViewById(R.id.point_urge_update);
        urgeCountView = (TCountTextView) rootView.findViewById(R.id.tv_urge_count);

        try{
            // On failure the exception is printed and vibrator stays null.
            vibrator = (Vibrator) TBaseModuleApplication.getContext().getSystemService(Service.VIBRATOR_SERVICE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
