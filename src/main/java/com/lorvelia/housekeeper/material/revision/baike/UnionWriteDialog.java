/*
 * A bottom dialog spanning the screen width that lists co-writing participants. While shown, it
 * listens on the event bus for follow changes. The adapter is built in onCreate from the
 * participants and source type passed to the constructor. A follow event updates the first
 * participant whose uid matches and refreshes that row. Registration happens in onCreate and
 * onStart, and removal in onStop.
 */
package com.lorvelia.housekeeper.material.revision.baike;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.material.revision.bean.BaikeHeaderBean;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;
import app.toolkit.ScreenUtils;
import app.model.FollowOrNotEvent;

/**
 * 联合编写
 */
public class UnionWriteDialog extends Dialog {

    /**
     * Null until initViews runs in onCreate, which is why updateFollowStatus checks it.
     */
    private UnionWriteAdapter adapter;

    /**
     * Handed to the adapter unchanged, together with the activity and sourceType.
     */
    private final List<BaikeHeaderBean.ParticipantInfo> participants;
    private final int sourceType;
    private final Activity activity;

    public UnionWriteDialog(@NonNull Activity context, List<BaikeHeaderBean.ParticipantInfo> participants, int sourceType) {
        // The dialog style comes from the bottom_location_dialog resource.
        super(context, R.style.bottom_location_dialog);
        activity = context;
        this.participants = participants;
        this.sourceType = sourceType;
    }


    private void initViews() {
        setContentView(R.layout.dialog_union_write);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width with wrapped height, anchored to the bottom by the gravity below.
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new UnionWriteAdapter(activity, participants, sourceType));

        // The close icon only dismisses the dialog.
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                int itemCount = adapter.getItemCount();
            }
        });
    }

    private void onCloseClicked(View view) {
        dismiss();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowOrNot(FollowOrNotEvent event) {
        updateFollowStatus(event);
    }

    private void updateFollowStatus(FollowOrNotEvent event) {
        // Events are dropped before the adapter exists or while it has no items.
        if (event != null && adapter != null && adapter.getItemCount() != 0) {
            int itemCount = adapter.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                // The uid is turned into a string by concatenation so it can be compared with the
                // event's target uid; the loop stops at the first match.
                if (("" + adapter.getItem(i).uid).equals(event.getTargetUid())) {
                    adapter.getItem(i).followStatus = event.getFollowStatus();
                    // Only the changed row is rebound.
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Registers here and again in onStart; the isRegistered check stops a second registration.
        if (!EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().register(this);
        }
    }



    @Override
    protected void onStart() {
        super.onStart();
        if (!EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the registration in onCreate and onStart; showing the dialog again after it
        // stops registers it again in onStart.
        EventDispatcher.getDefault().unregister(this);
    }
}
