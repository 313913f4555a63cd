/*
 * Hosts the case list for one company. The route or start() passes companyId, companyName and an
 * optional styleTypeId; onCreate reads them through initData and places a TCaseFragment with
 * companyId and styleTypeId as arguments into the pic_fragment container. The activity pushes
 * itself onto the case ActivityStack when created and pops it on destroy, and its lifecycle bundle
 * reports the company id and name.
 */
package com.lorvelia.housekeeper.company.planb.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.application.TCompanyBaseActivity;

import activity.stack.ActivityStack;

import app.page.keys.PageKeys;

/**
 * 装修案例页
 */
@Route(path = "/company/plan/list/act")
public class TCompanyPlanListActivity extends TCompanyBaseActivity {

    /**
     * -1 marks a missing company id.
     */
    private int companyId = -1;
    //公司名字
    private String companyName = "";
    private String styleTypeId = "";


    /**
     * Pads the fragment container by the status bar height, then returns false.
     */
    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        setRootViewPaddingStatusBar(findViewById(R.id.pic_fragment));
        return false;
    }

    @Override
    protected boolean hideTitleWithStatus() {
        return false;
    }

    public static void start(Context context, int companyId, String companyName) {
        // Delegates to the four-argument start with a null styleTypeId.
        start(context, companyId, companyName, null);
    }

    public static void start(Context context, int companyId, String companyName, String styleTypeId) {
        Intent intent = new Intent(context, TCompanyPlanListActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyName", companyName);
        intent.putExtra("styleTypeId", styleTypeId);
        context.startActivity(intent);
    }

    @Override
    public void initData() {

        Intent intent = getIntent();

        // Falls back to -1 when the intent has no companyId extra.
        companyId = intent.getIntExtra("companyId", -1);
        companyName = intent.getStringExtra("companyName");
        styleTypeId = intent.getStringExtra("styleTypeId");
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        // Restores the fields from the saved bundle that onSaveInstanceState wrote.
        companyId = savedInstanceState.getInt("companyId");
        companyName = savedInstanceState.getString("companyName");
        styleTypeId = savedInstanceState.getString("styleTypeId");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pic_recommentdetail_activity);

        setActionBarTitle("装修案例");
        // initData runs after the layout is set and before the fragment is built, so the fragment
        // arguments below carry the intent values.
        initData();

        // Pushed here and popped in onDestroy, so the case stack follows this activity's lifetime.
        ActivityStack.ofCase().push(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        Fragment recommentDetailFragment = new TCaseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("companyId", companyId);
        bundle.putString("styleTypeId", styleTypeId);
        recommentDetailFragment.setArguments(bundle);
        // replace swaps out any fragment already in pic_fragment.
        beginTransaction.replace(R.id.pic_fragment, recommentDetailFragment);
        beginTransaction.commit();

    }

    @Override
    protected void onDestroy() {
        ActivityStack.ofCase().pop();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("companyId", companyId);
        outState.putString("companyName", companyName);
    }

    @Override
    public Bundle onLifeBundle() {

        Bundle bundle = new Bundle();
        // The id is reported as a string, so a missing id shows up as "-1".
        bundle.putString("cmp_id", String.valueOf(companyId));
        bundle.putString("cmp_title", companyName);
        bundle.putString("cmp_type", "cmp");
        bundle.putString(PageKeys.PAGE_TYPE, "cmp");
        return bundle;
    }
}
