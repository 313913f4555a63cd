/*
 * Image message whose picture path, height and width come from the parent's bizObj map, with 0 or
 * "" as fallbacks. It keeps no view or layout state of its own, and parceling and byte decoding
 * are the parent's.
 */
package com.lorvelia.im.custom.message.ai;

import android.os.Parcel;

import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

@MessageTag(value = "T:AIHeadImgMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class TAIHeadImgMsg extends TCommonMsgOne {

    /**
     * A Double passes through, and a String is parsed, so "96.5" gives 96.5. A null map, an absent
     * key, any other type or an unparsable string all give 0.
     */
    public double getImgHeight(){
        try {
            double returnValue = 0;
            if (bizObj == null) {
                return returnValue;
            }

            Object obj = bizObj.get("height");

            if (obj instanceof Double){
                returnValue = (Double) obj;
            }else if (obj instanceof String){
                returnValue = Double.parseDouble((String) obj);
            }
            return returnValue;
        }catch (Exception e){
        }
        return 0;
    }

    /**
     * Gives "" when the map is null or the "img" key is absent. A present value is cast to String.
     */
    public String getImgPath() {
        if (bizObj != null && bizObj.containsKey("img")) {
            return (String) bizObj.get("img");
        }
        return "";
    }

    /**
     * Mirrors getImgHeight for the "width" key.
     */
    public double getImgWidth(){
        try {
            double returnValue = 0;
            if (bizObj == null) {
                return returnValue;
            }

            Object obj = bizObj.get("width");

            if (obj instanceof Double){
                returnValue = (Double) obj;
            }else if (obj instanceof String){
                returnValue = Double.parseDouble((String) obj);
            }
            return returnValue;
        } catch (Exception e){

        }
        return 0;
    }

    public TAIHeadImgMsg() {
    }

    /**
     * Restores only what the parent wrote, since this class adds no fields of its own.
     */
    public TAIHeadImgMsg(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Android rebuilds instances through the Parcel constructor, so the result holds only the
     * parent's restored state.
     */
    public static final Creator<TAIHeadImgMsg> CREATOR = new Creator<TAIHeadImgMsg>() {
        @Override
        public TAIHeadImgMsg createFromParcel(Parcel in) {
            return new TAIHeadImgMsg(in);
        }

        @Override
        public TAIHeadImgMsg[] newArray(int size) {
            return new TAIHeadImgMsg[size];
        }
    };

    public TAIHeadImgMsg(byte[] data) {
        super(data);
    }

}
