/*
 * Sends a designer appointment through the default pipeline, adding the designer id under tid. The
 * params are cast, so anything other than a TAppointParamsDesigner makes the cast throw.
 */
package appoint;

import com.lorvelia.housekeeper.base.appoint.entity.TAppointParams;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParamsDesigner;

import java.util.Map;

/**
 * 预约设计师，附带设计师 id
 */
public class DesignerAppointSender extends DefaultAppointSender {

    @Override
    Map<String, Object> buildParams(TAppointParams params) {
        Map<String, Object> dto = super.buildParams(params);
        dto.put("tid", ((TAppointParamsDesigner) params).designerId);
        return dto;
    }
}
