package com.lorvelia.housekeeper.material.revision.index.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.databinding.ActivityMaterialPicBinding;
import com.lorvelia.housekeeper.material.revision.bean.TMaterialPicTabBean;
import com.lorvelia.housekeeper.material.revision.index.vm.TMaterialNewIndexViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 实拍: the category's tabs of {@code tls/materialV3/realShot/topTab}, each the page its route names
 * (the real shots, the colour systems) for the "categoryId" extra.
 */
@Route(path = "/material/shoot/detail")
public class TMaterialPicActivity extends TBaseUiActivity {

    private ActivityMaterialPicBinding binding;
    private final List<TMaterialPicTabBean> tabs = new ArrayList<>();
    private final List<Fragment> pages = new ArrayList<>();
    private int categoryId;

    /** The category shown, for the pages' reports. */
    public static String getCategoryId(Context context) {
        return context instanceof TMaterialPicActivity ? String.valueOf(((TMaterialPicActivity) context).categoryId) : "";
    }

    /** The title of the tab shown, for the pages' reports. */
    public static String getTabName(Context context) {
        if (!(context instanceof TMaterialPicActivity)) {
            return "";
        }
        TMaterialPicActivity activity = (TMaterialPicActivity) context;
        int index = activity.binding.viewPager.getCurrentItem();
        return index < activity.tabs.size() ? activity.tabs.get(index).title : "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMaterialPicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.icBaseBack.setOnClickListener(v -> finish());
        // A route url hands the id on as text, a caller's putExtra as a number.
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("categoryId");
        if (id != null && TextUtils.isDigitsOnly(String.valueOf(id)) && !TextUtils.isEmpty(String.valueOf(id))) {
            categoryId = Integer.parseInt(String.valueOf(id));
        }
        TMaterialNewIndexViewModel viewModel = ViewModelProviders.of(this).get(TMaterialNewIndexViewModel.class);
        viewModel.getMaterialPicTabBean().observe(this, this::showTabs);
        viewModel.getRealShotTopTabData(categoryId);
    }

    /** The tab's route with the category; its query (the colour tab's "wholeCode") goes on as text. */
    private Postcard tabPage(String targetUrl) {
        Uri uri = Uri.parse(targetUrl);
        Postcard postcard = ARouter.getInstance().build(uri.getPath()).withInt("categoryId", categoryId);
        for (String key : uri.getQueryParameterNames()) {
            if (!"categoryId".equals(key)) {
                postcard.withString(key, uri.getQueryParameter(key));
            }
        }
        return postcard;
    }

    /** One page per tab whose route names a page. */
    private void showTabs(TMaterialPicTabBean bean) {
        if (bean == null || bean.picTabBeans == null) {
            return;
        }
        for (TMaterialPicTabBean tab : bean.picTabBeans) {
            Object page = TextUtils.isEmpty(tab.targetUrl) ? null : tabPage(tab.targetUrl).navigation(this);
            if (page instanceof Fragment) {
                tabs.add(tab);
                pages.add((Fragment) page);
            }
        }
        if (tabs.isEmpty()) {
            return;
        }
        TMaterialIndexActivity.bindPages(this, binding.contentIndicator, binding.viewPager, pages,
                index -> tabs.get(index).title);
    }
}
