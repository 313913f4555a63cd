package com.lorvelia.housekeeper.base.tempinput;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text inside a scroll view: it scrolls its own text while it can, and tells its listeners
 * of selection changes, committed text, deletes and context menu items; a commit or delete
 * listener that returns true consumes the input.
 */
public class EditTextWithScrollView extends AppCompatEditText {

    public interface OnSelectionChangedListener {
        void onSelectionChanged(int selStart, int selEnd);
    }

    public interface OnCommitTextListener {
        boolean onCommitText(CharSequence text, int newCursorPosition);

        boolean onDeleteClick();
    }

    public interface OnTextMenuItemClickListener {
        boolean onTextMenuItemClick(int id);
    }

    private OnSelectionChangedListener selectionChangedListener;
    private OnCommitTextListener commitTextListener;
    private OnTextMenuItemClickListener textMenuItemClickListener;

    public EditTextWithScrollView(Context context) {
        super(context);
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSelectionChangedListener(OnSelectionChangedListener listener) {
        this.selectionChangedListener = listener;
    }

    public void setOnCommitTextListener(OnCommitTextListener listener) {
        this.commitTextListener = listener;
    }

    public void setOnTextMenuItemClickListener(OnTextMenuItemClickListener listener) {
        this.textMenuItemClickListener = listener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (selectionChangedListener != null) {
            selectionChangedListener.onSelectionChanged(selStart, selEnd);
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (textMenuItemClickListener != null && textMenuItemClickListener.onTextMenuItemClick(id)) {
            return true;
        }
        return super.onTextContextMenuItem(id);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection target = super.onCreateInputConnection(outAttrs);
        if (target == null) {
            return null;
        }
        return new InputConnectionWrapper(target, true) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                if (commitTextListener != null && commitTextListener.onCommitText(text, newCursorPosition)) {
                    return true;
                }
                return super.commitText(text, newCursorPosition);
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                if (commitTextListener != null && commitTextListener.onDeleteClick()) {
                    return true;
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the text itself can scroll, the outer scroll view must not take the gesture.
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP
                    && event.getAction() != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
