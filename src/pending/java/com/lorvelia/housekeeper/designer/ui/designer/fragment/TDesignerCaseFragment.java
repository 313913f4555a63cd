/*
 * Lists a designer's portfolio cases. The designer id and an own-profile flag go through the
 * fragment arguments into fields. onCreateView asks for page 1, and the callback installs either a
 * paging CaseAdapter or an empty-state adapter. Tapping a case starts the case detail activity
 * with its id and records a tracking event. The inner adapter fetches later pages with its own
 * counter and the fragment's userId, so onCreate must have read the arguments before any request
 * is made.
 */
package com.lorvelia.housekeeper.designer.ui.designer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.design.netsdk.api.TDesignerAPI;
import com.lorvelia.design.netsdk.basenet.TBaseResult;
import com.lorvelia.design.netsdk.basenet.TErrorEntity;
import com.lorvelia.design.netsdk.basenet.TSimpleResponse;
import com.lorvelia.design.netsdk.entity.designerbean.TDesignerCase;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.designer.base.TBaseFragment;
import com.lorvelia.housekeeper.designer.manager.LocationManager2;
import com.lorvelia.housekeeper.designer.util.ViewHelper2;
import com.lorvelia.housekeeper.designer.ui.designer.BaseListAdapter;
import com.lorvelia.housekeeper.designer.ui.designer.ItemHolder;
import com.lorvelia.housekeeper.designer.ui.designer.adapter.EmptyAdapter;
import com.lorvelia.housekeeper.designer.ui.designer.holder.CaseItemFactory;
import com.lorvelia.housekeeper.designer.ui.index.TCaseDetailActivity;

import java.util.List;

public class TDesignerCaseFragment extends TBaseFragment {
    /**
     * Read from the "uid" argument in onCreate; null if no arguments were supplied, and sent as is
     * with every case request.
     */
    private String userId;
    private ListView listView;
    /**
     * Selects the owner or visitor empty-state text; false when arguments are absent.
     */
    private boolean fromOwn;

    /**
     * Stores both values in the argument bundle, so they outlive a recreation of the fragment;
     * onCreate reads them back under the same keys.
     */
    public static TDesignerCaseFragment newInstance(String uid, boolean fromOwn) {
        TDesignerCaseFragment fragment = new TDesignerCaseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        bundle.putBoolean("fromown", fromOwn);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getString("uid");
            fromOwn = getArguments().getBoolean("fromown");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_designer_case, container, false);
        listView = (ListView) root.findViewById(R.id.id_stickynavlayout_innerscrollview);
        // Only a footer is added, no header, so list positions line up with data indexes; it goes
        // in before any adapter is set, as older ListView versions require.
        listView.addFooterView(ViewHelper2.inflateView(R.layout.item_divider));
        TDesignerAPI.getDesignerCaseData(userId, "1", new TSimpleResponse<List<TDesignerCase>>() {
            @Override
            public void onResponse(final TBaseResult<List<TDesignerCase>> result) {
                // Null or empty data leads to the empty-state branch, and no click listener is
                // installed there.
                if (result.getData() != null && result.getData().size() > 0) {
                    listView.setAdapter(new CaseAdapter(result.getData()));
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        @Instrumented
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            VdsAgent.onItemClick(this, parent, view, position, id);
                            // Without a header, position equals the data index; with four cases
                            // the footer sits at position 4, which this check skips.
                            if(position < result.getData().size()) {
                                Intent intent = new Intent(getActivity(), TCaseDetailActivity.class);
                                // The detail screen receives the case id under the "detailId"
                                // extra; the entry is taken from the first response's list, held
                                // by the final parameter.
                                intent.putExtra("detailId", result.getData().get(position).id);
                                startActivity(intent);
                                // The tracking call is reached only for clicks that landed on a
                                // real case row.
                                LocationManager2.getInstance().getEventHelper().getTracker().onEvent("3001225_48_80_3331");
                            }
                        }
                    });
                } else {
                    EmptyAdapter emptyAdapter = new EmptyAdapter(fromOwn);
                    listView.setAdapter(emptyAdapter);
                    if(fromOwn){
                        emptyAdapter.setEmptyText("您还没有发布作品喔!");
                    }else{
                        emptyAdapter.setEmptyText("暂无设计案例");
                    }
                }
            }

            // A failed first request leaves the list without any adapter, so neither cases nor an
            // empty text appear.
            @Override
            public void onErrorResponse(TErrorEntity errorEntity) {
            }
        });
        return root;
    }

    class CaseAdapter extends BaseListAdapter<TDesignerCase> {
        /**
         * Last page number loaded; it starts at 1 to match the first request, so the first
         * loadNextPage asks for "2", and after a failure it returns to 1 so that page is asked for
         * again.
         */
        int page = 1;

        public CaseAdapter(List<TDesignerCase> data) {
            super(data);
        }

        @Override
        public ItemHolder createHolderFactory() {
            return new CaseItemFactory();
        }

        @Override
        protected void loadNextPage() {
            // The counter goes up before the request and is rolled back on error, so a failed page
            // is requested again by the next load.
            page++;
            TDesignerAPI.getDesignerCaseData(userId, "" + page, new TSimpleResponse<List<TDesignerCase>>() {
                @Override
                public void onResponse(TBaseResult<List<TDesignerCase>> result) {
                    // On success the counter keeps its new value; the list and the number 30 are
                    // handed to the base class's appendData.
                    appendData(result.getData(), 30);
                }

                @Override
                public void onErrorResponse(TErrorEntity errorEntity) {
                    // No message is shown for a failed page here; only the counter is restored.
                    page--;
                }
            });
        }
    }
}
