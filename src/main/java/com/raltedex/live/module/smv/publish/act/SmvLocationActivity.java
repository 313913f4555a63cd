/*
 * Lets the user pick a nearby place from an AMap POI search and returns the selected text as the
 * activity result. The search uses the last known location's city and coordinates when they are
 * usable; otherwise it starts a location request and searches when onResult arrives. Typing,
 * pull-to-refresh and load-more all call doSearchQuery, which reads the shared searchKeyWord,
 * keyWord, city, lp and mPageNum. Each asynchronous reply is accepted only if it comes from the
 * newest PoiSearch, and whether it is page 0 or a later page decides which data-holder call loads
 * it. The title's right item returns the adapter's selection.
 */
package com.raltedex.live.module.smv.publish.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.location.LocationListener;
import com.raltedex.live.module.common.location.LocationManager;
import com.raltedex.live.module.smv.R;
import com.raltedex.live.module.smv.publish.adapter.SmvLocationAdapter;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.title.FTitle;
import com.sd.lib.title.FTitleItem;
import com.sd.lib.utils.b_2;
import com.sd.lib.utils.v.e_2;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.f.j;
import com.obtenor.tmui.common.util.ToastUtil;

import java.util.ArrayList;

public class SmvLocationActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener, LocationListener
{
    /**
     * Category filter passed as the second argument of every PoiSearch.Query; keyWord starts as
     * this value.
     */
    private static String sKeyWord = "\u516c\u53f8\u4f01\u4e1a|\u5546\u52a1\u4f4f\u5b85|" + "\u8d2d\u7269\u670d\u52a1|\u9910\u996e\u670d\u52a1|" + "\u751f\u6d3b\u670d\u52a1|\u4f53\u80b2\u4f11\u95f2\u670d\u52a1|"
            + "\u653f\u5e9c\u673a\u6784\u53ca\u793e\u4f1a\u56e2\u4f53";
    private String keyWord = sKeyWord;

    /**
     * Fallback centre for the search bound until a location is known, when initCityData overwrites
     * it in place; city likewise keeps its default until then.
     */
    private LatLonPoint lp = new LatLonPoint(39.993167, 116.473274);// \u5f53\u524d\u7ecf\u7eac\u5ea6
    private String city = "\u6df1\u5733\u5e02";

    public static final String EXTRA_KEY_LOCATION = "extra_key_location";

    protected FPullToRefreshView mPullToRefreshView;
    private FRecyclerView rv_content;
    private EditText et_search;
    private PoiSearch mPoiSearch;

    /**
     * Free text from the search box; it stays empty until the user types.
     */
    private String searchKeyWord = "";

    private SmvLocationAdapter mAdapter;
    private FTitle mTitleView;

