package com.lorvelia.housekeeper.material.rank.ui;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.room.Room;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorralor.DBManager;
import com.dorralor.material.entity.MaterialSearchHistoryEntity;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.databinding.ActivityMaterialH5SearchBinding;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.obtenor.tmui.common.view.SearchActionListener;
import com.obtenor.tmui.common.view.TMUISearchBar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import materialdao.MaterialSearchHistoryDao;

/**
 * The material shop's search ("/material/search", "cityId"): a searched word is kept in the search
 * history (Room) and opens the shop's search page for the city; the history row lists the kept words,
 * a tap searches one again, the bin empties it.
 */
@Route(path = "/material/search")
public class TMaterialH5SearchActivity extends TBaseUiActivity implements TMUISearchBar.SearchBarListener, SearchActionListener {

    private static DBManager database;
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private final List<MaterialSearchHistoryEntity> history = new ArrayList<>();
    private ActivityMaterialH5SearchBinding binding;
    private MaterialSearchHistoryDao dao;
    private int cityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMaterialH5SearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        cityId = getIntent().getIntExtra("cityId", 0);
        dao = database(this).getMaterialSearchHistoryDao();
        binding.searchBar.setSearchBarListener(this);
        binding.searchBar.setSearchBarClickListener(this);
        binding.historyDelete.setOnClickListener(v -> {
            List<MaterialSearchHistoryEntity> words = new ArrayList<>(history);
            io.execute(() -> {
                for (MaterialSearchHistoryEntity word : words) {
                    dao.delete(word);
                }
                loadHistory();
            });
        });
        io.execute(this::loadHistory);
    }

    private static synchronized DBManager database(TBaseUiActivity context) {
        if (database == null) {
            database = Room.databaseBuilder(context.getApplicationContext(), DBManager.class, "db_dorralor").build();
        }
        return database;
    }

    /** Runs on the io thread: reads the kept words and shows them. */
    private void loadHistory() {
        List<MaterialSearchHistoryEntity> words = dao.getAll();
        runOnUiThread(() -> showHistory(words));
    }

    private void showHistory(List<MaterialSearchHistoryEntity> words) {
        history.clear();
        history.addAll(words);
        binding.flContent.removeAllViews();
        for (MaterialSearchHistoryEntity word : words) {
            TextView tag = new TextView(this);
            tag.setPadding(24, 8, 24, 8);
            tag.setText(word.getKeyword());
            tag.setOnClickListener(v -> search(word.getKeyword()));
            binding.flContent.addView(tag);
        }
    }

    private void search(String keyword) {
        String word = keyword == null ? "" : keyword.trim();
        if (TextUtils.isEmpty(word)) {
            return;
        }
        List<MaterialSearchHistoryEntity> same = new ArrayList<>();
        for (MaterialSearchHistoryEntity kept : history) {
            if (word.equals(kept.getKeyword())) {
                same.add(kept);
            }
        }
        io.execute(() -> {
            for (MaterialSearchHistoryEntity kept : same) {
                dao.delete(kept);
            }
            dao.insert(new MaterialSearchHistoryEntity(word));
            loadHistory();
        });
        TRoute.obtain("/base/web/collect/detail")
                .withString("url", NetManager.getConfig().WebConfigHost() + "/mall/search?keyword=" + Uri.encode(word) + "&cityId=" + cityId)
                .navigation(this);
    }

    @Override
    public void onSearch(String keyword, boolean finishSave) {
        // Typing reports each change with finishSave false; only the keyboard's search submits.
        if (finishSave) {
            search(keyword);
        }
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void onCancelClick() {
        finish();
    }

    @Override
    public void onClearInput() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        io.shutdown();
    }
}
