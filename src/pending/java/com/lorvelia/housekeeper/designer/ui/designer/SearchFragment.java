/*
 * Shows search results for one keyword in four tabs (cases, images, asks and designers), fetching
 * each tab's first page from TDesignerAPI only when that tab's cached list is null or empty, and
 * reusing the cached list and adapter after that. Images go into the GridView and the other three
 * tabs into the ListView, and each loader hides whichever of the two it does not use. A tab click
 * highlights its tab and runs its loader; a loader that gets a non-empty page also highlights its
 * tab through the numeric type codes, while an empty or failed page shows EmptyAdapter2. With
 * switchOnEmpty set, an empty page hands over to switchTab, so images fall through to asks and
 * asks to cases. Each inner adapter then fetches later pages itself through loadMore, using the
 * same keyword.
 */
package com.lorvelia.housekeeper.designer.ui.designer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.design.netsdk.api.TDesignerAPI;
import com.lorvelia.design.netsdk.basenet.TBaseResult;
import com.lorvelia.design.netsdk.basenet.TErrorEntity;
import com.lorvelia.design.netsdk.basenet.TSimpleResponse;
import com.lorvelia.design.netsdk.entity.designerbean.TDesigner;
import com.lorvelia.design.netsdk.entity.designerbean.TDesignerCase;
import com.lorvelia.design.netsdk.entity.designerbean.TSearchAsk;
import com.lorvelia.design.netsdk.entity.picbean.TPicData;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.designer.base.TBaseFragment;
import com.lorvelia.housekeeper.designer.h.ViewHelper2;
import com.lorvelia.housekeeper.designer.ui.designer.a.EmptyAdapter2;
import com.lorvelia.housekeeper.designer.ui.designer.b.AskHolder;
import com.lorvelia.housekeeper.designer.ui.designer.b.CaseHolder;
import com.lorvelia.housekeeper.designer.ui.designer.b.ImageHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends TBaseFragment implements View.OnClickListener{
    /**
     * Only one of listView and gridView is visible at a time: loadImages shows the grid and hides
     * the list, and the other three loaders do the reverse.
     */
    ListView listView;
    GridView gridView;

    private View rootView;
    private String keywords;
    private TextView caseTab;
    private TextView imageTab;
    private TextView askTab;
    private TextView designerTab;
    /**
     * Each list holds the result of the last successful first-page request for its tab, and the
     * matching adapter field below is built from it in the same callback, so a non-empty list
     * always has an adapter to reuse.
     */
    private List<TDesignerCase> caseList;
    private List<TPicData> imageList;
    private List<TSearchAsk> askList;
    private List<TDesigner> designerList;
    private AskAdapter askAdapter;
    private DesignerAdapter designerAdapter;
    private ImageAdapter imageAdapter;
    private CaseAdapter caseAdapter;
    private View loadingView;
    /**
     * One shared EmptyAdapter2 serves both views for empty or failed results, so whichever view is
     * visible shows it.
     */
    private EmptyAdapter2 emptyAdapter;

    /**
     * The keyword travels in the arguments bundle under "keywords", which onAttach reads back, so
     * the fragment should be made here rather than through the bare constructor.
     */
    public static SearchFragment newInstance(String keywords){
        SearchFragment fragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keywords",keywords);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // getArguments() is null when the fragment was built without newInstance, and this line
        // then throws a NullPointerException.
        keywords = this.getArguments().getString("keywords");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView  = ViewHelper2.inflate(R.layout.searchfragment);
        caseTab = (TextView) rootView.findViewById(R.id.tv_case);
        imageTab = (TextView) rootView.findViewById(R.id.tv_img);
        askTab = (TextView) rootView.findViewById(R.id.tv_ask);
        designerTab = (TextView) rootView.findViewById(R.id.tv_designer);
        loadingView = rootView.findViewById(R.id.loading_view);
        // Must run after the four tab views are found above, since it puts them into tabs and
        // highlightTab calls getId on every entry.
        initFromActivity();
        caseTab.setOnClickListener(this);
        imageTab.setOnClickListener(this);
        askTab.setOnClickListener(this);
        designerTab.setOnClickListener(this);
        // listView, gridView and emptyAdapter all have to be set before loadDesigners below, which
        // uses them at once.
        listView = (ListView) rootView.findViewById(R.id.listView);
        gridView = (GridView) rootView.findViewById(R.id.gridView);
        emptyAdapter = new EmptyAdapter2();

        // The first load is the designer tab. A successful load highlights the designer tab.
        loadDesigners();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                // Only designer rows open a detail screen. The same ListView also shows cases,
                // asks and the empty adapter, whose tags are of other types.
                if (!(view.getTag() instanceof DesignerHolder)) return;
                DesignerHolder holder = (DesignerHolder) view.getTag();
                Intent intent = new Intent(activity, TDesignerDetailActivity.class);
                // The uid goes into the extra as a String, built by concatenation with an empty
                // string, whatever the type of the field.
                intent.putExtra("uid", "" + holder.getData().uid);
                startActivity(intent);
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                if (imageList!=null&&imageList.size()>0){
                    ImageHolder holder = (ImageHolder) view.getTag();
                }
            }
        });
        return rootView;
    }

    /**
     * The framework re-creates fragments through this empty public constructor; the keyword then
     * still comes from the arguments bundle.
     */
    public SearchFragment() {
    }

    /**
     * Fills tabs in the order case, image, ask, designer; both highlight methods go over every
     * entry, so a tab left out here would never be deselected.
     */
    private void initFromActivity(){
        tabs.add(caseTab);
        tabs.add(imageTab);
        tabs.add(askTab);
        tabs.add(designerTab);
    }

    /**
     * Initialized when the fragment object is built, so the list exists before onCreateView calls
     * initFromActivity, even though it is declared below that method.
     */
    List<TextView> tabs = new ArrayList<>();

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Each branch highlights its tab right away, then loads with switchOnEmpty false, so an
        // empty result from a click shows the empty view instead of moving to another tab.
        int id = view.getId();
        if (id == R.id.tv_case) {
            highlightTab(R.id.tv_case);
            loadCases(false);
        } else if (id == R.id.tv_img) {
            highlightTab(R.id.tv_img);
            loadImages(false);
        } else if (id == R.id.tv_ask) {
            highlightTab(R.id.tv_ask);
            loadAsks(false);
        } else if (id == R.id.tv_designer) {
            highlightTab(R.id.tv_designer);
            loadDesigners();
        }
    }

    /**
     * Selects the tab whose view id equals tabId and clears the rest; for example tv_img selects
     * imageTab and clears the other three.
     */
    private void highlightTab(int tabId){
        for (TextView tab:tabs){
            if (tab.getId() == tabId)
                tab.setSelected(true);
            else
                tab.setSelected(false);
        }
    }

    // type: 111 case, 112 designer, 113 image, 114 ask
    private void highlightTabByType(int type){
        // Clears every tab first, so a type outside 111 to 114 leaves no tab selected.
        for (TextView tab:tabs){
            tab.setSelected(false);
        }
        switch (type){
            case 111:
                caseTab.setSelected(true);
                break;
            case 112:
                designerTab.setSelected(true);
                break;
            case 113:
                imageTab.setSelected(true);
                break;
            case 114:
                askTab.setSelected(true);
                break;
            default:
                break;
        }
    }

    private void loadCases(final boolean switchOnEmpty){
        // The loading view is shown first and hidden again at once when the cache holds data, so
        // it stays up only while a request is in flight.
        loadingView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.VISIBLE);
        gridView.setVisibility(View.GONE);
        // A cached non-empty list skips the request and reuses caseAdapter, which keeps any pages
        // already added through loadMore.
        if (caseList!=null&&caseList.size()>0){
            loadingView.setVisibility(View.INVISIBLE);
            listView.setAdapter(caseAdapter);
        }
        else {
            TDesignerAPI.getSearchcases(keywords, 1, new TSimpleResponse<List<TDesignerCase>>() {
                @Override
                public void onResponse(TBaseResult<List<TDesignerCase>> result) {
                    // The result replaces the cached list even when it is null or empty, so a
                    // later visit to this tab sends the request again.
                    caseList = result.getData();
                    if (caseList != null && caseList.size() > 0) {
                        loadingView.setVisibility(View.INVISIBLE);
                        caseAdapter = new CaseAdapter(caseList);
                        listView.setAdapter(caseAdapter);
                        // Highlighting here marks the tab that actually shows data, which matters
                        // when this load was reached through switchTab rather than a click.
                        highlightTabByType(111);
                    } else {
                        if (switchOnEmpty) {
                            switchTab(112);
                        } else {
                            loadingView.setVisibility(View.INVISIBLE);
                            listView.setAdapter(emptyAdapter);
                        }
                    }
                }

                // A failed request leaves caseList as it was, so the next visit retries when the
                // list is still null or empty.
                @Override
                public void onErrorResponse(TErrorEntity error) {
                    loadingView.setVisibility(View.INVISIBLE);
                    listView.setAdapter(emptyAdapter);
                }
            });
        }
    }

    private void loadDesigners(){
        loadingView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.VISIBLE);
        gridView.setVisibility(View.GONE);
        if (designerList!=null&&designerList.size()>0){
            loadingView.setVisibility(View.INVISIBLE);
            listView.setAdapter(designerAdapter);
        }
        else {
            TDesignerAPI.getSearchdesigner(keywords, 1, new TSimpleResponse<List<TDesigner>>() {
                @Override
                public void onResponse(TBaseResult<List<TDesigner>> result) {
                    // Same caching rule as loadCases: an empty or null page is stored too, and the
                    // next visit to the designer tab asks again.
                    designerList = result.getData();
                    if (designerList != null && designerList.size() > 0) {
                        loadingView.setVisibility(View.INVISIBLE);
                        designerAdapter = new DesignerAdapter(designerList);
                        listView.setAdapter(designerAdapter);
                        highlightTabByType(112);
                    } else {
                        loadingView.setVisibility(View.INVISIBLE);
                        // Of the empty paths in this fragment, only this one passes the keywords
                        // to emptyAdapter.
                        emptyAdapter.setKeywords(keywords);
                        listView.setAdapter(emptyAdapter);
                    }
                }

                @Override
                public void onErrorResponse(TErrorEntity error) {
                    loadingView.setVisibility(View.INVISIBLE);
                    listView.setAdapter(emptyAdapter);
                }
            });
        }
    }

    private void loadImages(final boolean switchOnEmpty){
        loadingView.setVisibility(View.VISIBLE);
        // Images are the only results drawn in the grid, so here the list is hidden and the grid
        // shown.
        listView.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
        if (imageList!=null&&imageList.size()>0){
            loadingView.setVisibility(View.INVISIBLE);
            gridView.setAdapter(imageAdapter);
        }
        else {
            TDesignerAPI.getSearchimages(keywords, 1, new TSimpleResponse<List<TPicData>>() {
                @Override
                public void onResponse(TBaseResult<List<TPicData>> result) {
                    imageList = result.getData();
                    if (imageList!=null&&imageList.size()>0){
                        loadingView.setVisibility(View.INVISIBLE);
                        imageAdapter = new ImageAdapter(imageList);
                        // Two columns for image cells; the empty and error paths set one column
                        // before attaching emptyAdapter.
                        gridView.setNumColumns(2);
                        gridView.setAdapter(imageAdapter);
                        highlightTabByType(113);
                    }else {
                        if (switchOnEmpty){
                            // An empty image page passes to asks with switchOnEmpty still true, so
                            // an empty ask page then passes on to cases, which load with it false
                            // and stop there: images, then asks, then cases.
                            switchTab(114);
                        }
                        else {
                            loadingView.setVisibility(View.INVISIBLE);
                            gridView.setNumColumns(1);
                            gridView.setAdapter(emptyAdapter);
                        }
                    }

                }

                @Override
                public void onErrorResponse(TErrorEntity error) {
                    // The column count is reset here too, since an earlier image load may have
                    // left the grid at two columns.
                    gridView.setNumColumns(1);
                    gridView.setAdapter(emptyAdapter);
                    loadingView.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    private void loadAsks(final boolean switchOnEmpty){
        loadingView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.VISIBLE);
        gridView.setVisibility(View.GONE);
        if (askList!=null&&askList.size()>0){
            loadingView.setVisibility(View.INVISIBLE);
            listView.setAdapter(askAdapter);
        }
        else {
            TDesignerAPI.getSearchask(keywords, 1, new TSimpleResponse<List<TSearchAsk>>() {

                @Override
                public void onResponse(TBaseResult<List<TSearchAsk>> result) {
                    askList = result.getData();
                    if (askList != null && askList.size() > 0) {
                        loadingView.setVisibility(View.INVISIBLE);
                        askAdapter = new AskAdapter(askList);
                        listView.setAdapter(askAdapter);
                        highlightTabByType(114);
                    } else {
                        if (switchOnEmpty) {
                            // Code 111 loads cases with switchOnEmpty false, which ends the chain
                            // started from images.
                            switchTab(111);
                        } else {
                            loadingView.setVisibility(View.INVISIBLE);
                            listView.setAdapter(emptyAdapter);
                        }

                    }
                }

                @Override
                public void onErrorResponse(TErrorEntity error) {
                    loadingView.setVisibility(View.INVISIBLE);
                    listView.setAdapter(emptyAdapter);
                }
            });
        }
    }

    // type: 111 case, 112 designer, 113 image, 114 ask
    private void switchTab(int type){
        // Maps a type code to a loader: 111 loads cases without further switching, 113 and 114
        // load images and asks with switching on, and 112 takes no action.
        switch (type){
            case 111:
                loadCases(false);
                break;
            case 112:
                break;
            case 113:
                loadImages(true);
                break;
            case 114:
                loadAsks(true);
                break;
            default:
                break;
        }
    }

    /**
     * Each adapter keeps its own page counter starting at 1, since the fragment's loader already
     * fetched page 1 before the adapter was built.
     */
    class DesignerAdapter extends BaseListAdapter<TDesigner>{
        public DesignerAdapter(List<TDesigner> objects) {
            super(objects);
        }

        @Override
        public ItemHolder createHolder() {
            return new DesignerHolder();
        }

        int page = 1;

        @Override
        protected void loadMore() {
            // page goes up before the size check, and a request is sent only when the adapter
            // holds at least 10 items; for example, after a first page of 10 designers, the first
            // loadMore asks for page 2.
            page = page+1;
            if (dataList.size()>=10){
                TDesignerAPI.getSearchdesigner(keywords, page, new TSimpleResponse<List<TDesigner>>() {
                    @Override
                    public void onResponse(TBaseResult<List<TDesigner>> result) {
                        // The 10 passed here is the expected page size. A failed load steps page
                        // back so the next loadMore asks for the same page again.
                        appendData(result.getData(),10);
                    }

                    @Override
                    public void onErrorResponse(TErrorEntity error) {
                        page = page-1;
                    }
                });
            }
        }
    }

    /**
     * Takes a raw List, so the element type is not checked here; loadAsks passes it the
     * List<TSearchAsk> from the response.
     */
    class AskAdapter extends BaseListAdapter<TSearchAsk>{
        public AskAdapter(List objects) {
            super(objects);
        }

        @Override
        public ItemHolder createHolder() {
            return new AskHolder();
        }

        int page = 1;

        @Override
        protected void loadMore() {
            // Same paging as the designer adapter: at least 10 held asks are needed before page 2
            // or later is requested, and a failed request steps page back.
            page = page+1;
            if (dataList.size()>=10){
                TDesignerAPI.getSearchask(keywords,page,new TSimpleResponse<List<TSearchAsk>>() {
                    @Override
                    public void onResponse(TBaseResult<List<TSearchAsk>> result) {
                        appendData(result.getData(),10);
                    }

                    @Override
                    public void onErrorResponse(TErrorEntity error) {
                        page = page-1;
                    }
                });
            }
        }
    }

    class CaseAdapter extends BaseListAdapter<TDesignerCase>{
        public CaseAdapter(List<TDesignerCase> objects) {
            super(objects);
        }

        @Override
        public ItemHolder createHolder() {
            return new CaseHolder();
        }

        int page = 1;

        @Override
        protected void loadMore() {
            // Same paging as the designer adapter, with 10 as both the threshold and the page size
            // passed to appendData.
            page = page+1;
            if (dataList.size()>=10){
                TDesignerAPI.getSearchcases(keywords, page, new TSimpleResponse<List<TDesignerCase>>() {
                    @Override
                    public void onResponse(TBaseResult<List<TDesignerCase>> result) {
                        appendData(result.getData(),10);
                    }

                    @Override
                    public void onErrorResponse(TErrorEntity error) {
                        page = page-1;
                    }
                });
            }
        }
    }

    /**
     * Image pages are counted in 30s rather than 10s, so this adapter's threshold differs from the
     * other three.
     */
    class ImageAdapter extends BaseListAdapter<TPicData>{
        public ImageAdapter(List<TPicData> objects) {
            super(objects);
        }

        @Override
        public ItemHolder createHolder() {
            return new ImageHolder();
        }

        int page = 1;

        @Override
        protected void loadMore() {
            page = page+1;
            // Both the threshold and the page size passed to appendData are 30 here; a first page
            // of 30 images makes the first loadMore ask for page 2, while a first page of 12 sends
            // nothing.
            if (dataList.size()>=30){
                TDesignerAPI.getSearchimages(keywords, page, new TSimpleResponse<List<TPicData>>() {
                    @Override
                    public void onResponse(TBaseResult<List<TPicData>> result) {
                        appendData(result.getData(),30);
                    }

                    @Override
                    public void onErrorResponse(TErrorEntity error) {
                        page = page-1;
                    }
                });
            }
        }
    }
}
