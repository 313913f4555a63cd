package com.raltedex.live.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;
import com.sd.lib.dialoger.Dialoger;

/**
 * The user home's more menu (dialog_more_menu): chat, block or unblock, report. A tap closes the
 * menu and tells the listener.
 */
public class MoreMenuDialog extends Dialoger implements View.OnClickListener
{
    public interface MoreMenuListener
    {
        void onChatClick();

        void onBlackClick();

        void onTipOffClick();
    }

    private final View chatView;
    private final View blackView;
    private final View reportView;
    private final TextView blackText;
    private MoreMenuListener menuListener;

    public MoreMenuDialog(Activity activity, int hasBlack)
    {
        super(activity);
        setContentView(R.layout.dialog_more_menu);
        chatView = findViewById(R.id.ll_chat);
        blackView = findViewById(R.id.ll_black);
        reportView = findViewById(R.id.ll_report);
        blackText = (TextView) findViewById(R.id.tv_black);
        ((TextView) findViewById(R.id.tv_chat)).setText("私信");
        ((TextView) findViewById(R.id.tv_report)).setText("举报");
        chatView.setOnClickListener(this);
        blackView.setOnClickListener(this);
        reportView.setOnClickListener(this);
        setHasBlack(hasBlack);
    }

    public void setMenuListener(MoreMenuListener listener)
    {
        menuListener = listener;
    }

    /**
     * 1: the user is blocked, the item unblocks; else it blocks.
     */
    public void setHasBlack(int hasBlack)
    {
        blackText.setText(hasBlack == 1 ? "解除拉黑" : "拉黑");
    }

    @Override
    public void onClick(View v)
    {
        dismiss();
        if (menuListener == null)
        {
            return;
        }
        if (v == chatView)
        {
            menuListener.onChatClick();
        } else if (v == blackView)
        {
            menuListener.onBlackClick();
        } else if (v == reportView)
        {
            menuListener.onTipOffClick();
        }
    }
}
