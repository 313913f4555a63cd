// Stand-in for com.sd.lib.dialogview.impl.FDialogMenuView (com.sd.lib dialog view library): a list of entries, a row each
// on a white panel in a dialog; a click tells the callback which one was chosen (c_2's, or DialogMenuItemListener's under
// its readable names).
package com.sd.lib.dialogview.impl;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sd.lib.dialoger.Dialoger;
import com.sd.lib.dialogview.DialogMenuItemListener;
import com.sd.lib.dialogview.c_2;

import java.util.List;

public class FDialogMenuView extends LinearLayout implements c_2, DialogMenuItemListener
{
    private final Dialoger mDialoger;
    private final LinearLayout mItems;
    private final TextView mCancel;
    private a_2 mCallback;

    /**
     * The context a view holds: its Activity.
     */
    public FDialogMenuView(android.content.Context context)
    {
        this((Activity) context);
    }

    public FDialogMenuView(Activity activity)
    {
        super(activity);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        mItems = new LinearLayout(activity);
        mItems.setOrientation(VERTICAL);
        addView(mItems, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mCancel = new TextView(activity);
        mCancel.setText(android.R.string.cancel);
        row(mCancel);
        mCancel.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mCallback != null)
                    mCallback.a(v, FDialogMenuView.this);
                else
                    mDialoger.dismiss();
            }
        });
        addView(mCancel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mDialoger = new Dialoger(activity);
        mDialoger.setContentView(this);
    }

    @Override
    public Dialoger getDialoger()
    {
        return mDialoger;
    }

    @Override
    public void setMessage(String message)
    {
    }

    @Override
    public FDialogMenuView a(Object[] items)
    {
        mItems.removeAllViews();
        if (items == null)
            return this;
        for (int i = 0; i < items.length; i++)
        {
            final int index = i;
            final TextView item = new TextView(getContext());
            item.setText(String.valueOf(items[i]));
            row(item);
            item.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (mCallback != null)
                        mCallback.a(v, index, FDialogMenuView.this);
                    else
                        mDialoger.dismiss();
                }
            });
            mItems.addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    /**
     * An entry as a menu row: its text centred in a padded line.
     */
    private static void row(TextView row)
    {
        final int pad = (int) (14 * row.getResources().getDisplayMetrics().density);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(16);
        row.setTextColor(Color.DKGRAY);
        row.setPadding(pad * 4, pad, pad * 4, pad);
    }

    public void dismiss()
    {
        mDialoger.dismiss();
    }

    public FDialogMenuView setItems(List<?> items)
    {
        return a(items == null ? null : items.toArray());
    }

    @Override
    public FDialogMenuView setItems(Object[] items)
    {
        return a(items);
    }

    @Override
    public FDialogMenuView setCallback(final MenuItemClickListener callback)
    {
        return a(callback == null ? null : new a_2()
        {
            @Override
            public void a(View view, int index, c_2 dialogView)
            {
                callback.onItemClick(view, index, FDialogMenuView.this);
            }

            @Override
            public void a(View view, c_2 dialogView)
            {
                callback.onClickCancel(view, FDialogMenuView.this);
            }
        });
    }

    @Override
    public FDialogMenuView a(a_2 callback)
    {
        mCallback = callback;
        return this;
    }
}
