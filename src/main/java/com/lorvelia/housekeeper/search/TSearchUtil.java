/*
 * Static helpers for the search screens: they turn tag lists into filter input, build page-status
 * configs, wrap matched keywords in HTML markup, fetch recommendation cards as an Observable, load
 * and cache search-bar hint words, add a top gap to a RecyclerView, and report widget-show events.
 * Hint words live in the static mSearchHintBeanList. getHomeSearchBarHint fills it on a successful
 * response, getSearchBarHint and getSearchBarHintList read it, and getSearchBarHint starts that
 * request itself while the cache is still null. For highlighting, hightLightWord collects
 * fragments with getAllHightLightWord, setTextColor builds the markup recursively, and
 * Html.fromHtml renders the result.
 */
package com.lorvelia.housekeeper.search;

import android.graphics.Rect;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.HighlightListBean;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.search.bean.TSearchAssoicateBean;
import com.lorvelia.housekeeper.search.bean.TSearchBarHintBean;
import com.lorvelia.housekeeper.search.bean.TSearchRecomCardBean;
import com.lorvelia.housekeeper.ucenter.ui.setting.vm.PrivacySettingViewModle;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import netcallback.ApiCallback;

import pagestatus2.PageStatusConfig;

import common.ToastUtils;

import common.DensityUtil;
import common.PreferenceStore;

public class TSearchUtil {

    /**
     * Callback for getHomeSearchBarHint; onSuccess receives the content of the hint group whose id
     * is 1, or an empty list when no such group exists.
     */
    public interface HomeSearchHintCallBack {
        void onSuccess(List<TSearchBarHintBean.TSearchHintWithUrlBean> list);

        void onError(ApiError error);
    }


    /**
     * 把列表转化为  筛选器的传参
     *
     * @param tagBeans
     * @return
     */
    public static SparseArray<List<TBaseFilter>> getFilterData(List<TSearchAssoicateBean.TSearchTagBean> tagBeans) {

        // All filters go under key 0 of the SparseArray, so callers get a single filter group;
        // tags [a, b] give {0: [filter(a), filter(b)]}.
        SparseArray<List<TBaseFilter>> list = new SparseArray<>();

        List<TBaseFilter> list2 = new ArrayList<>();

        // tagBeans must not be null; an empty list still yields key 0 mapped to an empty list.
        for (TSearchAssoicateBean.TSearchTagBean bean : tagBeans) {
            list2.add(new TBaseFilter(bean.getId(), bean.getName()));
        }

        list.put(0, list2);

        return list;
    }


    /**
     * The retry text and error icon are fixed; only the empty-state text varies, taken from
     * networkResult.
     */
    public static PageStatusConfig getStatusConfig(String networkResult) {
        PageStatusConfig config = new PageStatusConfig();
        config.setErrorIcon(R.drawable.base_ui_err_default_pic);
        config.setNetErrorText("加载失败，请点击重试");
        config.setEmptyText(networkResult);
        config.setEmptyIcon(R.drawable.base_ui_emp_collect_nofound);
        return config;
    }

    /**
     * Null text becomes empty; even with no highlight words the text is passed through
     * Html.fromHtml, so any markup it already holds is rendered in both branches.
     */
    public static CharSequence hightLightWord(String text, List<HighlightListBean> hightLightWords) {
        text = text == null ? "" : text;
        if (hightLightWords == null || hightLightWords.size() == 0) {
            return Html.fromHtml(text);
        } else {
            StringBuffer buffer = new StringBuffer();
            // getAllHightLightWord builds a new list, so the removals setTextColor performs on it
            // do not touch the beans' own fragment lists.
            List<String> wordsStrList = TSearchUtil.getAllHightLightWord(hightLightWords);
            // A non-empty color makes setTextColor wrap matches in font tags with this color
            // instead of bold tags.
            setTextColor(text, wordsStrList, buffer, "#24c77e");
            return Html.fromHtml(buffer.toString());
        }
    }

    /**
     * Flattens the fragment lists of every bean in order and keeps duplicates; beans with
     * fragments [a] and [b, a] give [a, b, a].
     */
    public static List<String> getAllHightLightWord(List<HighlightListBean> hightLightWords) {
        List<String> list = new ArrayList<>();
        for (HighlightListBean bean : hightLightWords) {
            list.addAll(bean.getFragments());
        }
        return list;
    }

