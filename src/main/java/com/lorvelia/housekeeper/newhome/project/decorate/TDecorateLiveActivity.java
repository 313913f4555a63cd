package com.lorvelia.housekeeper.newhome.project.decorate;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.project.TDecorateLiveBean;
import com.lorvelia.api.entity.video.newversion.PictureEntity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.api.ProjectApi;
import com.lorvelia.housekeeper.databinding.ItemDecorateLiveLayoutBinding;
import com.lorvelia.housekeeper.newhome.project.adapter.PictureAdapter;
import com.lorvelia.housekeeper.newhome.project.diary.DiaryBigPicActivity;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.toolkit.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import netcallback.ResponseCallback;

/**
 * 装修直播: the site log of the project of the "yid" extra as ProjectApi.getDecorateLive answers it in
 * its data, page by page: the project's name and period on top, then each record's stage, worker,
 * time, note and pictures (a tap shows them large); the next page loads when the last row shows.
 */
@Route(path = "/project/detail/live")
public class TDecorateLiveActivity extends TBaseUiActivity {

    private static final int PER_PAGE = 20;

    private final List<TDecorateLiveBean.DecorateList> records = new ArrayList<>();
    private final RecordAdapter adapter = new RecordAdapter();
    private String projectId;
    private TextView nameView;
    private TextView periodView;
    private int page;
    private boolean loading;
    private boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nh_activity_decorate_live, true);
        getBaseActionBar().setTitle("装修直播");
        projectId = getIntentCompat().getStringValue("yid");
        nameView = findViewById(R.id.decorate_live_name);
        periodView = findViewById(R.id.decorate_live_period);
        ListView list = findViewById(R.id.decorate_live_list);
        list.setAdapter(adapter);
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (total > 0 && first + visible >= total) {
                    loadNextPage();
                }
            }
        });
        loadNextPage();
    }

    private void loadNextPage() {
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        new ProjectApi().getDecorateLive(this, page + 1, PER_PAGE, projectId, new ResponseCallback<TDecorateLiveBean>() {
            @Override
            public void onSuccess(TDecorateLiveBean result) {
                loading = false;
                page++;
                TDecorateLiveBean bean = result.getData() != null ? result.getData() : new TDecorateLiveBean();
                TDecorateLiveBean.HeadInfo head = bean.getHeadInfo();
                if (head != null) {
                    nameView.setText(head.getName());
                    periodView.setText(head.getStart_time() + " - " + head.getEnd_time() + "  共" + head.getTotal_day() + "天");
                }
                List<TDecorateLiveBean.DecorateList> more = bean.getDecorateList();
                hasMore = more != null && more.size() >= PER_PAGE;
                if (more != null) {
                    records.addAll(more);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiError error) {
                loading = false;
                ToastUtils.show(error.getMessage());
            }
        });
    }

    private class RecordAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return records.size();
        }

        @Override
        public Object getItem(int position) {
            return records.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemDecorateLiveLayoutBinding row = convertView != null
                    ? (ItemDecorateLiveLayoutBinding) convertView.getTag()
                    : ItemDecorateLiveLayoutBinding.inflate(getLayoutInflater(), parent, false);
            row.getRoot().setTag(row);
            TDecorateLiveBean.DecorateList record = records.get(position);
            TDecorateLiveBean.DecorateList.TitleDatas info = record.getInfo();
            row.itemDecorateJd.setText(info != null ? info.getStr_gongdijd() : "");
            row.itemDecorateName.setText(info != null ? info.getUser_name() + " " + info.getRole_name() : "");
            row.itemDecorateWorkTime.setText(info != null ? info.getWork_time() : "");
            row.itemDecorateDes.setText(info != null ? info.getDemo() : "");
            List<PictureEntity> pictures = new ArrayList<>();
            if (record.getPics() != null) {
                for (TDecorateLiveBean.DecorateList.PicsBean pic : record.getPics()) {
                    PictureEntity picture = new PictureEntity();
                    picture.setUrl(pic.getFilename());
                    picture.setDemo(info != null ? info.getDemo() : null);
                    pictures.add(picture);
                }
            }
            row.itemDecorateGridView.setAdapter(new PictureAdapter(pictures));
            row.itemDecorateGridView.setOnItemClickListener((grid, view, index, id) ->
                    DiaryBigPicActivity.start(TDecorateLiveActivity.this, pictures, index));
            return row.getRoot();
        }
    }
}
