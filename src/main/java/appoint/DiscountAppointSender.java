/*
 * Sends a discount appointment through the default pipeline, adding appointmentId from the params.
 * The params are cast, so anything other than a TAppointParamsDiscount makes the cast throw.
 */
package appoint;

import com.lorvelia.housekeeper.base.appoint.entity.TAppointParams;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParamsDiscount;

import java.util.Map;

/**
 * 优惠预约，附带预约 id
 */
public class DiscountAppointSender extends DefaultAppointSender {

    @Override
    Map<String, Object> buildParams(TAppointParams params) {
        Map<String, Object> map = super.buildParams(params);
        map.put("appointmentId", ((TAppointParamsDiscount) params).appointmentId);
        return map;
    }
}
