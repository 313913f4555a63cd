/*
 * Shows the message home category menu as a grid and reports taps. The constructor inflates the
 * layout and attaches a MsgHomeMenuAdapter whose item clicks go to an optional MenuCallback.
 * setData swaps in a new list of ClassifyBean items.
 */
package com.raltedex.live.module.msg.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.raltedex.live.module.msg.R;
import com.raltedex.live.module.msg.adapter.MsgHomeMenuAdapter;
import com.raltedex.live.module.msg.model.ClassifyBean;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FControlView;

import java.util.List;

public class MsgHomeMenuView extends FControlView
{
    private FRecyclerView menuRecycler;
    private MsgHomeMenuAdapter menuAdapter;
    private MenuCallback menuCallback;

    public MsgHomeMenuView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews();
    }

    private void initViews()
    {
        setContentView(R.layout.msg_view_home_menu);

        menuRecycler = (FRecyclerView) findViewById(R.id.rv_menu);
        menuRecycler.setGridLayoutManager(1, 3);
        ((SimpleItemAnimator) menuRecycler.getItemAnimator()).setSupportsChangeAnimations(false);

        menuAdapter = new MsgHomeMenuAdapter();
        menuAdapter.getCallbackHolder().setItemClickCallback(new ItemClickCallback<ClassifyBean>()
        {
            @Override
            public void onItemClick(ClassifyBean item, View view)
            {
                // A tap before setCallback is ignored rather than failing.
                if (menuCallback != null)
                    menuCallback.onMenuClick(item);
            }
        });
        menuRecycler.setAdapter(menuAdapter);
    }

    public void setCallback(MenuCallback callback)
    {
        // Read at tap time, so the callback can be set or replaced whenever needed.
        this.menuCallback = callback;
    }

    public void setData(List<ClassifyBean> data)
    {
        // Replaces every menu item at once; MsgConversationView calls this with each home
        // response.
        menuAdapter.getDataHolder().setData(data);
    }

    public interface MenuCallback
    {
        void onMenuClick(ClassifyBean item);
    }
}
