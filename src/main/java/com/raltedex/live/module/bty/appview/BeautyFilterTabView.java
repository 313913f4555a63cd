/*
 * A horizontal list of filter models with a seek bar that edits the progress of the model
 * currently selected. A click passes the model to the adapter's select manager; its selection
 * callback marks the model, reconfigures the seek bar range and progress, and only then records
 * the model as selectedModel and notifies each added BeautyFilterListener through onSelected.
 * Moving the seek bar writes the progress into selectedModel, refreshes that item's row and
 * notifies listeners through onProgressChanged, so no progress is stored until a model has been
 * selected.
 */
package com.raltedex.live.module.bty.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import c.k.a.b.a.b_2;
import c.k.a.b.a.d_2;

import com.raltedex.live.module.bty.R;
import com.raltedex.live.module.bty.adapter.BeautyFilterAdapter;
import com.raltedex.live.module.bty.model.BeautyFilterModel;
import com.sd.lib.progress.pgb.FProgressBar;
import com.sd.lib.progress.seek.FSeekLayout;
import com.sd.lib.progress.seek.SeekLayout;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FViewGroup;

import java.util.List;

public abstract class BeautyFilterTabView<T extends BeautyFilterModel> extends FViewGroup
{
    /**
     * Any number of listeners may be added; this class has no way to remove one.
     */
    private final d_2<BeautyFilterListener<T>> listeners = new b_2<>();

    private FSeekLayout seekLayout;
    private FProgressBar progressBar;
    private FRecyclerView recyclerView;

    private BeautyFilterAdapter<T> adapter;

    private T selectedModel;

    public BeautyFilterTabView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.bty_view_beauty_tab);
        seekLayout = (FSeekLayout) findViewById(R.id.view_seek_layout);
        progressBar = (FProgressBar) findViewById(R.id.pgb_progress);
        recyclerView = (FRecyclerView) findViewById(R.id.rv_content);

        // Change animations are turned off so the notifyItemChanged made on every seek movement
        // redraws the row in place instead of cross-fading it.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        simpleItemAnimator.setSupportsChangeAnimations(false);
        recyclerView.setLinearLayoutManager(LinearLayoutManager.HORIZONTAL);
        recyclerView.setAdapter(getAdapter());

        bindListeners();
    }

    private BeautyFilterAdapter<T> getAdapter()
    {
        if (adapter == null)
        {
            adapter = new BeautyFilterAdapter<>();
            adapter.setItemClickCallback(new com.sd.lib.adapter.f.b_2<T>()
            {
                @Override
                public void onItemClick(int index, T model, View itemView)
                {
                    adapter.getSelectManager().d(model);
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
                // selectedModel is null before the first selection and while the selection
                // callback reconfigures the seek bar, so progress reported then changes no model.
                if (selectedModel != null)
                {
                    selectedModel.setProgress(progress);
                    adapter.notifyItemChanged(adapter.getDataHolder().indexOf(selectedModel));
                    listeners.a(new d_2.a_2<BeautyFilterListener<T>>()
                    {
                        @Override
                        protected boolean a(BeautyFilterListener<T> listener)
                        {
                            listener.onProgressChanged(selectedModel);
                            return false;
                        }
                    });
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
                    // Clearing selectedModel first means any progress callback raised by the max,
                    // min and setProgress calls below cannot write into the previous model or the
                    // new one.
                    selectedModel = null;
                    seekLayout.setMax(model.getMaxProgress());
                    seekLayout.a(model.getMinProgress());
                    seekLayout.setProgress(model.getProgress());

                    // A range that spans zero, such as min -50 and max 50, passes 0 to the
                    // progress bar; a range like 0 to 100 passes null.
                    if (model.getMinProgress() < 0 && model.getMaxProgress() > 0)
                    {
                        progressBar.a(0);
                    } else
                    {
                        progressBar.a(null);
                    }

                    // Reset models hide the seek layout and any other model shows it again, so the
                    // bar comes back when the user moves off a reset item.
                    if (model.isReset())
                    {
                        seekLayout.setVisibility(GONE);
                    } else
                    {
                        seekLayout.setVisibility(VISIBLE);
                    }

                    selectedModel = model;

                    listeners.a(new d_2.a_2<BeautyFilterListener<T>>()
                    {
                        @Override
                        protected boolean a(BeautyFilterListener<T> listener)
                        {
                            listener.onSelected(model);
                            return false;
                        }
                    });
                }
            }
        });
    }

    public void setData(List<T> data)
    {
        // After the data is replaced, a non-negative index from the select manager is scrolled
        // into view; a negative one leaves the scroll position alone.
        getAdapter().getDataHolder().a(data);

        int selectedIndex = getAdapter().getSelectManager().b();
        if (selectedIndex >= 0)
            recyclerView.smoothScrollToPosition(selectedIndex);
    }

    public void addListener(BeautyFilterListener<T> listener)
    {
        listeners.add(listener);
    }

    public void select(T model)
    {
        int index = getAdapter().getDataHolder().indexOf(model);
        // A model not in the adapter's data gives -1 and is ignored, with no selection change or
        // scroll.
        if (index >= 0)
        {
            getAdapter().getSelectManager().a(index);
            recyclerView.smoothScrollToPosition(index);
        }
    }

    public interface BeautyFilterListener<T>
    {
        void onSelected(T model);

        void onProgressChanged(T model);
    }
}
