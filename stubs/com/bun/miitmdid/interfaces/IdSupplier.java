// Stand-in for the MSA OAID SDK's com.bun.miitmdid.interfaces.IdSupplier (a vendor device-id SDK
// with native code that no registry serves): the device's advertising ids and whether it has them.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    String getOAID();

    String getVAID();

    String getAAID();
}
