package com.raltedex.live.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.LiveGiftModel;
import com.sd.lib.dialoger.Dialoger;

import java.util.List;

/**
 * Lists the counts a gift can be sent in at once; tapping one reports it.
 */
public class BurstDialog extends Dialoger
{
    private BurstCallback mBurstCallback;

    public BurstDialog(Activity activity, List<LiveGiftModel.BurstBean> listBurst)
    {
        super(activity);
        setContentView(R.layout.dialog_live_burst);
        final LinearLayout content = (LinearLayout) findViewById(R.id.ll_content);
        if (listBurst != null)
        {
            for (final LiveGiftModel.BurstBean burst : listBurst)
            {
                final TextView item = (TextView) getLayoutInflater().inflate(R.layout.item_live_burst, content, false);
                item.setText(burst.getNum());
                item.setGravity(Gravity.CENTER);
                item.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (mBurstCallback != null)
                        {
                            mBurstCallback.onBurstSelected(burst);
                        }
                    }
                });
                content.addView(item);
            }
        }
    }

    public void setBurstCallback(BurstCallback callback)
    {
        mBurstCallback = callback;
    }

    public interface BurstCallback
    {
        void onBurstSelected(LiveGiftModel.BurstBean model);
    }
}
