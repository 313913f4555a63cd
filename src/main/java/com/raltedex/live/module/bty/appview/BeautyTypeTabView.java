/*
 * Pairs a horizontal list of beauty-type models with a seek layout that edits the progress of the
 * selected one. A tap reaches the select manager only when TabCallback.canSelect allows it. A
 * selection updates the model's selected flag, sets the seek layout's range and value from the
 * model, hides it for reset items, stores the model in selectedModel and calls onTabSelected. Seek
 * changes write progress into selectedModel, redraw its row and call onProgressChanged.
 */
package com.raltedex.live.module.bty.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.raltedex.live.module.bty.R;
import com.raltedex.live.module.bty.adapter.BeautyTypeAdapter;
import com.raltedex.live.module.bty.model.BeautyTypeModel;
import com.sd.lib.adapter.f.b_2;
import com.sd.lib.progress.pgb.FProgressBar;
import com.sd.lib.progress.seek.FSeekLayout;
import com.sd.lib.progress.seek.SeekLayout;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FViewGroup;

import java.util.List;

/**
 * 自定义美颜Tab项目
 */
public abstract class BeautyTypeTabView<T extends BeautyTypeModel> extends FViewGroup
{
    private FSeekLayout seekLayout;
    private FProgressBar progressBar;
    private FRecyclerView recyclerView;

    private BeautyTypeAdapter<T> adapter;
    private TabCallback<T> callback;

    /**
     * The model the seek layout edits; null until the first selection, and briefly null again
     * while a new selection reconfigures the seek layout.
     */
    private T selectedModel;

    public BeautyTypeTabView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setContentView(R.layout.bty_view_beauty_tab);

        seekLayout = (FSeekLayout) findViewById(R.id.view_seek_layout);
        progressBar = (FProgressBar) findViewById(R.id.pgb_progress);
        // The item animator cast on the next line requires a SimpleItemAnimator; change animations
        // are off so progress-driven row refreshes redraw without a crossfade.
        recyclerView = (FRecyclerView) findViewById(R.id.rv_content);

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLinearLayoutManager(RecyclerView.HORIZONTAL);
        recyclerView.setAdapter(getAdapter());

        initListeners();
    }

    private BeautyTypeAdapter<T> getAdapter()
    {
        if (adapter == null)
        {
            adapter = new BeautyTypeAdapter<>();
            adapter.setItemClickCallback(new b_2<T>()
            {
                @Override
                public void onItemClick(int position, T model, View view)
                {
                    // With no callback set, taps never select anything.
                    if (callback != null && callback.canSelect(model))
                    {
                        adapter.getSelectManager().d(model);
                    }
                }
            });
        }
        return adapter;
    }

    private void initListeners()
    {
        seekLayout.setOnProgressChangeCallback(new SeekLayout.a_2()
        {
            @Override
            public void a(SeekLayout view, int progress, boolean fromUser)
            {
                // Drops progress changes that arrive while no model is stored, including any fired
                // while a new selection is being set up.
                if (selectedModel != null)
                {
                    selectedModel.setProgress(progress);
                    getAdapter().notifyItemChanged(getAdapter().getDataHolder().indexOf(selectedModel));

                    if (callback != null)
                    {
                        callback.onProgressChanged(selectedModel);
                    }
                }
            }
        });

        getAdapter().getSelectManager().a(new SelectManager.a_2<T>()
        {
            @Override
            public void a(boolean select, T model)
            {
                // Called for deselection as well, so the model's own flag follows the select
                // manager.
                model.setSelected(select);

                if (select)
                {
                    // Cleared first so that if setting max or progress fires the progress
                    // callback, it finds no model and returns, and the new model's values are
                    // never written into the previously selected one.
                    selectedModel = null;

                    seekLayout.setMax(model.getMaxProgress());
                    seekLayout.a(model.getMinProgress());
                    seekLayout.setProgress(model.getProgress());

                    // For example min -50 and max 50 pass, while min 0 and max 100 fail because
                    // min is not below zero.
                    if (model.getMinProgress() < 0 && model.getMaxProgress() > 0)
                    {
                        //进度范围跨越了0
                        progressBar.a(0);
                    } else
                    {
                        progressBar.a(null);
                    }

                    if (model.isReset())
                    {
                        seekLayout.setVisibility(View.GONE);
                    } else
                    {
                        seekLayout.setVisibility(View.VISIBLE);
                    }

                    // Restored only after the seek layout holds this model's range and value, so
                    // later drags edit this model.
                    selectedModel = model;

                    if (callback != null)
                    {
                        callback.onTabSelected(model);
                    }
                }
            }
        });
    }

    /**
     * 设置tab回调
     */
    public void setCallback(TabCallback<T> callback)
    {
        this.callback = callback;
    }

    /**
     * 设置数据
     */
    public void setData(List<T> models)
    {
        getAdapter().getDataHolder().a(models);

        final int selectedIndex = getAdapter().getSelectManager().b();
        // A negative index from b() skips scrolling.
        if (selectedIndex >= 0)
        {
            recyclerView.smoothScrollToPosition(selectedIndex);
        }
    }

    public interface TabCallback<T>
    {
        void onTabSelected(T model);

        /**
         * 是否允许选中
         */
        boolean canSelect(T model);

        void onProgressChanged(T model);
    }
}
