package com.lorvelia.im.ui.plugin;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.im.R;
import com.lorvelia.im.base.TextWatcherWraaper;

/**
 * A picker's keyword search: an input above the results (rvPlugin, inside a LinearLayout). Each
 * change of the text asks for its results (changeKeyWord); an emptied input asks for the full list
 * (clearList).
 */
public abstract class BaseSearchPluginFragment extends Fragment {

    protected RecyclerView rvPlugin;
    protected EditText etSearch;
    private TextView tvEmpty;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.im_fragment_search_plugin, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvPlugin = view.findViewById(R.id.rv_plugin);
        etSearch = view.findViewById(R.id.et_plugin_search);
        tvEmpty = view.findViewById(R.id.tv_plugin_empty);
        view.findViewById(R.id.tv_plugin_cancel).setOnClickListener(v -> {
            if (getFragmentManager() != null) getFragmentManager().popBackStack();
        });
        initData();
        initList(rvPlugin);
        etSearch.addTextChangedListener(new TextWatcherWraaper() {
            @Override
            public void afterTextChanged(Editable s) {
                String keyWord = s.toString().trim();
                if (keyWord.isEmpty()) {
                    clearList();
                } else {
                    changeKeyWord(keyWord);
                }
            }
        });
        initView();
    }

    /** Shows the tip in place of the list while the results are empty. */
    public void isEmptyList(String tips, boolean empty) {
        tvEmpty.setText(tips);
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvPlugin.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    public abstract void initData();

    public abstract void initList(RecyclerView chatPlugin);

    public abstract void initView();

    public abstract void changeKeyWord(String keyWord);

    public abstract void clearList();
}
