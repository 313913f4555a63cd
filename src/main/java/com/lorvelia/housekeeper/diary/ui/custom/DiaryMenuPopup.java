/*
 * Shows a small dropdown for a diary book with a link-to-project item and a delete item. The
 * constructor inflates the layout and routes both items to this class's click handler. The host
 * sets a listener and can call updateProjectVisibility before showing it. A tap sends an analytics
 * event tagged with the book's live id, passes a numeric code to the listener, and closes the
 * popup.
 */
package com.lorvelia.housekeeper.diary.ui.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lorvelia.api.entity.locale.TLive;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.diary.ui.TCreateDiaryBookActivity2;

import common.DensityUtil;

import app.diary3.Analytics;

/**
 * 笔记本菜单弹出窗口,关联项目/删除
 *
 */
public class DiaryMenuPopup extends PopupWindow implements View.OnClickListener {

    private final TLive live;
    private MenuItemListener menuListener;
    private View projectView;

    public DiaryMenuPopup(Activity context, TLive live) {
        super(context);
        // The book is kept for two uses: its liveId tags analytics events, and its projectId
        // decides whether linking is offered.
        this.live = live;
        initView(context);
        setWidth(DensityUtil.dp2px(110));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable together lets the back key or a tap outside the
        // popup close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.diary_layout_popup, null);

        projectView = view.findViewById(R.id.tv_project);
        projectView.setOnClickListener(this);
        view.findViewById(R.id.tv_delete).setOnClickListener(this);
        setContentView(view);
    }

    public void setMenuListener(MenuItemListener menuListener) {
        this.menuListener = menuListener;
    }


    public void updateProjectVisibility(boolean canEdit) {
        if (projectView != null) {
            // The project item shows only when editing is allowed and the book has no project yet.
            // A read-only view or an already linked book hides it.
            projectView.setVisibility(canEdit && TextUtils.isEmpty(live.projectId) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_project) {
            Analytics.reportDiaryWidgetClick(TCreateDiaryBookActivity2.class, "menu_connect_diary_btn", live.liveId, "note");
            if (menuListener != null) {
                // Codes sent to the listener: 1 means link to a project and 2 means delete. The
                // popup closes in either case, even with no listener set.
                menuListener.onMenuItemSelected(1);
            }

            dismiss();
        } else if (id == R.id.tv_delete) {
            Analytics.reportDiaryWidgetClick(TCreateDiaryBookActivity2.class, " menu_delete_diary_btn", live.liveId, "note");
            if (menuListener != null) {
                menuListener.onMenuItemSelected(2);
            }
            dismiss();
        }
    }

    public interface MenuItemListener {
        void onMenuItemSelected(int type);
    }
}