    /**
     * @param text
     * @param words 是关键词
     * @param sb
     * @param color null,是加粗，
     * @return
     */
    public static StringBuffer setTextColor(String text, List<String> words, StringBuffer sb, String color) {
        // xx holds the earliest matched word and index its start; index begins at text.length() as
        // the marker for no match found.
        String xx = "";
        int index = text.length();
        /**
         *  如果hightLightWords 中没有在文本中出现， 则无视它,不处理
         * 如果都在文本中出现了，则找到第一个出现的关键词，和它出现的位置
         */
        for (int i = words.size() - 1; i >= 0; i--) {
            String word = words.get(i);
            int key = text.indexOf(word);
            if (key == -1) {
                words.remove(i);
            } else if (key < index) {
                index = key;
                xx = word;
            }
        }

        // No remaining word occurs in this text, so the rest is appended unchanged and the
        // recursion stops.
        if (index == text.length()) {
            sb.append(text);
        } else {
            // Appends the text before the match, then the match in markup. Example: text "abcab",
            // words ["b"], color null appends "a" and "<b>b</b>", recurses on "cab" adding "ca"
            // and "<b>b</b>", then recurses on "" which drops "b" and appends nothing more, giving
            // "a<b>b</b>ca<b>b</b>".
            sb.append(text.toCharArray(), 0, index);
            String aa = text.substring(index, index + xx.length());
            if (TextUtils.isEmpty(color)) {
                sb.append("<b>");
                sb.append(aa);
                sb.append("</b>");
            } else {
                sb.append("<font color='");
                sb.append(color);
                sb.append("'>");
                sb.append(aa);
                sb.append("</font>");
            }
            // Recurses on the text after the match with the pruned word list, so matches never
            // overlap: scanning resumes past the end of the previous one.
            setTextColor(text.substring(index + xx.length()), words, sb, color);
        }
        return sb;
    }


    /**
     * 获取指定页面的推荐卡片数据信息
     *  @param keywods     关键字
     * @param type        搜索范围
     * @param page        当前页
     */
    public static Observable<List<TSearchRecomCardBean>> getRecomCardData(final String keywods, final int type, final int page) {
        // Delegates with hadTagCode false, so only the page number decides whether a request is
        // made.
        return getRecomCardData(keywods, type, page, false);
    }


