/*
 * View contract for comment input: the host supplies activity and data, receives text through
 * InputListener, checks validity, and shows option panels driven by keyboard height.
 */
package view.contract;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.inspiration.KeyboardHeightObserver;

/**
 * @功能描述: 用户输入的视图
 */
public interface CommentInputView<T> {

    View getLayout();

    void setActivity(FragmentActivity fragmentActivity);

    void setData(T data);

    interface InputListener {
        void onInput(String s);
    }

    void setInputListener(InputListener inputListener);

    boolean isInputValid();

    void showOptions(View view, final KeyboardHeightObserver.KeyboardHeightListener keyboardHeightListener);

    void setItemState(View view, boolean isSelect, String str);
}
