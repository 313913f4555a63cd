package com.raltedex.module_small_video.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.module_small_video.appview.SMVShareItemView;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.sd.lib.dialoger.Dialoger;
import com.sd.lib.dialogview.impl.BaseDialogView;

/**
 * The menu of a long-pressed video (smv_dialog_operation): save it, report it, not interested. A
 * tap on an item closes the menu and tells the callback which one it was; a tap beside it closes it.
 */
public class OperationDialog extends BaseDialogView
{
    public interface OperationDialogCallback
    {
        void onOperationItemClick(SMVShareItemView.ShareType type);
    }

    private final Dialoger dialoger;
    private final View backgroundView;
    private OperationDialogCallback callback;
    private SMVideoInfoModel videoInfo;

    public OperationDialog(Activity activity)
    {
        super(activity, null);
        setContentView(R.layout.smv_dialog_operation);
        initItem(R.id.smv_item_download, SMVShareItemView.ShareType.OPERATION_DOWLOAD, "保存至相册");
        initItem(R.id.smv_item_report, SMVShareItemView.ShareType.REPORT_VIDEO, "举报");
        initItem(R.id.smv_item_unlike, SMVShareItemView.ShareType.OPERATION_UNLIKE, "不感兴趣");
        backgroundView = findViewById(R.id.smv_view_bg);
        backgroundView.setOnClickListener(this);

        dialoger = new Dialoger(activity);
        dialoger.setContentView(this);
        dialoger.d(Gravity.BOTTOM);
    }

    private void initItem(int id, SMVShareItemView.ShareType type, String text)
    {
        final SMVShareItemView item = (SMVShareItemView) findViewById(id);
        item.setShareType(type);
        item.setText(text);
        item.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        dialoger.dismiss();
        if (v instanceof SMVShareItemView && callback != null)
        {
            callback.onOperationItemClick(((SMVShareItemView) v).getShareType());
        }
    }

    public Dialoger getDialoger()
    {
        return dialoger;
    }

    public void setCallback(OperationDialogCallback callback)
    {
        this.callback = callback;
    }

    public void setVideoInfo(SMVideoInfoModel videoInfo)
    {
        this.videoInfo = videoInfo;
    }
}
