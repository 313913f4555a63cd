/*
 * Message type registered under the tag T:CommonMsgStyleThird, persisted and counted, that takes
 * all payload parsing, encoding and parcelling from TCommonMsgOne. It changes only how the title
 * and cover text are chosen from the inherited title and converInfo fields.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;
import android.text.TextUtils;

import io.rong.imlib.MessageTag;

@MessageTag(value = "T:CommonMsgStyleThird", flag = (MessageTag.ISPERSISTED | MessageTag.ISCOUNTED))
public class TCommonMsgThird extends TCommonMsgOne {



    public TCommonMsgThird(byte[] data) {
        super(data);
    }

    public TCommonMsgThird() {
        super();
    }

    /**
     * Returns blank whenever title is empty, because getTitle then shows converInfo in its place
     * and it should not appear twice; e.g. title "" and converInfo "abc" give getTitle "abc" and
     * getCoverInfo "", while title "T" gives getTitle "T" and getCoverInfo "abc".
     */
    public String getCoverInfo(){
        return TextUtils.isEmpty(title)?"": converInfo;
    }

    public String getTitle(){
        return TextUtils.isEmpty(title)?converInfo: title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags){
        super.writeToParcel(dest,flags);
    }

    /**
     * Reads back only what the parent wrote, since writeToParcel adds nothing of its own.
     */
    protected TCommonMsgThird(Parcel in) {
        super(in);
    }

    public static final Creator<TCommonMsgThird> CREATOR = new Creator<TCommonMsgThird>() {
        @Override
        public TCommonMsgThird createFromParcel(Parcel source) {
            return new TCommonMsgThird(source);
        }

        @Override
        public TCommonMsgThird[] newArray(int size) {
            return new TCommonMsgThird[size];
        }
    };
}
