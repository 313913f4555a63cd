/*
 * Submits an appointment for a mini program. The payload's params object and path are copied into
 * a bureau-change quotation parameter object, which is sent with the current user's phone number,
 * and the outcome is passed back through the mini program's callback.
 */
package uniapp.bridge;

import com.alibaba.fastjson.JSONObject;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParams;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParamsBureauChangeQuotation;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.uniapp.UniJsBridgeHandler;
import com.lorvelia.housekeeper.base.uniapp.UniJsResponse;

import appoint.BaseAppointSender;
import appoint.DefaultAppointSender;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * 提交预约事件
 */
public class AppointHandler implements UniJsBridgeHandler {
    private void submitAppoint(JSONObject jsonObject, DCUniMPJSCallback callback) {
        TAppointParams appointParams = new TAppointParamsBureauChangeQuotation();

        // A payload without a params object yields null here, and the reads below then throw
        // before anything is sent.
        JSONObject params = jsonObject.getJSONObject("params");
        appointParams.cityId = params.getString("cityId");
        appointParams.townName = params.getString("townName");
        appointParams.townId = params.getString("townId");
        appointParams.urlPath = jsonObject.getString("path");
        appointParams.appointmentType = params.getString("appointmentType");
        appointParams.sourceType = params.getString("sourceType");
        appointParams.pagePosition = params.getString("pagePosition");
        appointParams.pTag = params.getString("pTag");
        appointParams.partDecorateRegional = params.getString("partDecorateRegional");
        appointParams.build();
        DefaultAppointSender appointSender = new DefaultAppointSender();
        appointSender.submitAppoint(appointParams, TUserManager.getInstance().getUnNullUser().getPhoneNumber(), "", new BaseAppointSender.AppointCallback() {
            @Override
            public void onSuccess2() {
               // A success answers with an empty JSON object as its data.
               callback.invoke(UniJsResponse.successResponse(new JSONObject()));
            }
            @Override
            public void onError3(String s) {
                JSONObject res = new JSONObject();
                res.put("errorMsg", s);
                // Failures are also answered with a success response; the mini program tells them
                // apart by the errorMsg field, which a successful result leaves out.
                callback.invoke(UniJsResponse.successResponse(res));
            }
            // Nothing is sent on completion, because each outcome is already answered by the
            // success or error callback.
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onEventReceive(String uniAppCode, String eventName, Object eventData, DCUniMPJSCallback callback) {
        if (eventData instanceof JSONObject) {
            submitAppoint((JSONObject) eventData, callback);
        }
    }
}
