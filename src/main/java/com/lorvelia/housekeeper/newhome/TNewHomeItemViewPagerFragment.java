package com.lorvelia.housekeeper.newhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.newhome.TNewHomeContentOfSingleFinishNode;
import com.lorvelia.api.entity.newhome.TNewHomeFinishNode;
import com.lorvelia.housekeeper.newhome.adapter.TNewHomeRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

import newhome.actions.NewHomeActionHandler;

/**
 * One page of the older new home's progress: the steps of one finish node, whose buttons run
 * through the home's action handler with the home fragment as their host.
 */
public class TNewHomeItemViewPagerFragment extends Fragment {

    /** Hands the page the home fragment that started it. */
    public interface FragmentGetter {
        TNewHomeFragment getFragment();
    }

    private static final String KEY_NODE = "node";
    private static final String KEY_POSITION = "position";
    private FragmentGetter fragmentGetter;

    public static TNewHomeItemViewPagerFragment newInstance(TNewHomeFinishNode node, int position) {
        TNewHomeItemViewPagerFragment fragment = new TNewHomeItemViewPagerFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_NODE, node);
        args.putInt(KEY_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    public void setGetFragmentInterface(FragmentGetter getter) {
        this.fragmentGetter = getter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        TNewHomeFinishNode node = getArguments() != null
                ? (TNewHomeFinishNode) getArguments().getSerializable(KEY_NODE) : null;
        List<TNewHomeContentOfSingleFinishNode> steps = node != null && node.getPcontent() != null
                ? node.getPcontent() : new ArrayList<>();
        Fragment host = fragmentGetter != null ? fragmentGetter.getFragment() : this;
        TNewHomeRecycleAdapter adapter = new TNewHomeRecycleAdapter(steps, inflater.getContext(), host);
        adapter.setFinishNodesClickListener(NewHomeActionHandler.getInstance()::bindFinishButton);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }
}
