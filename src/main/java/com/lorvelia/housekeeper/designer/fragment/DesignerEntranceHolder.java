/*
 * Shows up to five entrance shortcuts in a five-column grid at the top of the designer page.
 * initView binds the grid and its divider line from the fragment's root view. loadData fetches the
 * entrances and refills entranceList. The network callbacks then notify the adapter and show or
 * hide the line. A refresh repeats the same request. Setting loaded to true through setLoaded
 * makes both initView and loadData do nothing.
 */
package com.lorvelia.housekeeper.designer.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.designer.adapter.TDesignerHeadAdapter;
import com.lorvelia.housekeeper.index.bean.THomeKingKongBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import app.util.toast.TsdkLogger;
import netcallback.ResponseCallback;
import common.CollectionUtils;
import common.DensityUtil;
import app.ucenter.page.FragmentDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DesignerEntranceHolder extends FragmentDelegate {

    private View lineView;
    /**
     * Starts false and is only changed by setLoaded; while true, initView and loadData skip all
     * their work.
     */
    private boolean loaded;
    private TDesignerHeadAdapter entranceAdapter;
    /**
     * Passed to the adapter in initView; the callbacks below clear and refill it and then notify
     * the adapter, so it never holds more than five wrappers.
     */
    private final List<THomeKingKongBean.TEntranceWrapperBean> entranceList = new ArrayList<>();

    public DesignerEntranceHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void loadData() {
        super.loadData();
        if (!loaded) {
            Map<String, Object> requestMap = new HashMap<>();
            // A fixed wholeCode goes to the entrances endpoint; the anonymous TypeToken subclass
            // keeps the generic type List<EntrancesBean> so the JSON array can be parsed into it.
            requestMap.put("wholeCode", "7!710!71001!25");
            TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(
                    requestMap,
                    "gw/opts/entrances",
                    new TypeToken<List<THomeKingKongBean.EntrancesBean>>() {
                    }.getType()
            );

            // start() sends the request; the grid is updated only from the two callbacks below.
            NetManager.newGroupManager().addRequest(request, new ResponseCallback<List<THomeKingKongBean.EntrancesBean>>() {
                @Override
                public void onError(ApiError throwable) {
                    TsdkLogger.error("加载头部配置数据异常：  error:" + throwable.getMessage());
                    // On failure the grid is emptied and the divider line hidden, so entrances
                    // from an earlier load do not stay on screen.
                    entranceList.clear();
                    entranceAdapter.notifyDataSetChanged();
                    lineView.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(List<THomeKingKongBean.EntrancesBean> curts) {
                    // 无数据时清空并隐藏入口
                    if (entranceAdapter == null || !CollectionUtils.isNotEmpty(curts)) {
                        entranceList.clear();
                        if (entranceAdapter != null) {
                            entranceAdapter.notifyDataSetChanged();
                            lineView.setVisibility(View.GONE);
                        }
                        return;
                    }
                    entranceList.clear();
                    // Only the first EntrancesBean is read, and at most five of its entrances are
                    // kept; for example, seven entrances give five wrappers, one full grid row.
                    List<THomeKingKongBean.EntrancesBean.Entrances> entrances = curts.get(0).getEntrances();
                    if (CollectionUtils.isNotEmpty(entrances)) {
                        for (int i = 0; i < Math.min(5, entrances.size()); i++) {
                            THomeKingKongBean.EntrancesBean.Entrances entrance = entrances.get(i);
                            entranceList.add(new THomeKingKongBean.TEntranceWrapperBean(entrance));
                        }
                    }

                    // The line is shown even when the first bean has no entrances, in which case
                    // the grid stays empty.
                    lineView.setVisibility(View.VISIBLE);
                    entranceAdapter.notifyDataSetChanged();

                }
            }).start();
        }
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    @Override
    public void initView() {
        // All views are looked up in the fragment's root view, so nothing is bound until that view
        // exists.
        View rootView = fragment.getView();
        if (rootView == null) {
            return;
        }
        if (!loaded) {
            RecyclerView rv = rootView.findViewById(R.id.rv_entrance);
            lineView = rootView.findViewById(R.id.line_entrance);
            entranceAdapter = new TDesignerHeadAdapter((List) entranceList);
            int space = DensityUtil.dp2px(1);
            // Five spans per row, which matches the cap of five entrances per load.
            rv.setLayoutManager(new GridLayoutManager(fragment.getContext(), 5));
            rv.setAdapter(entranceAdapter);
            rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                    int adapterPosition = parent.getChildAdapterPosition(view);
                    int viewType = entranceAdapter.getItemViewType(adapterPosition);
                    // For spanIndex 0 to 4 the modulo leaves the value unchanged; for example,
                    // spanIndex 4 gives (4 + 5) % 5 = 4, the last column.
                    int columIndex = (spanIndex + 5) % 5;
                    // 首列和末列的入口加水平边距
                    if (viewType == 1000) {
                        if (columIndex == 0) {
                            // space is 1dp in pixels, so the outer margin is 11dp; middle columns
                            // and items of any other view type get no extra offset.
                            outRect.left = space * 11;
                        } else if (columIndex == 4) {
                            outRect.right = space * 11;
                        }
                    }
                }
            });
        }
    }

    public void releaseResources() {

    }

    @Override
    public void onStartRefresh() {
        super.onStartRefresh();
        // A pull-to-refresh runs the same request again, unless loaded has been set.
        loadData();
    }
}
