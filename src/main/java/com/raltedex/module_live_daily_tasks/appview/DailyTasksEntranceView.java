/*
 * Clickable entrance for daily tasks that inflates its layout, shows an icon loaded from a URL and
 * opens a DailyTasksDialog on click. The dialog is built on the first click from the host activity
 * and the dialogFlag given at construction, then reused for every later click.
 */
package com.raltedex.module_live_daily_tasks.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.image.ImageLoader;
import com.raltedex.module_common.appview.BaseAppView;

import com.raltedex.module_live_daily_tasks.dialog.DailyTasksDialog;

public class DailyTasksEntranceView extends BaseAppView {

    private DailyTasksDialog taskDialog;

    private ImageView iconView;

    /**
     * Passed unchanged to the dialog; the two-argument constructor sets it to false.
     */
    private boolean dialogFlag;

    public DailyTasksEntranceView(Context context, AttributeSet attrs, boolean dialogFlag) {
        super(context, attrs);
        this.dialogFlag = dialogFlag;
        initView();
    }

    private DailyTasksDialog getTaskDialog() {
        // Built lazily, so getActivity() is first called at click time rather than during
        // construction.
        if (taskDialog == null) {
            taskDialog = new DailyTasksDialog(getActivity(),dialogFlag);
        }
        return taskDialog;
    }

    public void setIcon(String url){
        // A null or empty URL is ignored, so the icon already shown stays.
        if (!TextUtils.isEmpty(url)){
            ImageLoader.load(url).into(iconView);
        }
    }

    private void initView() {
        setContentView(R.layout.bm_view_daily_tasks_entrance);

        iconView = findViewById(R.id.iv_daily);

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTaskDialog().show();
            }
        });
    }

    public DailyTasksEntranceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.dialogFlag = false;
        initView();
    }
}
