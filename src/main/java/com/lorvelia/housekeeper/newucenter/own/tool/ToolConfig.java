/*
 * One process-wide configuration holding a type code and a key, built lazily by getInstance with
 * double-checked locking; the setters return the instance so calls can chain.
 */
package com.lorvelia.housekeeper.newucenter.own.tool;

import com.lorvelia.housekeeper.base.util.ObjectUtil;

public class ToolConfig {
    private static ToolConfig sInstance;
    private int type;
    private  String key;

    public String getKey() {
        return key;
    }

    public ToolConfig setKey(String key) {
        this.key = key;
        return this;
    }

    public static ToolConfig getInstance(){
        if(sInstance==null){
            synchronized (ToolConfig.class){
                if(sInstance==null){
                    sInstance=new ToolConfig();
                }
            }
        }
        return sInstance;
    }

    public ToolConfig setType(int type) {
        this.type = type;
        return this;
    }



    /**
     * True only when type is exactly 1 and key passes ObjectUtil.isNotEmpty; type starts at 0, so
     * setType(1) is needed first.
     */
    public boolean isValid(){
        return type==1 && ObjectUtil.isNotEmpty(key);
    }
}
