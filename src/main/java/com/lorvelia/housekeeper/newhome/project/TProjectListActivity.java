package com.lorvelia.housekeeper.newhome.project;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.project.TProject;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.api.ProjectApi;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.databinding.ActivityProjectlistBinding;
import com.lorvelia.housekeeper.databinding.MenueItemProjectEdtBinding;
import com.lorvelia.housekeeper.newhome.project.adapter.ProjectListAdapter;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.toolkit.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import netcallback.ResponseCallback;

/**
 * The user's projects (opened by ProjectRouter when the user has any): each project's title and
 * details as ProjectApi.listProjects answers them. The title bar's "编辑" switches the rows to
 * their delete buttons; a deleted project is hidden through ProjectApi.hideProject and the list
 * loads again. A tap on a row opens that project's details.
 */
@Route(path = "/project/list")
public class TProjectListActivity extends TBaseUiActivity {

    private final List<TProject> projects = new ArrayList<>();
    private ProjectListAdapter adapter;
    private boolean editMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProjectlistBinding binding = ActivityProjectlistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot(), true);
        getBaseActionBar().setTitle("我的工地");
        MenueItemProjectEdtBinding menu = MenueItemProjectEdtBinding.inflate(getLayoutInflater());
        menu.txtEdt.setText("编辑");
        addMenu(menu.getRoot(), v -> {
            editMode = !editMode;
            menu.txtEdt.setText(editMode ? "完成" : "编辑");
            adapter.setEditMode(editMode);
        });
        adapter = new ProjectListAdapter(this, projects);
        binding.listview.setAdapter(adapter);
        binding.listview.setOnItemClickListener((parent, view, position, id) -> {
            TProject project = projects.get(position);
            TRoute.obtain("/project/detail/info").withString("project", "" + project.getProjectID())
                    .withInt("prjtype", project.getProjectType()).navigation(this);
        });
        loadProjects();
    }

    private void loadProjects() {
        new ProjectApi().listProjects(this, new ResponseCallback<List<TProject>>() {
            @Override
            public void onSuccess(List<TProject> data) {
                projects.clear();
                if (data != null) {
                    projects.addAll(data);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
            }
        });
    }

    /** Hides the project from the user's list, then loads the list again. */
    public void deleteProject(String projectId) {
        new ProjectApi().hideProject(this, projectId, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                loadProjects();
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
            }
        });
    }
}
