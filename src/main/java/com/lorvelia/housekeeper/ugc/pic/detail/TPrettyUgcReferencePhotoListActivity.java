package com.lorvelia.housekeeper.ugc.pic.detail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.databinding.ActivityPrettyUgcReferencePhotoListBinding;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcReferencePhoto;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.ReferencePhotoProvider;
import com.lorvelia.housekeeper.ugc.pic.detail.vm.TUgcReferencePhotoViewModel;
import com.lorvelia.housekeeper.ugc.pic.prettypic.info.TImmersionPicInfoActivity;

/**
 * The reference photos of a picture post ("ugc_id", as the post's detail page reads it): the
 * photos of dhs/social/app/pageEffectPictures in rows of up to ten, their count in the title; a
 * photo opens its picture page.
 */
@Route(path = "/ugc/reference/pic/list")
public class TPrettyUgcReferencePhotoListActivity extends TBaseUiActivity {

    private static final int PAGE_SIZE = 20;

    /** A tapped photo, by its id. */
    public interface OnPhotoClickListener {
        void onPhotoClick(String photoId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPrettyUgcReferencePhotoListBinding binding =
                ActivityPrettyUgcReferencePhotoListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.dorroVoActionbar.imgBack.setOnClickListener(v -> finish());
        PhotoAdapter adapter = new PhotoAdapter(photoId -> TImmersionPicInfoActivity.start(this, photoId, -1));
        binding.rvPrettyUgcReferencePhotoList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPrettyUgcReferencePhotoList.setAdapter(adapter);

        TUgcReferencePhotoViewModel viewModel = ViewModelProviders.of(this).get(TUgcReferencePhotoViewModel.class);
        viewModel.getReferencePhotoList().observe(this, result -> {
            adapter.setNewData(result.data);
            binding.dorroVoActionbar.tvPhotoCount.setText(
                    getString(R.string.ugc_reference_photo_count, viewModel.mOriginPhotoList.size()));
        });
        viewModel.reqReferencePhotoList(0, 1, PAGE_SIZE, getIntent().getIntExtra("ugc_id", 0));
    }

    private static class PhotoAdapter
            extends MultipleItemRvAdapter<TUgcReferencePhoto.TUgcReferencePhotoItemBean, BaseViewHolder> {
        private final OnPhotoClickListener listener;

        PhotoAdapter(OnPhotoClickListener listener) {
            super(null);
            this.listener = listener;
            finishInitialize();
        }

        @Override
        protected int getViewType(TUgcReferencePhoto.TUgcReferencePhotoItemBean item) {
            return item.getType();
        }

        @Override
        public void registerItemProvider() {
            mProviderDelegate.registerProvider(new ReferencePhotoProvider(listener));
        }
    }
}
