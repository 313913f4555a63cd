/*
 * Shows a single image whose URL is passed through the fragment's arguments bundle under the key
 * "url". Storing the URL in the arguments lets a fragment that is recreated read the URL again in
 * onCreateView, where the image loader puts it into the view.
 */
package com.lorvelia.im.ui.all;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorvelia.im.R;

import imageload.ImageLoader;

public class TImageFragment extends Fragment {

    public static TImageFragment getInstance(String url) {
        TImageFragment fragment = new TImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.im_fragment_image, container, false);
        ImageView ivReportPic = view.findViewById(R.id.iv_report_pic);
        String url = getArguments().getString("url")+"";
        ImageLoader.with(getContext()).load(url).into(ivReportPic);
        return view;
    }
}
