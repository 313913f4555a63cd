/*
 * Builds the search-bar hint texts from the shared hint list and opens the search screen for a
 * chosen hint. getHintWords fills the hintWords field that openSearch later indexes into, so it
 * must run first and the index must come from its returned list.
 */
package search;

import android.content.Context;
import android.content.Intent;

import com.lorvelia.housekeeper.search.TSearchActivity;
import com.lorvelia.housekeeper.search.TSearchUtil;
import com.lorvelia.housekeeper.search.bean.TSearchBarHintBean;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import java.util.ArrayList;
import java.util.List;

public class SearchHintManager {

    /**
     * Holds the hint beans last chosen by getHintWords; it stays empty until that call, so an
     * earlier openSearch throws IndexOutOfBoundsException.
     */
    private List<TSearchBarHintBean.TSearchHintWithUrlBean> hintWords = new ArrayList<>();

    public SearchHintManager() {
    }

    private void reportSearchClick() {
        AppWidgetClickEvent.build().putString("widget_uid","search_bar").report();
    }

    public List<String> getHintWords() {
        List<String> hintWordStr = new ArrayList<>();
        List<TSearchBarHintBean> list = TSearchUtil.mSearchHintBeanList;
        if (list == null) {
            list = new ArrayList<>();
        }
        // If several entries have id 9 the last one wins; if none do, hintWords keeps whatever an
        // earlier call stored.
        for (TSearchBarHintBean hintBean : list) {
            if (hintBean.getId() == 9) {
                hintWords = hintBean.getContent();
            }
        }
        if (hintWords == null || hintWords.isEmpty()) {// 默认搜索提示为“大家都在搜：瓷砖”
            List<TSearchBarHintBean.TSearchHintWithUrlBean> list1 = new ArrayList<>();
            list1.add(new TSearchBarHintBean.TSearchHintWithUrlBean("大家都在搜：瓷砖", ""));
            TSearchBarHintBean hintBean = new TSearchBarHintBean();
            hintBean.setContent(list1);
            hintBean.setId(9);


            hintWords = hintBean.getContent();
        }
        // Strings keep the bean order, so position i here matches bean i used by openSearch.
        for (TSearchBarHintBean.TSearchHintWithUrlBean bean : hintWords) {
            hintWordStr.add(bean.word);
        }
        return hintWordStr;
    }

    public void openSearch(Context context, int keywordIndex) {
        reportSearchClick();
        // The whole bean, not just its text, goes to the search screen under the "hint" extra.
        TSearchBarHintBean.TSearchHintWithUrlBean hint = hintWords.get(keywordIndex);
        Intent intent = new Intent(context, TSearchActivity.class);
        intent.putExtra("to",0);
        intent.putExtra("text","");
        intent.putExtra("hint",hint);
        intent.putExtra("exitShareAnimation", true);
        intent.putExtra("key_pre_page","page_homepage_home");
        context.startActivity(intent);
    }
}
