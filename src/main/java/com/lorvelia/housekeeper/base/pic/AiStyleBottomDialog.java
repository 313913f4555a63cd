package com.lorvelia.housekeeper.base.pic;

import android.os.Bundle;
import android.text.TextUtils;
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

import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import imageload.ImageLoader;

/**
 * The sheet that a locked AI style opens: the add-WeChat cover picture at the bottom of the screen;
 * a tap on it goes to the given route. Its show and click are reported with the given bundle.
 */
public class AiStyleBottomDialog extends DialogFragment {

    private String cover;
    private String router;
    private String sourceId;
    private Bundle bundle;
    private FragmentManager fragmentManager;

    public AiStyleBottomDialog() {
    }

    public AiStyleBottomDialog(String cover, String router) {
        this.cover = cover;
        this.router = router;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void show() {
        if (fragmentManager != null && !isAdded() && !fragmentManager.isStateSaved()) {
            show(fragmentManager, "AiStyleBottomDialog" + sourceId);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cover = savedInstanceState.getString("cover");
            router = savedInstanceState.getString("router");
            sourceId = savedInstanceState.getString("sourceId");
            bundle = savedInstanceState.getBundle("bundle");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cover", cover);
        outState.putString("router", router);
        outState.putString("sourceId", sourceId);
        outState.putBundle("bundle", bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView coverView = new ImageView(inflater.getContext());
        coverView.setAdjustViewBounds(true);
        coverView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (!TextUtils.isEmpty(cover)) {
            ImageLoader.with(coverView).load(cover).into(coverView);
        }
        coverView.setOnClickListener(v -> {
            AppWidgetClickEvent.build().putAll(bundle).report();
            dismiss();
            if (!TextUtils.isEmpty(router)) {
                TRoute.go(router);
            }
        });
        AppWidgetShowEvent.build().putAll(bundle).report();
        return coverView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
