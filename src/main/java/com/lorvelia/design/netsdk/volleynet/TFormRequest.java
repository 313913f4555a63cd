/*
 * Builds a multipart/form-data body by hand from a list of TIFormItem parts. Each part is written
 * as a delimiter line, then a Content-Disposition header with the name and an optional filename,
 * then a Content-Type header, a blank line, the raw value bytes and CRLF. A closing delimiter ends
 * the body. On the first getBody call with a non-empty list, the list is copied and the shared
 * public parameters are appended as text items, so later calls neither repeat them nor change the
 * caller's list. An empty list falls back to the inherited body.
 */
package com.lorvelia.design.netsdk.volleynet;

import android.text.TextUtils;

import com.android.volley2.AuthFailureError;
import com.lorvelia.design.netsdk.basenet.TNetPublicParamterUtil;
import com.lorvelia.design.netsdk.basenet.TResponseListener;
import com.lorvelia.design.netsdk.formitem.TIFormItem;
import com.lorvelia.design.netsdk.formitem.TTextItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TFormRequest<T> extends TBaseVolleyRequest<T>{
    private final String BOUNDARY = "---------w14255ki141258";//边界标识

    private final String MULTIPART_FORM_DATA = "multipart/form-data";
    private final String CR_CN = "\r\n";
    /**
     * Closing delimiter: two dashes, BOUNDARY, two more dashes and CRLF; changing BOUNDARY means
     * changing this literal and the one in getBody too.
     */
    private final String END_LINE = "-----------w14255ki141258" + "--" + "\r\n";
    private List<TIFormItem> mFormItems;
    private boolean mPublicParamAdded;


    public TFormRequest(List<TIFormItem> formItems, Type clazz,
                        TResponseListener listener) {
        // Passes a null parameter map and takes the default method and host from the
        // three-argument base constructor.
        super(null, clazz, listener);
        mFormItems=formItems;

    }


    @Override
    public byte[] getBody() throws AuthFailureError {
        // mFormItems must not be null; an empty list uses the inherited getBody, where getParams
        // returns null.
        if(mFormItems.isEmpty()){
            return super.getBody();
        }else{
            if(!mPublicParamAdded){
                // The list is copied before appending, so the caller's list, even an unmodifiable
                // one, stays unchanged, and the flag stops a second getBody call from adding the
                // public parameters twice.
                mFormItems=new ArrayList<TIFormItem>(mFormItems);
                addPublicParam();
                mPublicParamAdded=true;
            }
            ByteArrayOutputStream array=new ByteArrayOutputStream();
            int formSize=mFormItems.size();
            for (int i = 0; i < formSize; i++) {
                TIFormItem item= mFormItems.get(i);
                StringBuffer contentBody = new StringBuffer();

                // Each delimiter is two dashes plus BOUNDARY, which is why this literal has eleven
                // dashes against BOUNDARY's nine.
                contentBody.append("-----------w14255ki141258");
                contentBody.append(CR_CN);///r/n

                contentBody.append("Content-Disposition: form-data;");
                contentBody.append("name=\"");
                contentBody.append(item.getName());
                contentBody.append("\"");
                // A filename is written only when non-empty, so text parts carry just a name.
                if(!TextUtils.isEmpty(item.getFileName())){
                    contentBody.append("; filename=\"");
                    contentBody.append(item.getFileName());
                    contentBody.append("\"");
                }
                contentBody.append(CR_CN);
                contentBody.append("Content-Type: ");
                contentBody.append(item.getMime());
                contentBody.append(CR_CN);
                contentBody.append(CR_CN);

                try {
                    // The headers are encoded with getParamsEncoding, while the value goes in as
                    // raw bytes, so file content is not re-encoded.
                    array.write(contentBody.toString().getBytes(getParamsEncoding()));
                    array.write(item.getValue());
                    array.write(CR_CN.getBytes(getParamsEncoding()));
                } catch (IOException e) {
                    // A failed write is only logged, and the loop continues with the next part.
                    e.printStackTrace();
                }
            }
            try {
                array.write(END_LINE.toString().getBytes(getParamsEncoding()));
            } catch (IOException e) {
                e.printStackTrace();
            }


            return array.toByteArray();
        }
    }


    @Override
    public String getBodyContentType() {
        // The header names the bare BOUNDARY, and the body lines add the two leading dashes.
        return MULTIPART_FORM_DATA+"; boundary=" + BOUNDARY;
    }

    public void addPublicParam(){
        // Reads the shared static map, and each entry becomes a TTextItem appended after the
        // caller's items.
        if(TNetPublicParamterUtil.publicParamter.size()>0){
            for (Map.Entry<String, String> entry : TNetPublicParamterUtil.publicParamter.entrySet()) {
                TTextItem textItem=new TTextItem(entry.getKey(),entry.getValue());
                mFormItems.add(textItem);
            }
        }
    }

}
