package com.lorvelia.housekeeper.material.rank.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.material.rank.adapter.TMaterialH5GoodTypeLeftAdapter;
import com.lorvelia.housekeeper.material.rank.adapter.TMaterialH5GoodTypeRightAdapter;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialH5GoodTypeBean;
import com.lorvelia.housekeeper.material.rank.vm.TMaterialH5IndexViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's category page (the tab row's "more"): the goods tree (getShopGroupTree) as the main
 * categories on the left and, on the right, each main category's title with its sub-categories
 * in three columns. A category tapped on the left is marked and the right list scrolls to it.
 */
public class TMaterialH5GoodTypeFragment extends TRealLazyAndroidXFragment {

    private final TMaterialH5GoodTypeBean goodType = new TMaterialH5GoodTypeBean();
    private TMaterialH5GoodTypeLeftAdapter leftAdapter;
    private TMaterialH5GoodTypeRightAdapter rightAdapter;
    private StaggeredGridLayoutManager rightLayoutManager;

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_material_h5_good_type);
        findViewById(R.id.good_type_back).setOnClickListener(v -> requireActivity().onBackPressed());
        goodType.leftData = new ArrayList<>();
        goodType.rightData = new ArrayList<>();
        RecyclerView left = findViewById(R.id.left_rv);
        left.setLayoutManager(new LinearLayoutManager(getContext()));
        leftAdapter = new TMaterialH5GoodTypeLeftAdapter(goodType.leftData);
        leftAdapter.setOnItemClickListener((adapter, view, position) -> select(position));
        left.setAdapter(leftAdapter);
        RecyclerView right = findViewById(R.id.right_rv);
        rightLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        right.setLayoutManager(rightLayoutManager);
        rightAdapter = new TMaterialH5GoodTypeRightAdapter(goodType.rightData);
        right.setAdapter(rightAdapter);
        TMaterialH5IndexViewModel viewModel = ViewModelProviders.of(this).get(TMaterialH5IndexViewModel.class);
        viewModel.getGoodTypeBean().observe(this, this::show);
        viewModel.getShopGroupTree();
    }

    private void show(TMaterialH5GoodTypeBean.GoodTypeRoot root) {
        if (root == null || root.children == null) {
            return;
        }
        goodType.leftData.clear();
        goodType.rightData.clear();
        for (TMaterialH5GoodTypeBean.Children category : root.children) {
            TMaterialH5GoodTypeBean.GoodTypeTitle title = new TMaterialH5GoodTypeBean.GoodTypeTitle();
            title.title = category.treeName;
            title.imgPath = category.logoImgFullUrl;
            title.leftPosition = goodType.leftData.size();
            title.rightPosition = goodType.rightData.size();
            goodType.leftData.add(title);
            goodType.rightData.add(title);
            List<TMaterialH5GoodTypeBean.Children> subs = category.children != null ? category.children : new ArrayList<>();
            for (TMaterialH5GoodTypeBean.Children sub : subs) {
                TMaterialH5GoodTypeBean.GoodTypeContent content = new TMaterialH5GoodTypeBean.GoodTypeContent();
                content.id = sub.id;
                content.imgPath = sub.logoImgFullUrl;
                content.content = sub.treeName;
                goodType.rightData.add(content);
            }
            goodType.rightData.add(new TMaterialH5GoodTypeBean.GoodTypeSpace());
        }
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
    }

    private void select(int position) {
        for (MultiItemEntity item : goodType.leftData) {
            ((TMaterialH5GoodTypeBean.GoodTypeTitle) item).selectPosition = position;
        }
        leftAdapter.notifyDataSetChanged();
        rightLayoutManager.scrollToPositionWithOffset(
                ((TMaterialH5GoodTypeBean.GoodTypeTitle) goodType.leftData.get(position)).rightPosition, 0);
    }
}
