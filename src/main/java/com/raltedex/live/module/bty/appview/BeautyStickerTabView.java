/*
 * Shows sticker models in a horizontal list where a tap selects a reset or finished item or starts
 * a download for an undownloaded one, and a long press on a finished item offers deletion. Each
 * bound row records its download link and position in positionMap, so a download event, which
 * carries only a model, can refresh just that row. The adapter is built lazily, first from the
 * constructor, along with its click, long-click and selection listeners. Selection events are
 * forwarded to the SelectCallback set by the host.
 */
package com.raltedex.live.module.bty.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import lib.event.bus.core.EventSubscriber;

import com.raltedex.live.module.bty.R;
import com.raltedex.live.module.bty.adapter.BeautyStickerAdapter;
import com.raltedex.live.module.bty.event.BeautyStickerDownloadEvent;
import com.raltedex.live.module.bty.task.BeautyStickerDownloadTask;
import com.raltedex.live.module.bty.model.BeautyStickerModel;
import com.sd.lib.adapter.f.b_2;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.utils.extend.q;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FControlView;

import java.util.List;

public class BeautyStickerTabView<T extends BeautyStickerModel> extends FControlView
{
    private FRecyclerView recyclerView;
    private BeautyStickerAdapter<T> adapter;

    /**
     * May be null; selection events are then dropped rather than reported.
     */
    private SelectCallback<T> callback;

    // 下载链接 -> 列表位置
    private final q<String, Integer> positionMap = new q<>();

    /**
     * Built and registered with this view when the field is initialised. The Integer returned for
     * the event model's download link picks the row to refresh; null means no row with that link
     * has been bound since the last setData, so nothing is redrawn.
     */
    private final EventSubscriber<BeautyStickerDownloadEvent> downloadListener = new EventSubscriber<BeautyStickerDownloadEvent>()
    {
        @Override
        public void onEvent(BeautyStickerDownloadEvent event)
        {
            final BeautyStickerModel model = event.model;
            final Integer position = positionMap.a(model.getDownload_link());
            if (position != null)
            {
                getAdapter().notifyItemViewChanged(position);
            }
        }
    }.register(this);

    public BeautyStickerTabView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setContentView(R.layout.bty_view_beauty_sticker_tab);

        // Change animations are switched off so per-row change notifications during a download
        // redraw without a crossfade. The cast requires the list's item animator to be a
        // SimpleItemAnimator.
        recyclerView = (FRecyclerView) findViewById(R.id.rv_content);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLinearLayoutManager(RecyclerView.HORIZONTAL);
        recyclerView.setAdapter(getAdapter());
    }

    /**
     * Created once on first call. The constructor makes that call, so every listener below is
     * attached exactly once.
     */
    private BeautyStickerAdapter<T> getAdapter()
    {
        if (adapter == null)
        {
            adapter = new BeautyStickerAdapter<T>()
            {
                @Override
                public void onBindData(FRecyclerViewHolder<T> holder, int position, T model)
                {
                    // The position is recorded before the parent binds the row, so by the time the
                    // row is shown a download event for it can find it.
                    if (model != null)
                    {
                        positionMap.a(model.getDownload_link(), position);
                    }
                    super.onBindData(holder, position, model);
                }
            };

            adapter.setItemClickCallback(new b_2<T>()
            {
                @Override
                public void onItemClick(int position, T model, View view)
                {
                    // Reset items are selectable whatever their download state.
                    if (model.isReset())
                    {
                        //重置项，直接选中
                        adapter.getSelectManager().d(model);
                    } else
                    {
                        final int state = model.getState();
                        // Any state other than 3 or 0 is ignored on tap, so a second tap while a
                        // download is under way starts no second task.
                        if (state == 3)
                        {
                            //下载完成，选中
                            adapter.getSelectManager().d(model);
                        } else if (state == 0)
                        {
                            //未下载，开始下载
                            new BeautyStickerDownloadTask(model).start();
                        }
                    }
                }
            });

            adapter.setItemLongClickCallback(new com.sd.lib.adapter.f.c_2<T>()
            {
                @Override
                public boolean a(int position, T model, View view)
                {
                    // Delete is offered only in state 3, and that long press is consumed. In other
                    // states returning false passes the long press on rather than consuming it.
                    if (model.getState() == 3)
                    {
                        confirmDeleteSticker(model);
                        return true;
                    }
                    return false;
                }
            });

            // Only selections are reported; deselections are ignored.
            adapter.getSelectManager().a(new SelectManager.a_2<T>()
            {
                @Override
                public void a(boolean select, T model)
                {
                    if (select && callback != null)
                    {
                        callback.onSelect(model);
                    }
                }
            });
        }
        return adapter;
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Rebinding every visible row on reattach also rewrites their positionMap entries.
        if (getAdapter().getDataHolder().size() > 0)
        {
            getAdapter().notifyDataSetChanged();
        }
    }

    public void setCallback(SelectCallback<T> callback)
    {
        this.callback = callback;
    }

    public void setData(List<T> models)
    {
        positionMap.a();
        getAdapter().getDataHolder().a(models);
        // Index 0 is handed to the select manager only for a non-empty list; with null or empty
        // data nothing is selected.
        if (models != null && models.size() > 0)
        {
            getAdapter().getSelectManager().a(0);
        }
    }

    /**
     * The dialog's b override calls super first, then deletes the sticker file and refreshes all
     * rows so the deleted item redraws.
     */
    private void confirmDeleteSticker(final BeautyStickerModel model)
    {
        final FDialogConfirmView dialogView = new FDialogConfirmView(getActivity());
        dialogView.setTextContent("确定要删除贴纸：" + model.getName() + "？");
        dialogView.a(new com.sd.lib.dialogview.b_2.a_2()
        {
            @Override
            public void b(View view, com.sd.lib.dialogview.b_2 dialog)
            {
                super.b(view, dialog);
                model.deleteStickerFile();
                getAdapter().notifyDataSetChanged();
            }
        });
        dialogView.getDialoger().show();
    }

    public interface SelectCallback<T>
    {
        void onSelect(T model);
    }
}
