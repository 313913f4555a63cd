/*
 * Base text watcher that ties an EditText's length to a clear view's visibility, a submit view's
 * enabled state and an optional view clicked automatically. Subclasses assign the fields and then
 * call initViews, which applies the starting state and registers the watcher. The two hooks let a
 * subclass keep the base class from changing visibility or enabled state.
 */
package com.lorvelia.module.login.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * form input field handle helper
 */
public abstract class FormFieldWatcher implements TextWatcher {
    /**
     * Each threshold is compared with the raw text length, spaces included.
     */
    int clearThreshold;
    int enableThreshold;
    View submitView;
    protected EditText editText;
    View clearView;
    View autoClickView;
    int autoClickThreshold;


    public String getText() {
        return editText.getText().toString();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    protected boolean isEnableHandledExternally() {
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    protected boolean isVisibilityHandledExternally() {
        return false;
    }

    protected void initViews() {
        // Below the threshold the clear view starts INVISIBLE here, while onTextChanged uses GONE,
        // which also removes its space from the layout.
        if (clearView != null && !isVisibilityHandledExternally()) clearView.setVisibility(editText.getText().length() >= clearThreshold ? View.VISIBLE : View.INVISIBLE);
        if (submitView != null && !isEnableHandledExternally()) submitView.setEnabled(editText.getText().length() >= enableThreshold);

        // Must run only after editText and the views are set, because the watcher reads them on
        // every change.
        editText.addTextChangedListener(this);
    }

    /**
     * After this, editText is null, so getText or initViews would throw; the instance must not be
     * reused.
     */
    public void detach() {
        editText.removeTextChangedListener(this);
        editText = null;
        clearView = null;
        submitView = null;
        autoClickView = null;
    }

    @Override
    public void onTextChanged(CharSequence source, int start, int before, int count) {
        int len = source.length();
        if (clearView != null && !isVisibilityHandledExternally()) {
            if (len >= clearThreshold) {
                clearView.setVisibility(View.VISIBLE);
            } else {
                clearView.setVisibility(View.GONE);
            }
        }
        if (submitView != null && !isEnableHandledExternally()) {
            if (len >= enableThreshold) {
                submitView.setEnabled(true);
            } else {
                submitView.setEnabled(false);
            }
        }
        if (autoClickView != null) {
            // Clicks again on every change while the length stays at or above the threshold, not
            // just the first time it is reached.
            if (len >= autoClickThreshold) {
                autoClickView.performClick();
            }
        }
    }
}
