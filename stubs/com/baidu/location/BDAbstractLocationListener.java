// Stands in for the Baidu location SDK's listener base (not served): hears each fix.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
