// Stand-in for AMap's place search (AMap search SDK, see RouteSearch; the map search service is not rebuilt):
// searchPOIAsyn tells the listener on the main thread that nothing was found (code 1000, an empty list).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch
{
    public interface OnPoiSearchListener
    {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query
    {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String query, String category, String city)
        {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize)
        {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum)
        {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound
    {
        public SearchBound(LatLonPoint center, int radius, boolean distanceSort)
        {
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query)
    {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener)
    {
        this.listener = listener;
    }

    public void setBound(SearchBound bound)
    {
    }

    public void searchPOIAsyn()
    {
        final OnPoiSearchListener target = listener;
        if (target == null)
        {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                target.onPoiSearched(new PoiResult(new ArrayList<PoiItem>()), 1000);
            }
        });
    }
}
