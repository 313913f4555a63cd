package com.lorvelia.housekeeper.newhome.project;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.project.TProject;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.api.ProjectApi;
import com.lorvelia.housekeeper.databinding.ActivityProjectdetailInfoBinding;
import com.lorvelia.housekeeper.newhome.project.adapter.ProjectListAdapter;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.toolkit.ToastUtils;

import java.util.ArrayList;

import netcallback.ResponseCallback;

/**
 * One project's details (the "itemDetail" action of my home, a row of the project list): the
 * project of the "project" extra, of the "prjtype" kind, as ProjectApi.getProjectDetail answers
 * it, one label and value a row, as the project list shows them.
 */
@Route(path = "/project/detail/info")
public class TProjectDetailInfoActivity extends TBaseUiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProjectdetailInfoBinding binding = ActivityProjectdetailInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot(), true);
        getBaseActionBar().setTitle("项目详情");
        String projectId = getIntent().getStringExtra("project");
        int type = getIntent().getIntExtra("prjtype", 0);
        new ProjectApi().getProjectDetail(this, projectId, type, new ResponseCallback<TProject>() {
            @Override
            public void onSuccess(TProject project) {
                binding.container.removeAllViews();
                new ProjectListAdapter(TProjectDetailInfoActivity.this, new ArrayList<>())
                        .addDetailRows(binding.container, project);
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
            }
        });
    }
}
