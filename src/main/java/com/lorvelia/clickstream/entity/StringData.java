/*
 * Supplies a string as a text/plain form part, converting it to UTF-8 bytes each time getData is
 * called.
 */
package com.lorvelia.clickstream.entity;

import java.io.UnsupportedEncodingException;

public class StringData implements IFormData {

    private String fileName;
    public String stringData;

    private String name;

    public StringData(String name,String data,String fileName){
        this.stringData=data;
        this.name=name;
        this.fileName=fileName;
    }

    @Override
    public byte[] getData(){
        byte[]bytes;
        try {
            // getBytes with a charset name declares UnsupportedEncodingException, so the fallback
            // uses the platform default charset; a null stringData throws NullPointerException at
            // this line.
            bytes= stringData.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            bytes= stringData.getBytes();
        }
        return bytes;
    }

    @Override
    public String getMimeType() {
        return "text/plain";
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getFileName() {

        return fileName;
    }
}
