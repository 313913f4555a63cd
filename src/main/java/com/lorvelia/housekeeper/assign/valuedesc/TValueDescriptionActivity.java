package com.lorvelia.housekeeper.assign.valuedesc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.assign.databinding.ActivityValueDescriptionBinding;
import com.lorvelia.housekeeper.assign.databinding.ItemValueDescriptionBinding;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.helper.TGroupShowProviderImpl;
import com.lorvelia.im.repository.entity.design.DesignConfig;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

/**
 * The house's value points that a chat group's top card opens (route /designOnline/valuedescription): each point's
 * picture at the screen's width, and the card's button (its title; it opens its route, else goes back to the chat).
 */
@Route(path = "/designOnline/valuedescription")
public class TValueDescriptionActivity extends TBaseUiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityValueDescriptionBinding binding = ActivityValueDescriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        List<DesignConfig.HouseAdvantageConfig> points = new ArrayList<>(TGroupShowProviderImpl.houseAdvantageConfigs);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(ItemValueDescriptionBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                DesignConfig.HouseAdvantageConfig point = points.get(position);
                ItemValueDescriptionBinding item = ItemValueDescriptionBinding.bind(holder.itemView);
                int width = getResources().getDisplayMetrics().widthPixels;
                item.ivContent.getLayoutParams().width = width;
                item.ivContent.getLayoutParams().height = point.getWidth() > 0 ? width * point.getHeight() / point.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
                ImageLoader.with(item.ivContent).load(point.getImgUrl()).into(item.ivContent);
            }

            @Override
            public int getItemCount() {
                return points.size();
            }
        });
        DesignConfig.ButtonConfig button = TGroupShowProviderImpl.buttonConfig;
        binding.btnAddWechat.setVisibility(android.view.View.GONE);
        if (button != null && !TextUtils.isEmpty(button.title)) {
            binding.btnGoIm.setText(button.title);
        }
        binding.btnGoIm.setOnClickListener(v -> {
            if (button != null && !TextUtils.isEmpty(button.routeUrl)) {
                TRoute.go(button.routeUrl);
            }
            finish();
        });
    }
}
