package com.lorvelia.housekeeper.base.uniapp;

import com.taobao.weex.common.WXModule;

/**
 * The app's native module, registered with the mini-program engine under its class name; mini-programs
 * reach the app's methods through the events that UniMPEventReceiver hands on.
 */
public class TUniAppJsModule extends WXModule {
}
