/*
 * Shows a guide bubble on the home screen, at most once per true setting of the static
 * guideEnabled, then passes control to the next step. execute reads the bubble text and shows the
 * guide only when the flag is set and the text has exactly five characters; otherwise it moves
 * straight on. The guide appears 700 ms later and hides itself after a further 3 s, which is when
 * the chain continues.
 */
package com.lorvelia.housekeeper.index.home.module.business.popup;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.comm.config.PrivacyDialogManager;

public class GuidePopupProcess extends BaseHomePopupProcess {
    private ViewStub guideStub;
    public String guideTitle;
    /**
     * Starts true; a click or onShow sets it false, and the timed hide then does nothing.
     */
    private boolean guideVisible = true;
    /**
     * Static; execute clears it before showing, so each true value shows the guide once.
     */
    public static boolean guideEnabled;


    public GuidePopupProcess(TBaseUiFragment fragment) {
        super(fragment);
    }

    private void showGuide() {
        // Without an activity or the stub, the guide is skipped and the next step runs straight
        // away.
        if (fragment != null && fragment.getActivity() != null) {
            Activity activity = fragment.getActivity();
            guideStub = activity.findViewById(R.id.home_housekeeper);
            if (guideStub != null) {
                // 显示引导条目
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A ViewStub inflates its layout on its first change to VISIBLE, so views
                        // it inflates can only be found after this call.
                        guideStub.setVisibility(View.VISIBLE);
                        View view = activity.findViewById(R.id.home_guide_root);
                        if (view == null) return;
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guideVisible = false;
                                guideStub.setVisibility(View.GONE);
                                view.setVisibility(View.GONE);
                            }
                        });
                        view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.anim_scale_center_in2));
                        view.setVisibility(View.VISIBLE);
                        TextView guideTitleTv = activity.findViewById(R.id.home_tv_guide_title);
                        guideTitleTv.setText(guideTitle);
                        // 延时3s退出
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!guideVisible) return;
                                Animation outAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_scale_center_out2);
                                view.startAnimation(outAnim);
                                guideStub.setVisibility(View.GONE);
                                view.setVisibility(View.GONE);
                                if (nextProcess != null) {
                                    nextProcess.execute();
                                }
                            }
                        }, 3000);
                    }
                }, 700);
                // Returns so the next step does not run now; it runs from the 3 s hide instead.
                return;
            }
        }
        if (nextProcess != null) {
            nextProcess.execute();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onShow() {
        if (guideStub != null) {
            guideVisible = false;
            guideStub.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHide() {

    }

    @Override
    public void execute() {
        guideTitle = PrivacyDialogManager.getInstance().bubbleContent;

        // Example: five-character text with guideEnabled true shows the guide and clears the flag,
        // while empty, four- or six-character text skips the guide and keeps the flag.
        if (guideEnabled && !TextUtils.isEmpty(guideTitle) && guideTitle.length() == 5) {
            guideEnabled = false;
            showGuide();
        } else {
            if (nextProcess != null) {
                nextProcess.execute();
            }
        }
    }
}
