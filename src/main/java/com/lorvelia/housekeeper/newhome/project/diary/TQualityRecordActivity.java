package com.lorvelia.housekeeper.newhome.project.diary;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.TAllInOneWrapper;
import com.lorvelia.api.entity.video.newversion.TQualityDiary;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.newhome.NewHomeApi;
import com.lorvelia.housekeeper.newhome.project.adapter.DiaryListAdapter;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.List;

import app.toolkit.ToastUtils;
import netcallback.ResponseCallback;

/**
 * The project's quality records (route /project/quality/record, extra {@code yid}): the
 * supervisor's diaries of each stage as NewHomeApi.loadQualityRecord answers them, one row each
 * ({@link DiaryListAdapter}); a picture opens the big pictures.
 */
@Route(path = "/project/quality/record")
public class TQualityRecordActivity extends TBaseUiActivity {

    protected final List<TQualityDiary> records = new ArrayList<>();
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutInflater().inflate(R.layout.nh_activity_quality_record, null), true);
        getBaseActionBar().setTitle(getString(R.string.nh_main_bottom_button_quality_report));
        adapter = createAdapter();
        ((ListView) findViewById(R.id.lv_quality_record)).setAdapter(adapter);
        new NewHomeApi().loadQualityRecord(this, getIntentCompat().getStringValue("yid"),
                new ResponseCallback<TAllInOneWrapper<List<TQualityDiary>>>() {
                    @Override
                    public void onSuccess(TAllInOneWrapper<List<TQualityDiary>> result) {
                        records.clear();
                        if (result != null && result.getData() != null) {
                            records.addAll(result.getData());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiError error) {
                        ToastUtils.show(error.getMessage());
                    }
                });
    }

    /** The rows' adapter over {@link #records}. */
    protected BaseAdapter createAdapter() {
        return new DiaryListAdapter(records, this);
    }
}
