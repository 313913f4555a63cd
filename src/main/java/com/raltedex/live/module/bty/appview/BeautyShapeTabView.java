/*
 * A horizontal list of shape models with a seek bar that edits the progress of the selected model,
 * reporting to a single BeautyShapeListener. A click reaches the adapter's select manager only
 * when a listener is set and its canSelect returns true for that model, so with no listener
 * nothing can be selected by clicking. The selection callback marks the model, reconfigures the
 * seek bar, then stores the model as selectedModel and calls onSelected; later seek movements
 * write progress into that model and call onProgressChanged.
 */
package com.raltedex.live.module.bty.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.raltedex.live.module.bty.R;
import com.raltedex.live.module.bty.adapter.BeautyShapeAdapter;
import com.raltedex.live.module.bty.model.BeautyShapeModel;
import com.sd.lib.adapter.f.b_2;
import com.sd.lib.progress.pgb.FProgressBar;
import com.sd.lib.progress.seek.FSeekLayout;
import com.sd.lib.progress.seek.SeekLayout;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FViewGroup;

import java.util.List;

public class BeautyShapeTabView<T extends BeautyShapeModel> extends FViewGroup
{
    /**
     * Only one listener is held; setCallback replaces any earlier one, and null turns off click
     * selection and all notifications.
     */
    private BeautyShapeListener<T> listener;

    private FSeekLayout seekLayout;
    private FProgressBar progressBar;
    private FRecyclerView recyclerView;

    private BeautyShapeAdapter<T> adapter;

    private T selectedModel;

    public BeautyShapeTabView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.bty_view_beauty_tab);
        seekLayout = (FSeekLayout) findViewById(R.id.view_seek_layout);
        progressBar = (FProgressBar) findViewById(R.id.pgb_progress);
        recyclerView = (FRecyclerView) findViewById(R.id.rv_content);

        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // Change animations are off so the notifyItemChanged made on each seek movement redraws
        // the row without a cross-fade.
        simpleItemAnimator.setSupportsChangeAnimations(false);
        recyclerView.setLinearLayoutManager(LinearLayoutManager.HORIZONTAL);
        recyclerView.setAdapter(getAdapter());

        bindListeners();
    }

    private BeautyShapeAdapter<T> getAdapter()
    {
        if (adapter == null)
        {
            adapter = new BeautyShapeAdapter<>();
            adapter.setItemClickCallback(new b_2<T>()
            {
                @Override
                public void onItemClick(int index, T model, View itemView)
                {
                    if (listener != null && listener.canSelect(model))
                    {
                        adapter.getSelectManager().d(model);
                    }
                }
            });
        }
        return adapter;
    }

    private void bindListeners()
    {
        seekLayout.setOnProgressChangeCallback(new SeekLayout.a_2()
        {
            @Override
            public void a(SeekLayout seekLayout, int progress, boolean fromUser)
            {
                if (selectedModel != null)
                {
                    selectedModel.setProgress(progress);
                    // The row to refresh is found by looking the model up in the adapter's data
                    // each time the progress moves.
                    adapter.notifyItemChanged(adapter.getDataHolder().indexOf(selectedModel));
                    if (listener != null)
                    {
                        listener.onProgressChanged(selectedModel);
                    }
                }
            }
        });

        getAdapter().getSelectManager().a(new SelectManager.a_2<T>()
        {
            @Override
            public void a(boolean isSelected, final T model)
            {
                model.setSelected(isSelected);

                if (isSelected)
                {
                    // selectedModel is cleared while the seek bar's max, min and progress are
                    // reset, so any progress callback from those calls finds no model to change.
                    selectedModel = null;
                    seekLayout.setMax(model.getMaxProgress());
                    seekLayout.a(model.getMinProgress());
                    seekLayout.setProgress(model.getProgress());

                    // With min -100 and max 100 the bar is given 0; with min 0 and max 100 it is
                    // given null.
                    if (model.getMinProgress() < 0 && model.getMaxProgress() > 0)
                    {
                        progressBar.a(0);
                    } else
                    {
                        progressBar.a(null);
                    }

                    // The seek layout is hidden for reset models and shown for all others.
                    if (model.isReset())
                    {
                        seekLayout.setVisibility(GONE);
                    } else
                    {
                        seekLayout.setVisibility(VISIBLE);
                    }

                    selectedModel = model;
                    if (listener != null)
                    {
                        listener.onSelected(model);
                    }
                }
            }
        });
    }

    public void setCallback(BeautyShapeListener<T> listener)
    {
        this.listener = listener;
    }

    public void setData(List<T> data)
    {
        getAdapter().getDataHolder().a(data);

        // A non-negative index from the select manager after the data is set is scrolled into
        // view; a negative one skips the scroll.
        int selectedIndex = getAdapter().getSelectManager().b();
        if (selectedIndex >= 0)
            recyclerView.smoothScrollToPosition(selectedIndex);
    }

    public interface BeautyShapeListener<T>
    {
        boolean canSelect(T model);

        void onSelected(T model);

        void onProgressChanged(T model);
    }
}
