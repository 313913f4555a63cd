// Stand-in for the MSA OAID SDK's IIdentifierListener (see IdSupplier): receives the ids.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier idSupplier);
}
