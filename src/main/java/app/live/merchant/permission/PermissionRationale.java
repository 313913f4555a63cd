package app.live.merchant.permission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

/**
 * Before a goods page opens from a room: tells why the room asks to show its floating window over other apps,
 * then asks (confirm) or goes on without it (cancel).
 */
public class PermissionRationale implements Rationale<Void>
{
    @Override
    public void showRationale(Context context, Void data, final RequestExecutor executor)
    {
        new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage("允许显示悬浮窗，浏览商品时直播画面可继续播放")
                .setCancelable(false)
                .setPositiveButton("确认", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        executor.execute();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        executor.cancel();
                    }
                })
                .show();
    }
}
