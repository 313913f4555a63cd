/*
 * Serializable reservation parameters: a code, phone and phone type, appointment time and address,
 * chosen designers, a group id, and owner, gender, area, home-type and decorate-time fields.
 * Accessors exist only for code, phone, phoneType, appointmentTime, appointmentAddress and
 * designerList; groupId and the owner and home fields are used as public fields.
 */
package com.lorvelia.housekeeper.assign.entity;

import java.io.Serializable;
import java.util.List;

public class ReserveParam implements Serializable {

    public String code;

    public String phone;

    public String phoneType;

    public int appointmentTime;

    public String appointmentAddress;

    public List<DesignerInfo> designerList;

    public String groupId;

    public int area;
    public String ownerName;
    public int gender;
    public int homeType;
    public int decorateTimeType;


    public String getAppointmentAddress() {
        return appointmentAddress;
    }

    public int getAppointmentTime() {
        return appointmentTime;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this object's designer list.
     */
    public List<DesignerInfo> getDesignerList() {
        return designerList;
    }

    public String getPhone(){return phone;}

    public String getPhoneType() {
        return phoneType;
    }

    public void setAppointmentAddress(String appointmentAddress) {
        this.appointmentAddress = appointmentAddress;
    }

    public void setAppointmentTime(int appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDesignerList(List<DesignerInfo> designerList) {
        this.designerList = designerList;
    }

    public void setPhone(String phone){this.phone=phone;}

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    /**
     * One chosen designer; both ids are strings here, while TAssignCompany stores companyId as an
     * int.
     */
    public static class DesignerInfo implements Serializable {
        public String designerId;
        public String companyId;



    }
}
