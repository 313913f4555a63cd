/*
 * Presents a full-screen, bottom-anchored picker with one text row per complaint role held by the
 * ComplaintRepository singleton. Choosing a row passes that role, plus the target value given to
 * newInstance, to the OnComplainSelectedListener and dismisses at once. Cancel and root taps
 * instead slide the content down and dismiss when that animation ends. The content slides up on
 * creation. isAnimIng is set by both animations and blocks a second slide-down while either one
 * runs.
 */
package com.lorvelia.housekeeper.newhome.customercomplaint.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.complaint2.ComplaintRepository;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newhome.bean.TCusComplaintParamsBean;

import java.util.ArrayList;

public class TComplainSelectorDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG = "selector_fragment";
    private static final String KEY_TARGET = "target";
    private OnComplainSelectedListener mOnSelectorListener;
    private View mContentView;
    private int mTarget;

    private boolean isAnimIng;

    public static TComplainSelectorDialogFragment newInstance(FragmentActivity activity, int target) {
        try {
            // Any fragment already added under TAG is removed first, and a failing transaction is
            // printed and ignored.
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(TAG);
            if (fragment != null) {
                ft.remove(fragment);
            }
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        TComplainSelectorDialogFragment df = new TComplainSelectorDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TARGET, target);
        df.setArguments(bundle);
        return df;
    }

    private void startDownAnimation(View view) {
        // Returns while either slide is running, so repeated cancel taps, or a tap during the
        // entry slide, start no second animation.
        if (isAnimIng) return;
        // Moves the view down by one full height of itself; fillAfter keeps it there until dismiss
        // runs at the end, so it does not jump back for a frame.
        Animation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1
        );
        anim.setDuration(250);
        anim.setFillAfter(true);
        anim.setFillEnabled(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimIng = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimIng = false;
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(anim);
    }


    private void startUpAnimation(View view) {
        // Mirror of the slide-down: it starts one own height below, ends in place over the same
        // 250 ms, and does not dismiss.
        Animation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0
        );
        anim.setDuration(250);
        anim.setFillAfter(true);
        anim.setFillEnabled(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimIng = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimIng = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(anim);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.txt_cancel) {
            startDownAnimation(mContentView);
        } else if (id == R.id.id_root) {
            startDownAnimation(mContentView);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, and its root doubles as the cancel area through
        // its click listener.
        mContentView = LayoutInflater.from(getActivity()).inflate(R.layout.nh_customer_complaint_selector_dialog, null);
        LinearLayout listView = mContentView.findViewById(R.id.id_list);
        mContentView.findViewById(R.id.txt_cancel).setOnClickListener(this);
        mContentView.findViewById(R.id.id_root).setOnClickListener(this);

        if (getArguments() != null) {
            // Without arguments mTarget stays 0; the value is never read here, only passed back
            // with the choice.
            mTarget = getArguments().getInt(KEY_TARGET);
        }
        ArrayList<TCusComplaintParamsBean> list = ComplaintRepository.getInstance().getSelectedRoles();
        // Rows are 50 dp tall, converted to pixels for the current density; at density 2.0 that is
        // 100 px. The top margin of 2 below is in raw pixels.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        // A null or empty role list leaves only the cancel control in the sheet.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                final TCusComplaintParamsBean param = list.get(i);
                TextView textView = new TextView(getActivity());
                textView.setText(param.configName);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setBackgroundColor(Color.WHITE);
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                params.topMargin = 2;
                textView.setLayoutParams(params);
                listView.addView(textView);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnSelectorListener != null) {
                            mOnSelectorListener.onSelector(param, mTarget);
                        }
                        // A selection dismisses directly, without the slide-down.
                        dismiss();
                    }
                });
            }
        }

        // The entry slide is started before the view is returned and attached, so it plays from
        // the first frame the view is drawn.
        startUpAnimation(mContentView);
        return mContentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart; matching the parent in both directions with gravity BOTTOM
        // makes the layout fill the screen, with the transparent background showing through.
        try {
            Dialog dialog = getDialog();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With the dialog not cancelable, the back key does not close it; cancel and root taps
            // dismiss it through the slide-down.
            getDialog().setCancelable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener lives only in this field, so a recreated instance needs it set again.
     */
    public void setOnSelectorListener(OnComplainSelectedListener onSelectorListener) {
        mOnSelectorListener = onSelectorListener;
    }

    public interface OnComplainSelectedListener {
        void onSelector(TCusComplaintParamsBean bean, int target);
    }
}
