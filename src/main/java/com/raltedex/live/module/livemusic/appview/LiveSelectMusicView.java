/*
 * Builds the song-picking screen, which switches between a normal mode showing the user's own list
 * and a search mode showing either search results or the search history. Focus arriving on the
 * text field enters search mode. The cancel view, the back key or picking a song leaves it through
 * setSearchMode(false). While in search mode, typed text flows into onKeywordChanged, which stores
 * the keyword and passes it to SearchMusicListView, either directly when it is empty or through
 * searchDelayer. A song added from either list stores the current keyword as a search record,
 * which is saved and pushed to the record view. setCallback must be called before any user action,
 * since back and selection call the callback directly.
 */
package com.raltedex.live.module.livemusic.appview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import c.k.a.i.c_2;

import com.raltedex.live.module.livemusic.R;
import com.raltedex.live.module.livemusic.model.MusicModel;
import com.raltedex.live.module.livemusic.model.MusicSearchRecordHolder;
import com.raltedex.live.module.livemusic.model.SearchRecordModel;
import com.sd.lib.animator.b_2;
import com.sd.lib.animator.g;
import com.sd.lib.eventact.h.d_2;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.extend.h;
import com.sd.lib.utils.u;
import com.sd.lib.utils.v.e_2;
import com.sd.libcore.view.FControlView;

/**
 * 点歌界面
 */
public class LiveSelectMusicView extends FControlView
{
    /**
     * Lets the host react to leaving the screen and to a chosen song.
     */
    public interface Callback
    {
        void onBack();

        void onMusicSelected(MusicModel music);
    }

    private View rootView;
    private FTitle title;
    private EditText editText;
    private View cancelView;
    private UserMusicListView userMusicView;
    private SearchMusicListView searchMusicView;
    private SearchRecordView searchRecordView;

    private Callback callback;
    private b_2 animator;
    /**
     * Shared record store: every change here is followed by save() and a refresh of
     * searchRecordView from getAllRecord().
     */
    private MusicSearchRecordHolder searchRecordHolder = MusicSearchRecordHolder.get();

    private boolean searchMode = false; //是否搜索模式
    private String keyword; //搜索关键字

    /**
     * The override reads the keyword field when it runs, not when it was requested, so the search
     * view always receives the latest text typed.
     */
    private final h searchDelayer = new h()
    {
        @Override
        protected void b()
        {
            searchMusicView.setKeyword(keyword);
        }
    };

    /**
     * Forwards the activity's key events to backPressHandler; it is registered with the activity
     * on attach and unregistered on detach.
     */
    private final d_2 backKeyHandler = new d_2()
    {
        @Override
        public boolean a(Activity activity, KeyEvent event)
        {
            return backPressHandler.a(event);
        }
    };

    /**
     * c() reads the current focus; a() receives old and new values and only a gain of focus acts.
     * Losing focus never leaves search mode: that happens only through cancel, back or selection.
     */
    private final c_2<View, Boolean> focusWatcher = new c_2<View, Boolean>()
    {
        @Override
        protected Boolean c(View view)
        {
            return view.isFocused();
        }

        @Override
        protected void a(View view, Boolean oldFocus, Boolean newFocus)
        {
            if (newFocus)
            {
                setSearchMode(true);
            }
        }
    };

    /**
     * The first back press in search mode only leaves search mode; outside it the press goes to
     * callback.onBack(). Both branches return true, so the event is always reported as handled.
     */
    private final com.sd.lib.utils.extend.d_2 backPressHandler = new com.sd.lib.utils.extend.d_2(this)
    {
        @Override
        protected boolean a()
        {
            if (searchMode)
            {
                setSearchMode(false);
                return true;
            } else
            {
                callback.onBack();
                return true;
            }
        }
    };

    public LiveSelectMusicView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Opaque white background.
        setBackgroundColor(0xFFFFFFFF);

        setContentView(R.layout.lmusic_view_live_select_music);

        rootView = findViewById(R.id.view_root);
        title = findViewById(R.id.view_title);
        editText = findViewById(R.id.et_content);
        cancelView = findViewById(R.id.tv_cancel);
        userMusicView = findViewById(R.id.view_user_music);
        searchMusicView = findViewById(R.id.view_search_music);
        searchRecordView = findViewById(R.id.view_search_record);

