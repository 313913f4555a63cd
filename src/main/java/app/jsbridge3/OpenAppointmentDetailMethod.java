/*
 * Navigates to the appointment detail route; it ignores the payload and sends no reply to the
 * page.
 */
package app.jsbridge3;

import android.content.Context;

import com.lorvelia.housekeeper.base.aroute.TRoute;

import jsbridge2.JsHandler;

import org.json.JSONObject;

public class OpenAppointmentDetailMethod extends JsHandler {
    @Override
    public void execute(Context context, JSONObject data) {
        TRoute.go("/designOnline/Appointment/detail");
    }
}