    /**
     * 获取指定页面的推荐卡片数据信息
     *
     * @param key        关键字
     * @param scope      搜索范围
     * @param page       当前页
     * @param hadTagCode 为 true 时不请求，直接返回空列表
     */
    public static Observable<List<TSearchRecomCardBean>> getRecomCardData(final String key, final int scope, final int page, boolean hadTagCode) {
        // The work runs at subscription time, once per subscriber; a request failure is turned
        // into an empty list followed by completion rather than an error signal.
        return Observable.create(new ObservableOnSubscribe<List<TSearchRecomCardBean>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<TSearchRecomCardBean>> emitter) throws Exception {

                HashMap<String, Object> param = new HashMap<>();
                param.put("scope", scope);
                param.put("keyWord", key);
                // The personalization switch is read from default preferences under the key
                // defined by PrivacySettingViewModle.
                String isPersonalSwitch = PreferenceStore.getDefault().getString(PrivacySettingViewModle.personRecommendSwitch);

                /**为空时不传给后台*/
                if (!TextUtils.isEmpty(isPersonalSwitch)) {
                    param.put("personRecommendSwitch", isPersonalSwitch);
                }

                // Only page 1 without a tag code fetches cards; any other call emits an empty list
                // and completes at once.
                if (page > 1 || hadTagCode) {
                    emitter.onNext(new ArrayList<TSearchRecomCardBean>());
                    emitter.onComplete();
                    return;
                }

                // Posts param as JSON to the guide endpoint; the TypeToken lets the response be
                // parsed into a list of card beans.
                NetManager.getInstance().request(new TCommonJavaC2PostRequest<List<TSearchRecomCardBean>>(param,
                        "search/result/page/guide", new TypeToken<List<TSearchRecomCardBean>>() {
                }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                }, new ApiCallback<List<TSearchRecomCardBean>>() {
                    @Override
                    public void onError(ApiError apiError) {
                        // Shows the error message as a toast, then emits an empty list so the
                        // stream still completes normally.
                        if (apiError != null) {
                            ToastUtils.show(apiError.getMessage());
                        }
                        emitter.onNext(new ArrayList<TSearchRecomCardBean>());
                        emitter.onComplete();
                    }

                    @Override
                    public void onSuccess(List<TSearchRecomCardBean> data, int flag) {
                        emitter.onNext(data);
                        emitter.onComplete();
                    }
                }).ensureConfig();
            }
        });
    }

    /**
     * Shared cache of all hint groups, written by getHomeSearchBarHint on success and read by both
     * lookup methods; it stays null until the first successful response with data.
     */
    public static List<TSearchBarHintBean> mSearchHintBeanList;

    public static void getHomeSearchBarHint(final HomeSearchHintCallBack callBack) {

        // The hot-word request sends no parameters and posts as JSON.
        TCommonJavaC2PostRequest<List<TSearchBarHintBean>> getRequest = new TCommonJavaC2PostRequest<List<TSearchBarHintBean>>(null, "v2/search/input/hot/word",
                new TypeToken<List<TSearchBarHintBean>>() {
                }.getType()) {

            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };

        NetManager.getInstance().request(getRequest, new ApiCallback<List<TSearchBarHintBean>>() {
            @Override
            public void onError(ApiError error) {
                // Errors go straight to the caller; the cache keeps its previous value.
                callBack.onError(error);
            }

            @Override
            public void onSuccess(List<TSearchBarHintBean> data, int suceeCode) {
                // When data is null neither callback method is called.
                if (data != null) {
                    mSearchHintBeanList = data;
                    List<TSearchBarHintBean.TSearchHintWithUrlBean> hintList = new ArrayList<>();
                    // If several groups have id 1 the last one wins; with none the caller gets the
                    // empty list created above.
                    for (TSearchBarHintBean bean : data) {
                        if (bean.getId() == 1) {
                            hintList = bean.getContent();
                        }
                    }
                    callBack.onSuccess(hintList);
                }
            }
        }).ensureConfig();
    }

    /**
     * @param categoryId 当为1的时候返回的是首页热词，
     */
    public static TSearchBarHintBean.TSearchHintWithUrlBean getSearchBarHint(int categoryId) {

        // Finds the content of the last cached group whose id equals categoryId.
        List<TSearchBarHintBean.TSearchHintWithUrlBean> hintBeanList = null;
        if (mSearchHintBeanList != null) {
            for (TSearchBarHintBean bean : mSearchHintBeanList) {
                if (bean.getId() == categoryId) {
                    hintBeanList = bean.getContent();
                }
            }
        }

        // Returns a random entry from that group; for a group of 3 entries nextInt(3) yields 0, 1
        // or 2.
        if (hintBeanList != null && hintBeanList.size() != 0) {
            TSearchBarHintBean.TSearchHintWithUrlBean searchHintWithUrlBean = hintBeanList.get(new Random().nextInt(hintBeanList.size()));
            return searchHintWithUrlBean;
        } else {
            // With no cache yet, starts a load whose callbacks do nothing; it only fills
            // mSearchHintBeanList for later calls. If the cache exists but the group is missing or
            // empty, no request is made.
            if (mSearchHintBeanList == null) {
                TSearchUtil.getHomeSearchBarHint(new TSearchUtil.HomeSearchHintCallBack() {
                    @Override
                    public void onSuccess(List<TSearchBarHintBean.TSearchHintWithUrlBean> list) {

                    }

                    @Override
                    public void onError(ApiError error) {

                    }
                });
            }
            // Returns an empty bean instead of null, so callers always receive an object.
            return new TSearchBarHintBean.TSearchHintWithUrlBean();
        }

    }


    /**
     * Same lookup as getSearchBarHint but returns the whole list, or null when the cache is absent
     * or no group matches; it never starts a request.
     */
    public static List<TSearchBarHintBean.TSearchHintWithUrlBean> getSearchBarHintList(int categoryId) {

        List<TSearchBarHintBean.TSearchHintWithUrlBean> hintBeanList = null;
        if (mSearchHintBeanList != null) {
            for (TSearchBarHintBean bean : mSearchHintBeanList) {
                if (bean.getId() == categoryId) {
                    hintBeanList = bean.getContent();
                }
            }
        }
        return hintBeanList;

    }


    /**
     * Returns a new instance on each call.
     */
    public static PagingLoadMoreView getLoadMoreView() {
        return new PagingLoadMoreView();
    }


    /**
     * 给recyclerView添加Head
     *
     * @param head
     * @return
     */
    public static RecyclerView.ItemDecoration getRecyclerViewHead(int head) {
        // head is given in dp and converted to pixels once, when the decoration is created.
        final int space = DensityUtil.dp2px(head);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                // Only the item at adapter position 0 gets the top offset; all other items keep
                // zero offsets.
                int itemPostion = parent.getChildAdapterPosition(view);
                if (itemPostion == 0) {
                    outRect.top = space;
                }
            }
        };
    }

    /**
     * Reports a show event for widget "list" with the photo type and id; index and id are sent as
     * strings.
     */
    public static void putTianYanShow(Class pageUid, int widgetIndex, String photo_type, int photo_id) {
        AppWidgetShowEvent.build().setPageUid(pageUid).setWidgetUid("list").setWidgetIndex(
                String.valueOf(widgetIndex)).putString("photo_type", photo_type).putString("photo_id", String.valueOf(photo_id)).report();
    }

    /**
     * Reports a company show event under widget "cmp_list", with cmp_type fixed to "cmp" and the
     * index and id sent as strings.
     */
    public static void putCompanyTianYanShow(Class pageUid, int widgetIndex, int cmp_id, String cmp_title) {
        AppWidgetShowEvent.build().setPageUid(pageUid).setWidgetUid("cmp_list").setWidgetIndex(
                String.valueOf(widgetIndex)).putString("cmp_type", "cmp").putString("cmp_id", String.valueOf(cmp_id)).putString("cmp_title", cmp_title).report();
    }

}
