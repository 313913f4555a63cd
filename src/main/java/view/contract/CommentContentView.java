/*
 * View contract for a comment list area: exposes layout, RecyclerView and page status, and
 * switches content, loading, empty and message states.
 */
package view.contract;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @功能描述: 评论内容
 */
public interface CommentContentView<T> {

    View getLayout();
    RecyclerView getRecyclerView();

    int getCurrentPageStatus();

    void showContentView();
    void showLoading();
    void showEmptyView();

    void showMessage(String title,String data);
}
