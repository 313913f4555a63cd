package com.lorvelia.im.ui.plugin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.im.R;

/**
 * A picker's full list: a search bar that opens the picker's keyword search (searchFragment) above
 * its list (rvPlugin, inside a LinearLayout).
 */
public abstract class BasePluginFragment extends Fragment {

    protected RecyclerView rvPlugin;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.im_fragment_plugin, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvPlugin = view.findViewById(R.id.rv_plugin);
        view.findViewById(R.id.tv_plugin_search).setOnClickListener(v -> searchFragment());
        initData();
        initList(rvPlugin);
        initView();
    }

    /** Shows the title on the hosting screen. */
    public void setTitle(String title) {
        if (getActivity() != null) getActivity().setTitle(title);
    }

    public abstract void initData();

    public abstract void initList(RecyclerView chatPlugin);

    public abstract void initView();

    public abstract void searchFragment();
}
