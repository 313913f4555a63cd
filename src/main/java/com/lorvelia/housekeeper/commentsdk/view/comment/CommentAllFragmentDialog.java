/*
 * Shows the comment area as a Material bottom sheet. Its height is the screen height minus 250 dp,
 * and also minus the navigation bar's height when the host says that bar is visible. newInstance
 * stores the navigation-bar flag in the arguments and onCreate reads it back. onCreateDialog then
 * inflates the layout, sizes the sheet and wires CommentAllLayout, and onActivityCreated applies
 * the same height to the window again along with the window animation. Content reaches
 * CommentAllLayout only through setInfo, and both the layout's own close control and any dismissal
 * of the sheet finish the hosting activity.
 */
package com.lorvelia.housekeeper.commentsdk.view.comment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.commentsdk.view.comment.imp.CommentAllLayout;
import com.lorvelia.housekeeper.commentsdk.view.interaction.InputTextMsgDialog;

import app.inspiration.ActivityUtils;
import common.DensityUtil;

public class CommentAllFragmentDialog extends BottomSheetDialogFragment {
    private static final String TAG_IS_BOTTOM_NAVI_SHOWING = "isBottomNaviShowing";

    private TCommentListAdapter adapter;
    CommentAllLayout commentLayout;

    public CommentViewModel commentViewModel;
    private InputTextMsgDialog inputTextMsgDialog;
    public String moduleCode;
    public int objId;
    public int curentPage = 1;
    public int pageSize = 10;
    public int firstPageSize = 40;
    private RecyclerView recyclerView;

    private int positionCommentId;
    private Bundle pointInfo;
    private boolean isBottomNaviShowing;

    /**
     * The flag goes into the arguments rather than a field so that a fragment the framework
     * recreates keeps the same value; onCreate reads it back before the dialog is built.
     */
    public static CommentAllFragmentDialog newInstance(boolean isBottomNaviShowing) {
        CommentAllFragmentDialog fragment = new CommentAllFragmentDialog();
        Bundle args = new Bundle();
        args.putBoolean(TAG_IS_BOTTOM_NAVI_SHOWING, isBottomNaviShowing);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window animation can only be set here, once the dialog and its window exist.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.umeng_socialize_dialog_animations;
        int screenHeight = ActivityUtils.getScreenHeight(getActivity());
        int navianHeight = 0;
        if (isBottomNaviShowing) {
            navianHeight = ActivityUtils.getNavigationBarHeight(getActivity());
        }
        // Same formula as in onCreateDialog. For example, a 2340 px screen, 250 dp converted to
        // 750 px and a 126 px bar give 1464 px. Keep both calculations in step or the window and
        // the sheet will disagree.
        int hegiht = screenHeight - DensityUtil.dpToPx(getActivity(), 250.0F) - navianHeight;
        Log.i("osmd", "屏幕高度：" + screenHeight + "  bottombar:" + navianHeight + " isBottomNaviShowing:" + isBottomNaviShowing);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, hegiht);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // onCreate runs before onCreateDialog in the fragment lifecycle, so the flag is
            // already set when the sheet height is computed.
            isBottomNaviShowing = getArguments().getBoolean(TAG_IS_BOTTOM_NAVI_SHOWING);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_comment_all, null);
        commentLayout = view.findViewById(R.id.commentlayout);
        dialog.setContentView(view);
        // Clears the sheet container's default background so the inflated layout's own background
        // shows; onStart repeats this once the dialog starts.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        // The behaviour belongs to the inflated view's parent, the sheet container, which exists
        // only after setContentView.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        int screenHeight = ActivityUtils.getScreenHeight(getActivity());
        int navianHeight = 0;
        if (isBottomNaviShowing) {
            navianHeight = ActivityUtils.getNavigationBarHeight(getActivity());
        }
        int hegiht = screenHeight - DensityUtil.dpToPx(getActivity(), 250.0F) - navianHeight;
        // Peek height, content height and window height all use the same value, so the collapsed
        // sheet already shows the whole layout.
        behavior.setPeekHeight(hegiht);
        ViewGroup.LayoutParams pa = view.getLayoutParams();
        pa.height = hegiht;
        view.setLayoutParams(pa);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, hegiht);
            window.setGravity(Gravity.BOTTOM);
        }
        // initData runs with the activity here, before any setInfo call delivers content.
        commentLayout.initData(getActivity());
        commentLayout.setCloseCallBack(new CommentAllLayout.CloseListener() {
            @Override
            public void onClose() {
                // Closing from inside the layout ends the whole host activity, not just this
                // sheet.
                getActivity().finish();
            }
        });
        return dialog;
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismissal by swipe, back key or outside tap also finishes the host activity, so the
        // sheet's lifetime ends the activity's.
        getActivity().finish();
    }

    @Override
    public void onStart() {
        // The transparent background is applied again once the dialog has started, on top of the
        // setting made in onCreateDialog.
        super.onStart();
        ((BottomSheetDialog) getDialog()).getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setInfo(final ContentInfo info) {
        // new Handler() binds to the calling thread's looper, so setInfo must be called on a
        // thread with a looper, normally the main one. commentLayout is only assigned in
        // onCreateDialog, so the dialog must have been created by the time this runs 100 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                commentLayout.setContentInfo(info);
            }
        }, 100);

    }

    public void setPointInfo(Bundle bundle) {
        this.pointInfo = bundle;
    }

    /**
     * Only records the target object, module and comment id; no request is started here.
     */
    public void startLoadData(int objId, String moduleCode, int positionCommentId) {
        this.objId = objId;
        this.moduleCode = moduleCode;
        this.positionCommentId = positionCommentId;
    }

}