        title.getItemMiddle().e().a("点歌").m(Color.WHITE);
        title.getItemLeft().a().k(R.drawable.com_ic_arrow_left_white).item().setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                callback.onBack();
            }
        });

        // The cancel view is handled in the onClick override below.
        cancelView.setOnClickListener(this);

        bindListeners();
        // searchMode starts false, so this shows the user list and hides the cancel view, search
        // results and history.
        updateViewState();
    }

    /**
     * Stops any running title animation and drops the reference, so a new animation never runs
     * alongside an old one.
     */
    private void cancelAnimation()
    {
        if (animator != null)
        {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * 设置事件监听
     */
    private void bindListeners()
    {
        //输入框内容变化
        editText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Text changes outside search mode are ignored. This matters when search mode
                // ends: setSearchMode clears the flag before updateViewState calls setText(""), so
                // the clearing does not trigger a new search.
                if (searchMode)
                {
                    onKeywordChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        //我的列表的回调
        userMusicView.setCallback(new UserMusicListView.UserMusicListener()
        {
            // Adding a song from the user list records the current keyword, which is null outside
            // search mode, so nothing is saved then.
            @Override
            public void onMusicAdd(MusicModel musicModel)
            {
                saveSearchRecord(musicModel);
            }

            // Removal reported by the user list is treated as choosing that song.
            @Override
            public void onMusicRemove(MusicModel musicModel)
            {
                onMusicSelected(musicModel);
            }
        });

        //搜索列表的回调
        searchMusicView.setCallback(new SearchMusicListView.SearchMusicListener()
        {
            @Override
            public void onRecordMusic(MusicModel musicModel)
            {
                // A song downloaded from the search results saves the keyword that found it.
                saveSearchRecord(musicModel);
            }

            @Override
            public void onChooseMusic(MusicModel musicModel)
            {
                onMusicSelected(musicModel);
            }
        });

        //搜索历史记录的数据
        searchRecordView.setData(searchRecordHolder.getAllRecord());
        // The record list is only visible in search mode, so the setText below reaches
        // onKeywordChanged and runs the search.
        searchRecordView.setCallback(new SearchRecordView.RecordListener()
        {
            @Override
            public void onRecordClick(SearchRecordModel searchRecord)
            {
                //调整为最新
                searchRecordHolder.put(searchRecord);
                // put then save moves the tapped record to the front, and the view is refreshed to
                // show the new order.
                searchRecordHolder.save();
                searchRecordView.setData(searchRecordHolder.getAllRecord());

                //填充搜索框
                String keyword = searchRecord.getKeyword();
                editText.setText(keyword);
                // Places the caret after the filled-in keyword.
                editText.setSelection(keyword.length());
            }
        });
    }

    /**
     * 更新列表显示的View
     */
    private void updateListVisibility()
    {
        // Outside search mode both lists are already hidden by updateViewState, so nothing is
        // changed.
        if (!searchMode)
        {
            return;
        }

        // A non-empty keyword shows the results, while null or "" shows the history. For example,
        // typing "ab" shows results, and deleting back to "" shows the history again.
        if (!TextUtils.isEmpty(keyword))
        {
            u.m(searchMusicView, View.VISIBLE);
            u.m(searchRecordView, View.GONE);
        } else
        {
            u.m(searchMusicView, View.GONE);
            u.m(searchRecordView, View.VISIBLE);
        }
    }

    /**
     * 更新View显示状态
     */
    private void updateViewState()
    {
        if (searchMode)
        {
            u.m(userMusicView, View.GONE);
            u.m(cancelView, View.VISIBLE);
            updateListVisibility();
        } else
        {
            u.m(userMusicView, View.VISIBLE);

            // Clears focus and text before hiding, so the next focus on the field counts as a new
            // gain and enters search mode again.
            editText.clearFocus();
            editText.setText("");
            com.sd.lib.utils.j.a(editText);

            u.m(cancelView, View.GONE);
            u.m(searchMusicView, View.GONE);
            u.m(searchRecordView, View.GONE);
        }
    }

    /**
     * 设置是否搜索模式
     */
    private void setSearchMode(boolean searchMode)
    {
        // Repeated focus events or cancel clicks in the same mode return here and do not restart
        // the animation.
        if (this.searchMode == searchMode)
        {
            return;
        }

        this.searchMode = searchMode;

        if (!searchMode)
        {
            // Leaving search mode sets the keyword to null, which clears the search results and
            // stops later record saves.
            onKeywordChanged(null);
        }

        updateViewState();
        // The title slides away when entering search mode and comes back when leaving it.
        animateTitle(searchMode);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        backKeyHandler.a(getActivity());
        focusWatcher.b(editText);
        // Drops any animation left over from a previous attach.
        cancelAnimation();
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == cancelView)
        {
            setSearchMode(false);
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        backKeyHandler.unregister();
        searchDelayer.c();
        focusWatcher.b(null);
    }

    public void setCallback(Callback callback)
    {
        this.callback = callback;
    }

    /**
     * 执行动画
     */
    private void animateTitle(boolean show)
    {
        cancelAnimation();

        if (show)
        {
            // Moves rootView up by the title's height less e_2.a(15.0F). With a title height of
            // 150 and e_2.a returning 45, the target is -105.
            float targetTransY = -title.getHeight() + e_2.a(15.0F);
            animator = new g(rootView)
                    .l(targetTransY)
                    .setDuration(200)
                    .Z()
                    .a(title)
                    .j(0)
                    .b(new com.sd.lib.animator.listener.g.b_2())
                    .setDuration(200)
                    .Y();
        } else
        {
            // Reverses the slide: rootView returns to 0 and the title to value 1.
            animator = new g(rootView)
                    .l(0)
                    .setDuration(200)
                    .Z()
                    .a(title)
                    .j(1)
                    .setDuration(200)
                    .Y();
        }

        animator.start();
    }

    /**
     * 搜索关键字变化
     */
    private void onKeywordChanged(String keyword)
    {
        this.keyword = keyword;

        // An empty keyword clears results at once; a non-empty one goes through searchDelayer,
        // whose override reads the keyword field when it runs.
        if (TextUtils.isEmpty(keyword))
        {
            searchMusicView.setKeyword(null);
        } else
        {
            searchDelayer.b(200);
        }
        updateListVisibility();
    }

    /**
     * 存储搜索记录
     */
    private void saveSearchRecord(MusicModel music)
    {
        // The music argument is not used: only the current keyword is stored, and nothing is
        // stored when the keyword is empty.
        if (TextUtils.isEmpty(keyword))
        {
            return;
        }
        SearchRecordModel searchRecord = new SearchRecordModel();
        searchRecord.setKeyword(keyword);
        searchRecordHolder.put(searchRecord);
        searchRecordHolder.save();
        searchRecordView.setData(searchRecordHolder.getAllRecord());
    }

    /**
     * music被选中
     */
    private void onMusicSelected(MusicModel music)
    {
        // Leaves search mode first, which clears text and keyword, then reports the song to the
        // host.
        setSearchMode(false);
        callback.onMusicSelected(music);
    }
}
