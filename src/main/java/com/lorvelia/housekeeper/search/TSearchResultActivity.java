package com.lorvelia.housekeeper.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obtenor.tmui.common.view.SearchActionListener;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.databinding.ActivitySearchResultAssociateBinding;
import com.lorvelia.housekeeper.search.bean.TSearchBarHintBean;
import com.lorvelia.housekeeper.search.bean.TSearchBehaviorBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.lib.event.bus.EventDispatcher;

/**
 * The search result screen: the searched word in the bar over {@link TSearchResultFragment}'s
 * result tabs. Tapping the bar goes back to {@link TSearchActivity} with the word; a new search
 * there posts {@link TCloseSearchResultActivityEvent}, which closes this page.
 */
@Route(path = "/search/result")
public class TSearchResultActivity extends TBaseUiActivity {

    private static final String EXTRA_KEY = "key";
    private static final String EXTRA_HINT = "hint";
    private static final String EXTRA_SEARCH_INFO = "search_info";
    private static final String EXTRA_SEARCH_METHOD = "extra_key_search_method";
    private static final String EXTRA_EXIT_ANIMATION = "exitShareAnimation";
    private static final String EXTRA_SEARCH_TEXT = "searchText";

    private ActivitySearchResultAssociateBinding binding;
    private TSearchResultFragment resultFragment;
    private String searchKey;
    private TSearchBarHintBean.TSearchHintWithUrlBean hint;

    public static void startSearchResultActivity(Context context, String key, TSearchBarHintBean.TSearchHintWithUrlBean hint,
                                                 String searchMethod, TSearchBehaviorBean searchInfo) {
        Intent intent = buildIntent(context, key, hint, searchMethod, searchInfo, -1, false);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the result page with the search bar as the shared element ("searchBar"); initIndex,
     * when not negative, is the tab shown first.
     */
    public static void startSearchResultActivityWithShareElement(Activity activity, String key, TSearchBarHintBean.TSearchHintWithUrlBean hint,
                                                                 String searchMethod, TSearchBehaviorBean searchInfo, View searchRl,
                                                                 int initIndex, boolean exitShareAnimation) {
        Intent intent = buildIntent(activity, key, hint, searchMethod, searchInfo, initIndex, exitShareAnimation);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, searchRl, "searchBar");
        activity.startActivity(intent, options.toBundle());
    }

    private static Intent buildIntent(Context context, String key, TSearchBarHintBean.TSearchHintWithUrlBean hint, String searchMethod,
                                      TSearchBehaviorBean searchInfo, int initIndex, boolean exitShareAnimation) {
        TSearchBehaviorBean info = searchInfo != null ? searchInfo : new TSearchBehaviorBean(key, Math.max(initIndex, 0));
        info.setSearchKey(key);
        if (searchMethod != null) {
            info.setSearchMethod(searchMethod);
        }
        if (initIndex >= 0 && info.getTargetTag() == null) {
            info.setTo(initIndex);
        }
        Intent intent = new Intent(context, TSearchResultActivity.class);
        intent.putExtra(EXTRA_KEY, key);
        intent.putExtra(EXTRA_HINT, hint);
        intent.putExtra(EXTRA_SEARCH_INFO, info);
        intent.putExtra(EXTRA_SEARCH_METHOD, info.getSearchMethod());
        intent.putExtra(EXTRA_EXIT_ANIMATION, exitShareAnimation);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchResultAssociateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        if (!intent.hasExtra(EXTRA_SEARCH_INFO) && !intent.hasExtra(EXTRA_KEY) && intent.getStringExtra(EXTRA_SEARCH_TEXT) != null) {
            // A route ("/search/result?searchText=...") carries only the word: the page searches it as startSearchResultActivity would.
            intent.putExtras(buildIntent(this, intent.getStringExtra(EXTRA_SEARCH_TEXT), null, null, null, -1, false));
        }
        searchKey = intent.getStringExtra(EXTRA_KEY);
        hint = (TSearchBarHintBean.TSearchHintWithUrlBean) intent.getSerializableExtra(EXTRA_HINT);
        if (searchKey != null) {
            binding.activitySearchAssociateBar.setText(searchKey);
        }
        binding.activitySearchAssociateBar.setSearchBarClickListener(new SearchActionListener() {
            @Override
            public void onSearchLayoutClick() {
                int to = resultFragment != null ? resultFragment.getCurrentPos() : 0;
                TSearchActivity.startActivityWithShareElement(TSearchResultActivity.this, to, hint, searchKey,
                        binding.activitySearchAssociateBar.getMSearchRl(), false, "", 0, false);
            }

            @Override
            public void onCancelClick() {
                finish();
            }
        });

        if (savedInstanceState == null) {
            resultFragment = new TSearchResultFragment();
            Bundle args = new Bundle();
            args.putSerializable(EXTRA_SEARCH_INFO, intent.getSerializableExtra(EXTRA_SEARCH_INFO));
            args.putString(EXTRA_SEARCH_METHOD, intent.getStringExtra(EXTRA_SEARCH_METHOD));
            resultFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .add(binding.activitySearchAssociateContainer.getId(), resultFragment)
                    .commitNow();
        } else {
            resultFragment = (TSearchResultFragment) getSupportFragmentManager()
                    .findFragmentById(binding.activitySearchAssociateContainer.getId());
        }
        if (!EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        EventDispatcher.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(TCloseSearchResultActivityEvent event) {
        finish();
    }

    /** Posted when a new search starts, so the result page of the last one closes. */
    public static class TCloseSearchResultActivityEvent {
    }
}
