/*
 * Routable provider that handles a message action for a numeric type.
 */
package com.lorvelia.im.repository.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface TMsgRouteProvider extends IProvider {
    void route(int type, String action);
}
