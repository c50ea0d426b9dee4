// Stand-in for the MSA device-identifier (OAID) SDK, a phone vendor's system service that no
// registry serves: only the members this app calls.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
