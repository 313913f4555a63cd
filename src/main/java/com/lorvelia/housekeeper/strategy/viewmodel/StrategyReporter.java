package com.lorvelia.housekeeper.strategy.viewmodel;

import android.os.Bundle;

import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

/**
 * The reports of the new-style strategy articles.
 */
public class StrategyReporter {

    /** An article card shown in a list: its id, with the extra values given (none when null). */
    public static void reportArticleShow(String articleId, Bundle extra) {
        AppEvent event = AppWidgetShowEvent.build()
                .setWidgetUid("strategy_article")
                .putString("article_id", articleId);
        if (extra != null) {
            event.putAll(extra);
        }
        event.report();
    }
}
