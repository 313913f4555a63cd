/*
 * Shows a bottom sheet that asks whether the user is satisfied and reports the answer as an
 * analytics event. It can't be cancelled by back or an outside tap, so it closes only through the
 * submit button or the close text. Two MotionLayout options act as toggles, where progress 1 means
 * chosen and 0 means not chosen. Choosing one sends the other back to start, so at most one stays
 * chosen. When a transition completes, the submit button is marked selected if either option is
 * chosen. The isAnim flag ignores option taps from the start of a transition until a completion
 * callback clears it.
 */
package com.lorvelia.im.ui.chat;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.TransitionAdapter;

import com.mirovo.tmui.widget.TMUIToast;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.im.R;
import com.lorvelia.im.repository.entity.DecorationQuotation;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import dialog.BottomListSheet;

public class TGoodDialog {
    /**
     * Created in the constructor and reached again by show() and both dismiss paths, which check
     * it for null first.
     */
    private BottomListSheet sheetBuilder;

    /**
     * Set by a tap that starts a transition and cleared in either option's onTransitionCompleted,
     * so a second tap can't reverse a transition still running.
     */
    private boolean isAnim;

    public TGoodDialog(Context context) {

        sheetBuilder = new BottomListSheet(context);
        sheetBuilder.setContentView(R.layout.im_dialog_bottom_good);
        // Both calls turn off the usual ways to close the sheet, leaving dismiss() from submit or
        // close as the only exits.
        sheetBuilder.setCancelable(false);
        sheetBuilder.setCanceledOnTouchOutside(false);

        View view = sheetBuilder.getContentView();
        // Consume clicks on the sheet body so they do nothing
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        MotionLayout goodLayout = view.findViewById(R.id.motion_good);
        MotionLayout noGoodLayout = view.findViewById(R.id.motion_no_good);
        button = view.findViewById(R.id.btn_submit);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state is set only by the transition listeners, so it is false until
                // one option has finished moving to progress 1.
                if (button.isSelected()) {
                    // The reported title depends only on goodLayout: progress exactly 1 gives its
                    // first string and anything else gives the second, which is safe because
                    // submit is only allowed once one of the two options is chosen.
                    AppWidgetClickEvent.build().setWidgetUid("satisfaction_pop").setWidgetTitle(goodLayout.getProgress() == 1 ? "满意" : "不满意").putString("widget_type", DecorationQuotation.getWidgetType()).report();
                    TMUIToast.makeText(v.getContext(), "感谢你的反馈", Toast.LENGTH_SHORT).show();
                    if (sheetBuilder != null) {
                        sheetBuilder.dismiss();
                    }
                } else {
                    TMUIToast.makeText(v.getContext(), "请至少选择一项", Toast.LENGTH_SHORT).show();
                }
            }
        });
        view.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppWidgetClickEvent.build().setWidgetUid("satisfaction_pop").setWidgetTitle("关闭(x)").putString("widget_type", DecorationQuotation.getWidgetType()).report();
                if (sheetBuilder != null) {
                    sheetBuilder.dismiss();
                }
            }
        });
        goodLayout.addTransitionListener(new TransitionAdapter() {

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                super.onTransitionCompleted(motionLayout, currentId);
                // This is recomputed from both layouts, not from the one that fired, because one
                // tap can move both options at once.
                button.setSelected(goodLayout.getProgress() == 1 || noGoodLayout.getProgress() == 1);
                isAnim = false;
            }
        });
        noGoodLayout.addTransitionListener(new TransitionAdapter() {
            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                super.onTransitionCompleted(motionLayout, currentId);
                button.setSelected(goodLayout.getProgress() == 1 || noGoodLayout.getProgress() == 1);
                isAnim = false;
            }
        });
        goodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAnim) {
                    return;
                }
                isAnim = true;
                float progress = goodLayout.getProgress();
                // Progress 0 means not chosen, so this tap chooses the option and moves the other
                // one back to start if it was chosen. Progress 1 means chosen, so the tap clears
                // it and the other option stays as it is.
                if (progress == 0) {
                    goodLayout.transitionToEnd();
                    if (noGoodLayout.getProgress() == 1) {
                        noGoodLayout.transitionToStart();
                    }
                } else if (progress == 1) {
                    goodLayout.transitionToStart();
                }

            }
        });
        noGoodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAnim) {
                    return;
                }
                isAnim = true;
                float progress = noGoodLayout.getProgress();
                if (progress == 0) {
                    noGoodLayout.transitionToEnd();
                    if (goodLayout.getProgress() == 1) {
                        goodLayout.transitionToStart();
                    }
                } else if (progress == 1) {
                    noGoodLayout.transitionToStart();
                }
            }
        });
    }

    /**
     * Declared after the constructor but assigned there before any listener can read it.
     */
    private TMUIRoundButton button;

    /**
     * Each call reports an exposure event, so calling it twice reports twice.
     */
    public void show() {
        if (sheetBuilder != null) {
            sheetBuilder.show();
            AppWidgetShowEvent.build()
                    .setWidgetUid("satisfaction_pop")
                    .setWidgetTitle("满意度调查")
                    .putString("widget_type",DecorationQuotation.getWidgetType())
                    .report();
        }

    }
}
