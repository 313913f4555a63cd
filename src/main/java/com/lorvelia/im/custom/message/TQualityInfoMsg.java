/*
 * Carries quality inspection content (text plus picture paths) in bizObj, keyed "content" and
 * "picPath". The QualityInfo constructor fills the map from a record, while decoded instances
 * build the record from the map on the first getQualityInfo call.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvelia.im.repository.entity.QualityInfo;

import io.rong.imlib.MessageTag;

import java.util.HashMap;
import java.util.List;

/**
 * @description 质检内容
 */
@MessageTag(value = "T:QualityMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class TQualityInfoMsg extends TCommonMsgOne {

    /**
     * Null after decoding until convert runs.
     */
    private QualityInfo info;

    public TQualityInfoMsg(byte[] data) {
        super(data);
    }

    public TQualityInfoMsg(QualityInfo info) {
        this.info = info;
        // The two keys written here are the ones convert reads back.
        bizObj = new HashMap();
        bizObj.put("content", this.info.content);
        bizObj.put("picPath", this.info.picPath);
    }

    public void convert() {
        info = new QualityInfo();
        // Unchecked casts: the values must be a String and a List, or a ClassCastException is
        // thrown.
        info.content = (String) bizObj.get("content");
        info.picPath = (List<String>) bizObj.get("picPath");
    }

    //构造质检消息模型
    public QualityInfo getQualityInfo() {
        // Conversion runs once per instance; later calls return the same record.
        if (info == null) {
            convert();
        }
        return info;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected TQualityInfoMsg(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TQualityInfoMsg> CREATOR = new Parcelable.Creator<TQualityInfoMsg>() {

        @Override
        public TQualityInfoMsg createFromParcel(Parcel source) {
            return new TQualityInfoMsg(source);
        }

        @Override
        public TQualityInfoMsg[] newArray(int size) {
            return new TQualityInfoMsg[size];
        }
    };
}
