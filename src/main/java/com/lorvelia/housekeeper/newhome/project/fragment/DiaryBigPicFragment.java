/*
 * Shows one diary picture full-screen inside DiaryBigPicActivity. newInstance packs the
 * PictureEntity and a show flag into the argument bundle, and onCreate reads them back and builds
 * an image loader bound to the host activity. onCreateView then loads the picture URL into a
 * GestureImageView only when the flag is set. A tap on that image calls the host's
 * setTitleVisible.
 */
package com.lorvelia.housekeeper.newhome.project.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.polites.android.GestureImageView;
import com.lorvelia.api.entity.video.newversion.PictureEntity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.newhome.project.diary.DiaryBigPicActivity;
import imageload.ImageLoader;
import app.imageloader.ImageRequestBuilder;

/**
 * desc   : 那啥工地日记 点击大图所来到大图展示页 的fragment
 */
public class DiaryBigPicFragment extends TBaseUiFragment implements View.OnClickListener {

    /**
     * Created in onCreate from the host activity; the null check keeps an existing loader instead
     * of building a second one.
     */
    private ImageRequestBuilder imageLoader;
    private PictureEntity picture;
    /**
     * When false, onCreateView inflates the layout but never loads an image or attaches the click
     * listener, so onClick cannot fire.
     */
    private boolean showPic;
    private GestureImageView imgView;
    private DiaryBigPicActivity activity;

    /**
     * Arguments go through a Bundle rather than fields so they survive the system recreating the
     * fragment, which is why PictureEntity is stored as Serializable.
     */
    public static DiaryBigPicFragment newInstance(PictureEntity mPicture, boolean isShowPic) {
        DiaryBigPicFragment fragment = new DiaryBigPicFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("picture", mPicture);
        bundle.putBoolean("isShowPic", isShowPic);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (imageLoader == null) {
            imageLoader = ImageLoader.with((Context) getActivity());
        }

        // With no arguments, picture stays null and showPic false, so the page shows the bare
        // layout.
        if (getArguments() != null) {
            picture = (PictureEntity) getArguments().getSerializable("picture");
            showPic = getArguments().getBoolean("isShowPic");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host must be a DiaryBigPicActivity; any other host makes this cast throw
        // ClassCastException.
        activity = (DiaryBigPicActivity) getActivity();
        View view = inflater.inflate(R.layout.fragment_diary_bigpic,null);
        if (showPic) {
            imgView = (GestureImageView) view.findViewById(R.id.imgView);
            // picture is only read on this path, so it is touched only when showPic is true.
            imageLoader.load(picture.getUrl()).into(imgView);
            imgView.setOnClickListener(this);
        }
        return view;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Passes the click to the GrowingIO agent before the app handles it.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.imgView:
                activity.setTitleVisible();
                break;
        }
    }
}
