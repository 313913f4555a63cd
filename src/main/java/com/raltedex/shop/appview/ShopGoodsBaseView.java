/*
 * Base for shop goods views that sends both the hardware back key and the action bar's left icon
 * to onBackClick, and the right text to onRightClick. The key handler is registered with the
 * hosting activity when the view attaches and unregistered on detach, so back handling only lasts
 * while the view is in a window. Subclasses call initActionBar after their layout is set, and then
 * receive onActionBarReady. showConfirmDialog builds one confirm dialog lazily and forwards its
 * click callback to onConfirm, and two helpers read trimmed EditText text.
 */
package com.raltedex.shop.appview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.raltedex.live.R;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.dialogview.b_2;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.utils.extend.d_2;
import com.obtenor.tmui.common.actionbar.TBaseActionBar;

public abstract class ShopGoodsBaseView extends BaseAppView
{
    protected TBaseActionBar actionBar;

    /**
     * The override runs onBackClick and returns true, so this path and the action bar's left icon
     * both end in onBackClick.
     */
    private final d_2 backHandler = new d_2(this)
    {
        @Override
        protected boolean a()
        {
            onBackClick();
            return true;
        }
    };

    /**
     * Passes each key event it receives to backHandler and returns that handler's result
     * unchanged.
     */
    private final com.sd.lib.eventact.h.d_2 keyEventHandler = new com.sd.lib.eventact.h.d_2()
    {
        @Override
        public boolean a(Activity activity, KeyEvent event)
        {
            return backHandler.a(event);
        }
    };

    public ShopGoodsBaseView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Registered with the current activity on every attach and paired with the unregister in
        // onDetachedFromWindow, so no handler outlives the view's time in a window.
        keyEventHandler.a(getActivity());
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        keyEventHandler.unregister();
    }

    /**
     * actionBarId must name a TBaseActionBar in the layout that is already inflated, or
     * findViewById returns null and the next line throws. onActionBarReady runs last, after both
     * listeners and the right text colour are set.
     */
    protected void initActionBar(int actionBarId)
    {
        actionBar = findViewById(actionBarId);
        actionBar.getIvLeft().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackClick();
            }
        });
        actionBar.getTvRight().setTextColor(getResources().getColor(R.color.res_main_color));
        actionBar.getTvRight().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onRightClick();
            }
        });
        onActionBarReady();
    }

    /**
     * actionbar init ready
     */
    protected abstract void onActionBarReady();

    protected abstract void onBackClick();

    protected abstract void onRightClick();

    protected abstract boolean isReady();

    /**
     * Stays null until the first showConfirmDialog call, then that one instance is reused.
     */
    protected FDialogConfirmView confirmDialog;

    /**
     * Later calls keep the listener and settings from the first call and only replace the content
     * and both button texts before showing again.
     */
    protected void showConfirmDialog(String content, String leftButton, String rightButton)
    {
        if (confirmDialog == null)
        {
            confirmDialog = new FDialogConfirmView(getActivity());
            confirmDialog.a(new b_2.a_2()
            {
                @Override
                public void b(View v, b_2 item)
                {
                    super.b(v, item);
                    // Runs after the super call in the dialog's click callback.
                    onConfirm();
                }
            });
            confirmDialog.getDialoger().b(false);
        }
        confirmDialog.setTextContent(content);
        confirmDialog.c(leftButton);
        confirmDialog.b(rightButton);
        confirmDialog.getDialoger().show();
    }

    protected abstract void onConfirm();

    /**
     * The text is trimmed first, so "  " becomes "" and counts as empty.
     */
    protected boolean isTextEmpty(EditText et)
    {
        return TextUtils.isEmpty(getTrimmedText(et));
    }

    protected String getTrimmedText(EditText et)
    {
        return et.getText().toString().trim();
    }
}
