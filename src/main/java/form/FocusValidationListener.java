/*
 * Validates the whole form when a field loses focus. It tells the shared FormValidationListener to
 * report only that field's failures and to hold back the success callback.
 */
package form;

import android.view.View;

import com.mobsandgeeks.saripaar.Validator;

public class FocusValidationListener implements View.OnFocusChangeListener {
    private final Validator validator;
    private final FormValidationListener validationState;

    public FocusValidationListener(Validator validator, FormValidationListener validationState) {
        this.validator = validator;
        this.validationState = validationState;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // Both values are set before validate is called, since the listener reads them when
            // results arrive.
            validationState.setCallbackEnabled(false);
            validationState.setFocusedView(v);
            validator.validate();
        }
    }
}