    private void initCityData(AMapLocation location)
    {
        // A null location leaves city and lp at their current values.
        if (location != null)
        {
            city = location.getCity();
            try
            {
                lp.setLatitude(location.getLatitude());
                lp.setLongitude(location.getLongitude());
            } catch (NumberFormatException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Zero-based page index sent with each query; refreshSearch resets it to 0 and load-more
     * raises it by one.
     */
    private int mPageNum = 0;

    private void refreshSearch()
    {
        mPageNum = 0;
        doSearchQuery();
    }

    protected void doSearchQuery()
    {
        // Each query asks for 10 results of page mPageNum, so page 2 covers results 21 to 30.
        PoiSearch.Query query = new PoiSearch.Query(searchKeyWord, keyWord, city);
        query.setPageSize(10);
        query.setPageNum(mPageNum);
        if (lp != null)
        {
            // A new PoiSearch is made for each query and stored in mPoiSearch, which the listener
            // below compares against to discard replies from superseded searches.
            final PoiSearch poiSearch = new PoiSearch(this, query);
            mPoiSearch = poiSearch;
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener()
            {
                @Override
                public void onPoiSearched(PoiResult result, int rCode)
                {
                    // Only the latest search fills the list; an older one answering late is dropped.
                    if (poiSearch == mPoiSearch)
                    {
                        SmvLocationActivity.this.onPoiSearched(result, rCode);
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem item, int rCode)
                {
                }
            });
            // Results are limited to a circle of radius 200000 around lp, in metres as the AMap
            // API measures it.
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 200000, true));
            poiSearch.searchPOIAsyn();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smv_act_location);

        mTitleView.getItemMiddle().e().a(getString(R.string.smv_location_tip1)).a(2, 20.0F);

        ((FTitleItem.c_2) mTitleView.getItemRight().e().a(getString(R.string.smv_power_tip3)).e(e_2.a(40.0F))).a(2, 13.0F);
        mTitleView.getItemRight().e().m(getResources().getColor(R.color.res_main_color));
        mTitleView.getItemRight().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Nothing happens until the adapter reports a selection; a null selection keeps
                // the screen open.
                String location = mAdapter.getSelected();
                if (location != null)
                {
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_KEY_LOCATION, location);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        rv_content = (FRecyclerView) findViewById(R.id.rv_content);
        et_search = (EditText) findViewById(R.id.et_search);
        et_search.setHint(getString(R.string.smv_location_tip2));

        mPullToRefreshView = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        mPullToRefreshView.setOnRefreshCallback(new PullToRefreshView.a_2()
        {
            @Override
            public void a(PullToRefreshView view)
            {
                refreshSearch();
            }

            @Override
            public void b(PullToRefreshView view)
            {
                // Load-more stops once mPageNum passes 10. From 10 it still steps to 11 and
                // searches, but the next pull only stops the spinner, so pages 0 to 11, at most
                // 120 results, can be loaded.
                if (mPageNum > 10)
                {
                    mPullToRefreshView.stopRefreshing();
                    return;
                }
                mPageNum++;
                doSearchQuery();
            }
        });

        mAdapter = new SmvLocationAdapter();
        rv_content.setAdapter(mAdapter);

        AMapLocation location = LocationManager.getInstance().getLastLocation();
        initCityData(location);
        // A search starts at once only if a last location exists, its city is non-empty and at
        // least one coordinate is positive. For example, 22.5, 114.0 searches, while 0, 0 falls
        // back to startLocation, and this activity then receives the reply in onResult.
        if (location != null && !TextUtils.isEmpty(city) && (!(lp.getLatitude() <= 0) || !(lp.getLongitude() <= 0)))
        {
            refreshSearch();
        } else
        {
            LocationManager.getInstance().startLocation(this);
        }

        // Every keystroke restarts the search from page 0; only the latest search's response fills
        // the list.
        et_search.addTextChangedListener(new TextWatcher()
        {

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3)
            {
                // \u53d1\u8d77\u641c\u7d22
                searchKeyWord = s.toString();
                refreshSearch();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3)
            {
            }

            @Override
            public void afterTextChanged(Editable arg0)
            {
            }
        });
    }

    @Override
    protected View onCreateTitleView()
    {
        mTitleView = new FTitle(this);
        return mTitleView;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Clearing mPoiSearch makes the listener's identity check fail, so a search still in
        // flight after destruction no longer reaches onPoiSearched.
        if (mPoiSearch != null)
        {
            mPoiSearch = null;
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode)
    {
        // This runs first so the refresh indicator ends whether the reply succeeded or not.
        mPullToRefreshView.stopRefreshing();
        // 1000 is the AMap success code; any other code is only logged, and the list is left as it
        // was.
        if (rCode == 1000)
        {
            ArrayList<PoiItem> list = result.getPois();
            if (b_2.a(list) && mPageNum > 10)
            {
                ToastUtil.show("\u6ca1\u6709\u66f4\u591a\u6570\u636e\uff01");
            } else
            {
                // Page 0 goes through holder call a and later pages through b, matching
                // refreshSearch versus load-more.
                if (mPageNum > 0)
                {
                    mAdapter.getDataHolder().b(list);
                } else
                {
                    mAdapter.getDataHolder().a(list);
                }
            }
        } else
        {
            j.c("TAddress \u6d4b\u8bd5\u6d4b\u8bd5\u6293\u53d6\u6570\u636e\u5931\u8d25" + rCode);
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode)
    {
    }

    @Override
    public void onResult(AMapLocation location, boolean isLBSRequest)
    {
        // Only replies flagged as LBS requests update city and lp and restart the search from page
        // 0; other callbacks are ignored.
        if (isLBSRequest)
        {
            initCityData(location);
            refreshSearch();
        }
    }

}
