/*
 * Static helpers that hide, show or toggle the soft keyboard through InputMethodManager, for an
 * activity's focused view or for a given EditText. closeOnTouchOutside works with the comment
 * input fragment: on a touch-down outside the focused EditText's vertical band, it closes the
 * fragment's input and hides the keyboard, using the private position check below. None of the
 * methods keep state, and each looks up the input method service on every call.
 */
package app.inspiration;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.commentsdk.view.TCommentInputFragment2;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;

public class InputMethodHelper {

    /**
     * Does nothing unless the input method is active, a view has focus and that view is attached
     * to a window (non-null token); HIDE_NOT_ALWAYS leaves a keyboard that was shown with
     * SHOW_FORCED.
     */
    public static void hideKeyboardIfShowing(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (imm.isActive()) {
            if (view == null) {
                return;
            }
            IBinder windowToken = view.getWindowToken();
            if (windowToken == null) {
                return;
            }
            imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Acts only when the fragment exists and is visible and the event is ACTION_DOWN; it returns
     * true only after calling closeKeyBroad and hiding the keyboard, so callers can tell that the
     * touch was handled.
     */
    public static boolean closeOnTouchOutside(TCommentInputFragment2 fragment, MotionEvent event,
                                              Activity activity) {
        if (fragment != null && !fragment.isHidden()) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View v = activity.getCurrentFocus();
                if (isTouchOutsideEditText(v, event, activity)) {
                    fragment.closeKeyBroad();
                    KeyboardUtils.hideKeyboard(activity);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside it; any
     * other focus, including none, returns false. The x test spans the full screen width, so only
     * the y range decides: with the EditText at window top 300 and height 100, y 450 is outside
     * and y 350 is inside.
     */
    private static boolean isTouchOutsideEditText(View v, MotionEvent event,
                                                  Activity activity) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int top = l[1];
            int bottom = top + v.getHeight();
            int screenWidth = DisplayUtils.getScreenSize(activity)[0];
            boolean insideEditText =
                    event.getX() > 0 && event.getX() < screenWidth && event.getY() > top
                            && event.getY() < bottom;
            if (!insideEditText) {
                return true;
            }
        }
        return false;
    }

    public static void hideKeyboardForFocus(Activity activity) {
        View view = activity.getCurrentFocus();
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Returns quietly when nothing has focus; unlike hideKeyboardIfShowing, this skips the
        // isActive check.
        if (view == null || imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);//强制隐藏键盘
    }

    public static void hideKeyboardFromView(Context context, View focusView) {//强制隐藏键盘
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view is passed in, so this works from any Context without relying on an activity's
        // current focus.
        if (imm == null || focusView == null) {
            return;
        }
        imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
    }

    /**
     * Makes the EditText focusable before requestFocus, because requestFocus fails on a view that
     * cannot take focus; it then asks for the keyboard twice, through showSoftInput and through
     * toggleSoftInput, both with SHOW_FORCED.
     */
    public static void showKeyboard(Activity activity, EditText editText) {
        editText.setFocusable(true);//这句就是设置EditText可获得焦点
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();//获取焦点 光标出现
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Focuses the EditText the same way showKeyboard does, then flips the keyboard: it is shown if
     * hidden and hidden if shown.
     */
    public static void toggleKeyboard(Activity activity, EditText editText) {
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        editText.setFocusable(true);//这句就是设置EditText可获得焦点
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();//获取焦点 光标出现
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
