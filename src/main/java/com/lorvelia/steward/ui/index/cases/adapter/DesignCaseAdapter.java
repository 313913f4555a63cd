package com.lorvelia.steward.ui.index.cases.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.api.entity.cases.TDesignPlanDetail;
import com.lorvelia.api.entity.cases.TDesignPlanDetailPic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.entity.TTorreNorInfo;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.steward.ui.index.cases.main.TCaseDesignBigPicActivity;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

/**
 * The case's design plan: one row paging through the rooms' plans, each with its room's name; a
 * plan opens big, and the pager follows the big pictures' paging.
 */
public class DesignCaseAdapter extends CaseTabAdapter<TDesignPlanDetail> {

    public DesignCaseAdapter(Context context, List<TDesignPlanDetail> designPlans) {
        super(context, designPlans);
    }

    @Override
    protected int getRowCount() {
        return items == null || items.isEmpty() ? 0 : 1;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.case_item_design;
    }

    @Override
    protected void bindItem(View view, int row) {
        final ArrayList<TDesignPlanDetailPic> pics = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            TDesignPlanDetailPic pic = new TDesignPlanDetailPic();
            pic.setName(items.get(i).getRoomname());
            pic.setUrl(items.get(i).getUrl());
            pic.setViewPagerPos(i);
            pics.add(pic);
        }
        ViewPager pager = view.findViewById(R.id.view_pager_case_design);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.size();
            }

            @Override
            public boolean isViewFromObject(View page, Object object) {
                return page == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View page = LayoutInflater.from(container.getContext()).inflate(R.layout.case_item_design_page, container, false);
                final ImageView picView = page.findViewById(R.id.img_case_design_pic);
                ImageLoader.with(picView).load(pics.get(position).getUrl()).into(picView);
                ((TextView) page.findViewById(R.id.txt_case_design_room)).setText(pics.get(position).getName());
                picView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openBigPic(pics, position, picView);
                    }
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        CasePicManager.getInstance().setDesignPager(pager, pics);
    }

    private void openBigPic(ArrayList<TDesignPlanDetailPic> pics, int position, ImageView view) {
        TTorreNorInfo animInfo = new TTorreNorInfo(context);
        animInfo.setLocations(AppUtils.getViewScreenRect(view));
        animInfo.setPicRatio(view.getWidth(), view.getHeight());
        Intent intent = new Intent(context, TCaseDesignBigPicActivity.class);
        intent.putExtra("index", position);
        intent.putExtra("case", pics);
        intent.putExtra("name", pics.get(position).getName());
        intent.putExtra("anim", animInfo);
        context.startActivity(intent);
    }
}
