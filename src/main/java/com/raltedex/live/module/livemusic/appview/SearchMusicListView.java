/*
 * Shows search results for a keyword inside a MusicListView, with pull-down refresh and pull-up
 * load more. setKeyword is the entry point. An empty keyword clears the list and cancels the
 * request, the same keyword is ignored, and a new keyword resets pageState and asks for the first
 * page. requestSearch cancels any running request before it starts, so only the newest response
 * fills the list. The page sent comes from pageState.a(loadMore), and has_next is fed back after a
 * successful response. Download and select actions from the list are forwarded as onRecordMusic
 * and onChooseMusic.
 */
package com.raltedex.live.module.livemusic.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import common.kit.http.request.RequestHandle;

import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.livemusic.R;
import com.raltedex.live.module.livemusic.common.MusicRequest;
import com.raltedex.live.module.livemusic.model.MusicModel;
import com.raltedex.live.module.livemusic.model.Music_searchResponse;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.libcore.f.g;
import com.sd.libcore.view.FControlView;

/**
 * 音乐搜索列表
 */
public class SearchMusicListView extends FControlView
{
    public interface SearchMusicListener
    {
        void onRecordMusic(MusicModel musicModel);

        void onChooseMusic(MusicModel musicModel);
    }

    private MusicListView musicListView;
    private SearchMusicListener callback;

    private final g pageState = new g();

    /**
     * Handle of the search in flight; it is cancelled before a new search and on detach.
     */
    private RequestHandle searchRequest;
    private String keyword; //搜索关键字

    public SearchMusicListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setContentView(R.layout.lmusic_view_search_music_list);

        musicListView = findViewById(R.id.view_music_list);

        bindListeners();
    }

    private void cancelRequest()
    {
        if (searchRequest != null)
        {
            searchRequest.cancel();
            searchRequest = null;
        }
    }

    /**
     * 设置事件监听
     */
    private void bindListeners()
    {
        //下拉刷新、加载更多
        musicListView.getPullToRefreshView().setMode(PullToRefreshView.Mode.PULL_BOTH);
        // a() is the pull-down refresh and b() is the pull-up load more; both search the current
        // keyword.
        musicListView.getPullToRefreshView().setOnRefreshCallback(new PullToRefreshView.a_2()
        {
            @Override
            public void a(PullToRefreshView pullToRefreshView)
            {
                requestSearch(false);
            }

            @Override
            public void b(PullToRefreshView pullToRefreshView)
            {
                requestSearch(true);
            }
        });

        //列表的事件回调
        musicListView.setCallback(new MusicListView.MusicActionListener()
        {
            @Override
            public void onMusicAdd(MusicModel musicModel)
            {
                callback.onRecordMusic(musicModel);
            }

            @Override
            public void onMusicRemove(MusicModel musicModel)
            {
                callback.onChooseMusic(musicModel);
            }

            // Long press has no action in search results.
            @Override
            public void onMusicLongPress(MusicModel musicModel)
            {

            }
        });
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        cancelRequest();
    }

    public void setCallback(SearchMusicListener callback)
    {
        this.callback = callback;
    }

    /**
     * 请求搜索结果的接口
     *
     * @param loadMore 是否是加载更多
     */
    private void requestSearch(final boolean loadMore)
    {
        // With no keyword there is nothing to search, so only the refresh indicator is stopped.
        if (TextUtils.isEmpty(keyword))
        {
            musicListView.getPullToRefreshView().stopRefreshing();
            return;
        }

        // Drops the earlier request so a slow old response cannot overwrite newer results.
        cancelRequest();

        int page = pageState.a(loadMore);
        searchRequest = MusicRequest.searchMusic(keyword, page, new HttpCallback<Music_searchResponse>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                musicListView.getPullToRefreshView().stopRefreshing();
            }

            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // has_next equal to 1 is passed to pageState together with the kind of load.
                    pageState.a(loadMore, getActModel().getHas_next() == 1);
                    if (loadMore)
                    {
                        // Load more appends to the list, while a refresh replaces it.
                        musicListView.appendData(getActModel().getList());
                    } else
                    {
                        musicListView.setData(getActModel().getList());
                    }
                }
            }
        });
    }

    /**
     * 设置关键字
     */
    public void setKeyword(String keyword)
    {
        if (TextUtils.isEmpty(keyword))
        {
            // Clears the list and forgets the keyword, so typing the same text again later counts
            // as new and searches again.
            musicListView.setData(null);
            this.keyword = null;
            cancelRequest();
            return;
        }

        // An unchanged keyword makes no request. For example, retyping "abc" after a stray edit
        // back to "abc" keeps the current results.
        if (keyword.equals(this.keyword))
        {
            //关键字相同则不处理
            return;
        }

        this.keyword = keyword;
        // The page state is reset before the first page of a new keyword is requested.
        pageState.d();
        requestSearch(false);
    }
}
