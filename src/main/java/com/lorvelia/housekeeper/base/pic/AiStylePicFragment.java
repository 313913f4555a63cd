package com.lorvelia.housekeeper.base.pic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.gallery.photoview.PhotoView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.entity.MellaZoPollingBean;

import java.util.List;

import imageload.ImageLoader;

/**
 * One of the user's AI style pictures ("picUrl") with the AI style card of its source picture
 * ("sourceId"): the card's styles are polled, the picture's own style ("taskStyle") is picked once
 * they are drawn, and a picked style shows in place of the picture.
 */
@Route(path = "/ai/style/fragment")
public class AiStylePicFragment extends Fragment {

    private AiStylePicHelper aiStylePicHelper;
    private PhotoView photoView;
    private View lookOriginView;
    private boolean stylePicked;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_detail_pretty_pic, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        String style = args.getString("taskStyle");
        photoView = view.findViewById(R.id.photo_view);
        lookOriginView = view.findViewById(R.id.ll_look_origin);
        loadPic(args.getString("picUrl"));

        aiStylePicHelper = new AiStylePicHelper(this);
        // Page type 3: the card sits on the AI style pages themselves, so it hides its link to them.
        aiStylePicHelper.setPageType(3);
        aiStylePicHelper.bindView(view, new AiStylePicHelper.PicStyleListener() {
            @Override
            public void onPicTouched(String selPic) {
                loadPic(selPic);
            }

            @Override
            public void onStyleListUpdated(List<MellaZoPollingBean.PicListDTO> allList, List<MellaZoPollingBean.PicListDTO> okList) {
                for (MellaZoPollingBean.PicListDTO dto : okList) {
                    if (!stylePicked && dto != null && !TextUtils.isEmpty(style) && style.equals(dto.getStyle())) {
                        stylePicked = true;
                        aiStylePicHelper.onStyleTapped(style);
                    }
                }
            }

            @Override
            public void onStyleChanged(String styleId, String sourcePic, String selPic, boolean isOrigin) {
                lookOriginView.setVisibility(isOrigin ? View.GONE : View.VISIBLE);
                loadPic(selPic);
            }
        });
        aiStylePicHelper.bindTouchListener(lookOriginView);
        aiStylePicHelper.startPolling(getContext(), String.valueOf(args.getInt("sourceId")));
    }

    private void loadPic(String url) {
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.with(getContext()).load(url).into(photoView);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (aiStylePicHelper != null) {
            aiStylePicHelper.onFragmentVisibilityChanged(this, isVisibleToUser);
        }
    }
}
