/*
 * Holds the relative request paths for the search endpoints as string constants.
 */
package com.lorvelia.housekeeper.search;

/**
 * 搜索模块的path的常量
 */

public class TSearchConstant {

    /**
     * Fields of an interface are implicitly public static final, so callers read them as
     * TSearchConstant.Path constants without an instance.
     */
    public interface Path {
        //热词推荐
        String SEARCH_RECOMMEND_HOT_WORD = "v3/search/input/hot/word";

        //搜索输入 热词
        String V2_SEARCH_INPUT_HOT_WORD = "v2/search/input/hot/word";
        String V1_SEARCH_HOME_HOT_WORD = "v1/search/home/hot/word";

        String STRATEGY_INFO_LIST = "v1/search/strategy/info/list";//看案例
        String SEARCH_RESULT_APP_LIST = "v1/search/app/list";
        String SEARCH_RESULT_SUGGEST_LIST = "v1/search/suggest/app/list";

        String SEARCH_RESULT_LATEST_SUGGEST_LIST = "search/latest/app/list";
        String HOT_STRATEGY_LIST = "search/hot/list";//热门攻略
        String SEARCH_GUESS_LIKE_KEYWORD_LIST = "search/guessLike/keyword/list";//猜你想搜
        String SUGGEST_APP_LIST = "search/suggest/app/list";//搜索结果推荐
        String RESULT_PAGE_GUIDE = "search/result/page/guide";//搜索结果引导页
        String APP_LIST = "search/app/list";

        /**
         * Path for the combined search request.
         */
        String SEARCH_RESULT_PATH = "multi/search";

        //搜索输入联想词
        String V2_SUGGEST = "v2/suggest";
    }
}
