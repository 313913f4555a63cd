package com.lorvelia.steward.ui.index.ask.main;

/**
 * The questions' home: two tabs, the best questions and the newest, whose titles follow the page shown.
 */
public interface AskMainContract {

    interface View {
        void setTitleToBest();

        void setTitleToNews();
    }
}
