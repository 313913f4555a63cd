package com.lorvelia.radar.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mirovo.tmui.widget.TMUITopBarLayout;
import com.lorvelia.radar.R;
import com.lorvelia.radar.module.okhttp.OKHttpData;
import com.lorvelia.radar.view.HighlightCodeView;

import java.util.List;

import radar.report.DataReporter;

/**
 * One recorded request: its url, method, status and times, request headers and body, and the
 * response text in the code view.
 */
public class RadarNetWorkDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.radar_activity_net_detail);
        TMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.addImageButton(R.drawable.radar_icon_topbar_back, R.id.topbar_right_about_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        String type = getIntent().getStringExtra("http_data_type");
        topBar.setTitle(type);
        OKHttpData data = find(getIntent().getStringExtra("http_data_key"), "image".equals(type));
        if (data == null) {
            ((TextView) findViewById(R.id.tv_detail_url)).setText(R.string.radar_detail_missing);
            return;
        }
        ((TextView) findViewById(R.id.tv_detail_url)).setText(data.getUrl());
        ((TextView) findViewById(R.id.tv_detail_summary)).setText(data.requestMethod + " " + data.status
                + " - " + data.costTime + "ms" + (TextUtils.isEmpty(data.errorMsg) ? "" : " - " + data.errorMsg));
        ((TextView) findViewById(R.id.tv_detail_request)).setText(data.header + "\n\n" + data.requestParams);
        ((HighlightCodeView) findViewById(R.id.code_view)).loadCode(data.responseContent == null ? "" : data.responseContent);
    }

    /** The record with this id, in the image list first for an image, else in the API list first. */
    private static OKHttpData find(String requestId, boolean image) {
        DataReporter reporter = DataReporter.getInstance();
        List<OKHttpData> first = image ? reporter.getImageDatas() : reporter.getNetDatas();
        List<OKHttpData> second = image ? reporter.getNetDatas() : reporter.getImageDatas();
        for (List<OKHttpData> list : new List[]{first, second}) {
            for (OKHttpData data : list) {
                if (TextUtils.equals(data.requestId, requestId)) {
                    return data;
                }
            }
        }
        return null;
    }
}
