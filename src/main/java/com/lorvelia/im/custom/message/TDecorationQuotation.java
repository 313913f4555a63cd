/*
 * Quotation card message for the tag T:QuotationCard, persisted and counted, using TCommonMsgOne
 * for decoding, encoding and parcelling. It turns the inherited bizObj entry "customInfo" into a
 * list of DecorationQuotation rows whenever getData is called.
 */
package com.lorvelia.im.custom.message;

import android.os.Parcel;

import com.lorvelia.im.repository.entity.DecorationQuotation;

import io.rong.imlib.MessageTag;

import java.util.List;

@MessageTag(value = "T:QuotationCard", flag = (MessageTag.ISPERSISTED | MessageTag.ISCOUNTED))
public class TDecorationQuotation extends TCommonMsgOne {

    public TDecorationQuotation(byte[] data) {
        super(data);
    }

    public TDecorationQuotation() {
        super();
    }

    /**
     * Parses again on every call: the string form of bizObj's "customInfo" value goes to
     * DecorationQuotation.convertData. The key has to be present, because toString is called on
     * the value it returns.
     */
    public List<DecorationQuotation> getData() {
        return DecorationQuotation.convertData(bizObj.get("customInfo").toString());
    }

    public boolean report;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected TDecorationQuotation(Parcel in) {
        super(in);
    }

    public static final Creator<TDecorationQuotation> CREATOR = new Creator<TDecorationQuotation>() {
        @Override
        public TDecorationQuotation createFromParcel(Parcel source) {
            return new TDecorationQuotation(source);
        }

        @Override
        public TDecorationQuotation[] newArray(int size) {
            return new TDecorationQuotation[size];
        }
    };
}
