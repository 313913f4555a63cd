/*
 * Receives Saripaar validation results. A failure is shown either as an EditText error or as a
 * toast. Success is forwarded to a registered listener only when callbacks are enabled.
 */
package form;

import android.view.View;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.Validator;

import app.toolkit.ToastUtils;

public class FormValidationListener implements Validator.ValidationListener {
    private View focusedView;
    private ValidationSuccessListener successListener;
    private boolean callbackEnabled = false;

	public void setFocusedView(View focusedView) {
		this.focusedView = focusedView;
	}

	public void setSuccessListener(ValidationSuccessListener successListener) {
		this.successListener = successListener;
	}

	public void setCallbackEnabled(boolean callbackEnabled) {
		this.callbackEnabled = callbackEnabled;
	}

	@Override
    public void onValidationFailed(View view, Rule<?> rule) {
        String failure = rule.getFailureMessage();
        // With no focused view, every failure is shown; with one, failures on other views are
        // ignored. EditText failures use setError, and other views get a toast.
        if((focusedView == null && view instanceof EditText) || (focusedView == view && view instanceof EditText)) {
            EditText editText = (EditText) view;
            editText.setError(failure);
        } else if(focusedView == null || focusedView == view) {
			ToastUtils.show(failure);
		}
    }

    @Override
    public void onValidationSucceeded() {
        // callbackEnabled stays false after a focus-driven validation, so only
        // FormValidator.validate can reach the success listener.
        if (callbackEnabled && successListener != null) {
            successListener.onValidationSucceeded();
        }
    }

    public interface ValidationSuccessListener {
        void onValidationSucceeded();
    }
}
