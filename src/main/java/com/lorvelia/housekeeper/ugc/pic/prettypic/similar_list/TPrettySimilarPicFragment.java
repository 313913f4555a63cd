package com.lorvelia.housekeeper.ugc.pic.prettypic.similar_list;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.base.ui.commonslide.TPrettyDetailActivity;
import com.lorvelia.housekeeper.databinding.FragmentPrettyDetailSimilarPicBinding;
import com.lorvelia.housekeeper.ugc.pic.entity.TPrettyPicModel;
import com.lorvelia.housekeeper.ugc.pic.prettypic.list.TPrettyPicDataRepository;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.List;

import common.DensityUtil;
import imageload.ImageLoader;
import netcallback.ApiCallback;

/**
 * The similar pictures of a picture's detail page, as a sheet at the bottom: the pictures of
 * efp/xiaoguotu/app/querySimilarPic for the picture's old id in two columns; a tapped picture opens
 * the slide detail over these pictures, as a similar list (its pages offer no similar entry again).
 */
public class TPrettySimilarPicFragment extends DialogFragment {

    private final List<TPrettyPicModel> pics = new ArrayList<>();

    public static void start(FragmentManager fragmentManager, int oldAid) {
        if (fragmentManager == null || fragmentManager.isStateSaved()) {
            return;
        }
        TPrettySimilarPicFragment fragment = new TPrettySimilarPicFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("oldaid", oldAid);
        fragment.setArguments(arguments);
        fragment.show(fragmentManager, "TPrettySimilarPicFragment");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentPrettyDetailSimilarPicBinding binding = FragmentPrettyDetailSimilarPicBinding.inflate(inflater, container, false);
        binding.ivClose.setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(new PicAdapter());
        int oldAid = getArguments() == null ? 0 : getArguments().getInt("oldaid");
        TPrettyPicDataRepository.querySimilarPics(1, oldAid, new ApiCallback<List<TPrettyPicModel>>() {
            @Override
            public void onSuccess(List<TPrettyPicModel> data, int type) {
                pics.clear();
                if (data != null) {
                    for (TPrettyPicModel pic : data) {
                        pic.setFromSimilarList(true);
                        pics.add(pic);
                    }
                }
                recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(ApiError error) {
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels * 2 / 3);
        }
    }

    private class PicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(160)));
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            ImageLoader.with(image).load(pics.get(position).getCover().imgUrl).into(image);
            image.setOnClickListener(v -> {
                TPrettyDetailActivity.start(v.getContext(), new ArrayList<>(pics), holder.getAdapterPosition(), false, false, true);
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return pics.size();
        }
    }
}
