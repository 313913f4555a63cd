/*
 * Plain holder for an appointment behavior record with public fields; sourceType defaults to 3 and
 * the URL fields to empty strings.
 */
package com.lorvelia.housekeeper.company.entity.pop;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.util.DeviceUtil;
import com.lorvelia.tianeye.util.FirstIdUtil;

public class AppointBehaviorBean {
    public int    sourceType  = 3;
    public int    optType;
    public int    relatedId;
    public String curUrl      = "";
    public String landingUrl  = "";
    public String fromUrl     = "";
    public String shopUrl     = "";
    public int    phoneId     = 0;
    public int    uid;
    public int    companyId;
    /**
     * Both ids are read from the application context each time an instance is created.
     */
    public String firstId     = FirstIdUtil.getFirstId(TBaseModuleApplication.getContext());
    public String dvcId       = DeviceUtil.getDeviceId(TBaseModuleApplication.getContext());

}
