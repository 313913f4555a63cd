/*
 * Represents a T:BusinesInfoCard card whose title, customInfo, button tip, button router and text
 * tip are read as text from the inherited bizObj map. Each getter returns "" when the map or key
 * is missing.
 */
package com.lorvelia.im.custom.message.design;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

@MessageTag(
        value = "T:BusinesInfoCard",
        flag = 3
)
public class TBusinessInfoCardMsg extends TCommonMsgOne {

    public String getTitle() {
      return bizObj!=null && bizObj.containsKey("title")? String.valueOf(bizObj.get("title")):"";
    }

    /**
     * Returns customInfo as raw text, while TBusinesInfoImgCardMsg parses the same key into "key:
     * value" lines.
     */
    public String getCustomInfo() {
        return bizObj!=null && bizObj.containsKey("customInfo")? String.valueOf(bizObj.get("customInfo")):"";
    }

    public String getButtonTip() {
        return bizObj!=null && bizObj.containsKey("buttonTip")? String.valueOf(bizObj.get("buttonTip")):"";
    }

    public String getButtonRouter() {
        return bizObj!=null && bizObj.containsKey("buttonRouter")? String.valueOf(bizObj.get("buttonRouter")):"";
    }

    /**
     * True only when both textTip and buttonTip are non-empty; for example, a buttonTip with no
     * textTip gives false.
     */
    public boolean isCompanyPkMsg() {
        return !TextUtils.isEmpty(getTextTip())&&!TextUtils.isEmpty(getButtonTip());
    }


    //公司PK使用
    public String getTextTip() {
        return bizObj!=null&&bizObj.containsKey("textTip")?String.valueOf(bizObj.get("textTip")):"";
    }

    public TBusinessInfoCardMsg() {
    }

    public TBusinessInfoCardMsg(byte[] data) {
        super(data);
    }

    protected TBusinessInfoCardMsg(Parcel in) {
        super(in);

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }


    /**
     * Recreates cards through the Parcel constructor, which reads the state written by the
     * inherited writeToParcel.
     */
    public static final Parcelable.Creator<TBusinessInfoCardMsg> CREATOR = new Parcelable.Creator<TBusinessInfoCardMsg>() {
        @Override
        public TBusinessInfoCardMsg createFromParcel(Parcel source) {
            return new TBusinessInfoCardMsg(source);
        }

        @Override
        public TBusinessInfoCardMsg[] newArray(int size) {
            return new TBusinessInfoCardMsg[size];
        }
    };
}
