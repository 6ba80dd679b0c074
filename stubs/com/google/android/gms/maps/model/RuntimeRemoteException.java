/* Stand-in for the Google Maps SDK (not served here; a map renderer is not rebuilt): a map call that failed across the process boundary. */
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
