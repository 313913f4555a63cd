/*
 * Message pairing text with an image, read entirely from the parent's bizObj map. It reads content
 * and img as strings, and height and width as numbers that fall back to 0. It has no state of its
 * own, and serialization and byte decoding belong to the parent.
 */
package com.lorvelia.im.custom.message.ai;

import android.os.Parcel;

import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

@MessageTag(value = "T:AITextImgMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class TAITextImgMsg extends TCommonMsgOne {

    /**
     * 文字内容
     */
    public String getContent() {
        // Gives "" when there is no map or no "content" key. A present value is cast to String.
        if (bizObj != null && bizObj.containsKey("content")) {
            return (String) bizObj.get("content");
        }
        return "";
    }

    /**
     * A Double is used as is, and a String is parsed, so "150" gives 150.0. A missing map or key,
     * any other type, or a caught parse error gives 0.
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
     * Gives "" when the map or the "img" key is missing.
     */
    public String getImgPath() {
        if (bizObj != null && bizObj.containsKey("img")) {
            return (String) bizObj.get("img");
        }
        return "";
    }

    /**
     * Same handling as getImgHeight, for the "width" key.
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

    public TAITextImgMsg() {
    }

    /**
     * Protected, so outside code rebuilds instances from a Parcel only through CREATOR.
     */
    protected TAITextImgMsg(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<TAITextImgMsg> CREATOR = new Creator<TAITextImgMsg>() {
        @Override
        public TAITextImgMsg createFromParcel(Parcel in) {
            return new TAITextImgMsg(in);
        }

        @Override
        public TAITextImgMsg[] newArray(int size) {
            return new TAITextImgMsg[size];
        }
    };

    public TAITextImgMsg(byte[] data) {
        super(data);
    }
}
