/*
 * Connects a Saripaar Validator to a FormValidationListener and to a focus listener that shares
 * it. This lets single fields be checked on blur and the whole form on submit.
 */
package form;

import android.view.View;

import com.mobsandgeeks.saripaar.Validator;

public class FormValidator {
    private final Validator validator;
    private final FormValidationListener listener;
    private final FocusValidationListener focusListener;

    public FormValidator(Object activity) {
        validator = new Validator(activity);
        listener = new FormValidationListener();
        validator.setValidationListener(listener);
        focusListener = new FocusValidationListener(validator, listener);
    }

    public View.OnFocusChangeListener getFocusListener() {
        return focusListener;
    }

    public void setSuccessListener(FormValidationListener.ValidationSuccessListener listener) {
        this.listener.setSuccessListener(listener);
    }

    public void validate() {
        // Enables the success callback and clears the focused view, so every failure is shown and
        // a pass reaches the success listener.
        listener.setCallbackEnabled(true);
        listener.setFocusedView(null);
        validator.validate();
    }
}
