/*
 * Lists the extra cities for the museum screen and returns the chosen one to its caller. Rows come
 * from MuseumDataHolder when it holds any; otherwise a MuseumRequester request fills them through
 * onResponse. A pull on the TRefreshView always asks the network again. Tapping a row sets an OK
 * result carrying city, lat and lon, then closes the screen.
 */
package com.lorvelia.steward.ui.index.museum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.lorvelia.api.entity.location.TMuseumMore;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.MuseumRequester;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import app.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多城市界面
 */
public class TMuseumMoreActivity extends BaseActivity implements ResponseCallback<List<TMuseumMore>>,TRefreshView.OnRefreshListener,MuseumMoreAdapter.ItemListener {
    private MuseumMoreAdapter adapter;
    private List<TMuseumMore>list;
    private TRefreshView refresh;

    /**
     * The resultCode argument is passed to startActivityForResult as the request code, so the
     * caller's onActivityResult receives it as requestCode.
     */
    public static void start(Activity context,int resultCode){
        Intent intent=new Intent(context,TMuseumMoreActivity.class);
        context.startActivityForResult(intent,resultCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_museum_more);
        // initView must run first because it creates the list and adapter that initData fills.
        initView();
        initData();
    }

    @Override
    public void initView(){
        list=new ArrayList<>();
        adapter=new MuseumMoreAdapter(this,list);
        refresh=(TRefreshView)findView(R.id.id_refresh);
        ListView listView=(ListView)findView(R.id.id_ListView);
        listView.setAdapter(adapter);
        refresh.setShowView(listView);
        refresh.setOnRefreshLister(this);
        adapter.setItemListener(this);
    }

    @Override
    public void initData() {
        showLoadView();
        // With cached rows, no request is sent and the loading view is hidden here; otherwise it
        // stays until onResponse or onErrorResponse.
        if(MuseumDataHolder.getInstance().getMuseums()!=null && MuseumDataHolder.getInstance().getMuseums().size()>0){

            list.addAll (MuseumDataHolder.getInstance().getMuseums());
            adapter.notifyDataSetChanged();
            hideLoadView();
        }else{
            MuseumRequester.requestMuseumMore(this);
        }
    }


    @Override
    public void onCacheResponse(TDataResult<List<TMuseumMore>> response) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DebugLog.log("onResponse-->"+error.getMessage());
        hideLoadView();
      showNetErrorView();
       // The refresh view is updated on failure as well, just as in onResponse.
       refresh.updateEmptyState();
    }

    @Override
    public void onResponse(TDataResult<List<TMuseumMore>> response) {
        // An empty or null payload leaves the current rows; the loading view and the refresh
        // spinner end either way.
        if(response.getData()!=null && response.getData().size()>0){
            list.clear();
            list.addAll(response.getData());
            adapter.notifyDataSetChanged();
        }
        hideLoadView();
        refresh.updateEmptyState();
    }

    @Override
    public void refresh() {
        // Always asks the network, even when the rows came from MuseumDataHolder.
        MuseumRequester.requestMuseumMore(this);
    }

    @Override
    public void onItemClick(String city,String lat,String lon) {
         DebugLog.log("city-->"+city);
        // Keeps the text before the first ·; for example, A·B gives A, and a name without · is
        // kept whole.
        String cityName=city.split("·")[0];
        DebugLog.log("city-->"+cityName);
        Intent intent=new Intent();
        intent.putExtra("city",cityName);
        intent.putExtra("lat",lat);
        intent.putExtra("lon",lon);
        // RESULT_OK and the three extras go back to the screen that opened this one through start.
        setResult(RESULT_OK,intent);
        finish();
    }
}
