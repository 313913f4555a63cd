package com.lorvelia.api;

import com.database.entity.verify.TStateEntity;
import com.lorvelia.api.entity.project.TSupervisorEntity;
import com.lorvelia.api.network.DataResultRequest;
import com.lorvelia.api.network.ResponseCallback;

import static com.lorvelia.api.network.DataResultRequest.params;

/**
 * The older bookings of a project's checks: a supervisor's quality check at a stage, and a surprise check; each on
 * a date (yyrq) and time slot (yysd).
 */
public class ReserveApi {

    public static void reserveSupervisor(String uid, String yid, String stage, String date, String time,
                                         ResponseCallback<TStateEntity> callback) {
        DataResultRequest.post("reserve/supervisor", params("uid", uid, "yid", yid, "gcjd", stage, "yyrq", date,
                "yysd", time), TStateEntity.class, callback);
    }

    public static void reserveSurpriseCheck(String uid, String yid, String stage, String date, String time, String type,
                                            ResponseCallback<TSupervisorEntity> callback) {
        DataResultRequest.post("reserve/surpriseCheck", params("uid", uid, "yid", yid, "gcjd", stage, "yyrq", date,
                "yysd", time, "type", type), TSupervisorEntity.class, callback);
    }
}
