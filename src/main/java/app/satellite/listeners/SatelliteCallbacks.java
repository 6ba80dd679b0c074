package app.satellite.listeners;

import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.location.SatellitePosition;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.MapSatelliteActivity;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collections;
import java.util.concurrent.ScheduledFuture;

/**
 * Serves several callback roles, and holder's type depends on the role. Each method casts holder
 * to the type that role expects, so a mismatched holder throws ClassCastException.
 */
public final class SatelliteCallbacks implements ActivityResultCallback, z5.d_2, o8.a_2.a_3 {
    public final int kind;
    public final Object holder;

    @Override
    public final void onActivityResult(final Object o) {
        final MapSatelliteActivity activity = (MapSatelliteActivity) this.holder;
        final ActivityResult result = (ActivityResult) o;
        // -1 is RESULT_OK. A cancelled pick, or one without a "satObject" extra, leaves the map
        // and the stored satellite unchanged.
        if (result.getResultCode() == -1) {
            s5.g_2 polyline = null;
            final Intent data = result.getData();
            if ((data != null ? data.getSerializableExtra("satObject") : null) != null) {
                activity.consentHelper = (SatellitePosition) data.getSerializableExtra("satObject");
                activity.getBinding().satelliteName.setText(activity.consentHelper.satelliteData + "");
                activity.lastLatitude = activity.consentHelper.satelliteLatitude;
                activity.lastLongitude = activity.consentHelper.satelliteLongitude;
                final s5.e_2 markerOptions = new s5.e_2();
                // currentLatLng is read without a null check, so it must be set before any result
                // arrives.
                markerOptions.p_2 = new LatLng(activity.currentLatLng.latitude, activity.currentLatLng.longitude);
                markerOptions.q = "Your Position";
                final q5.a_2 googleMap = activity.googleMap;
                if (googleMap != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // Clearing first removes the previous marker and line, so only the new
                        // pair is drawn. A RemoteException here and below is rethrown as unchecked
                        // s5.j_2.
                        googleMap.a.clear();
                    } catch (final RemoteException cause) {
                        throw new s5.j_2(cause);
                    }
                    final q5.a_2 googleMap2 = activity.googleMap;
                    // googleMap is re-read before each step, and any step is skipped if it has
                    // become null.
                    if (googleMap2 != null) {
                        googleMap2.b(b9.g_2.d(new LatLng(activity.currentLatLng.latitude, activity.currentLatLng.longitude), 17.0f));
                    }
                    final q5.a_2 googleMap3 = activity.googleMap;
                    if (googleMap3 != null) {
                        googleMap3.a(markerOptions);
                    }
                    final q5.a_2 googleMap4 = activity.googleMap;
                    if (googleMap4 != null) {
                        final s5.h_2 polylineOptions = new s5.h_2();
                        // The line runs from the user's position to the selected satellite's
                        // stored latitude and longitude.
                        final LatLng[] points = new LatLng[2];
                        points[0] = new LatLng(activity.currentLatLng.latitude, activity.currentLatLng.longitude);
                        points[1] = new LatLng(activity.lastLatitude, activity.lastLongitude);
                        Collections.addAll(polylineOptions.p_2, points);
                        polylineOptions.q = 10.0f;
                        // -16777216 is 0xFF000000, opaque black. The width is 10.
                        polylineOptions.r = -16777216;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            final n5.e_2 polylineDelegate = googleMap4.a.X2(polylineOptions);
                            polyline = new s5.g_2(polylineDelegate);
                        } catch (final RemoteException cause) {
                            throw new s5.j_2(cause);
                        }
                    }
                    // polyline is still null if the map vanished before the line was added, and
                    // then the cap step is skipped.
                    if (polyline != null) {
                        s5.a_2 descriptor;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            final n5.j_2 descriptorFactory = f5.b_2.r;
                            z4.l_2.j(descriptorFactory, "IBitmapDescriptorFactory is not initialized");
                            final g5.b_2 wrapper = descriptorFactory.j();
                            descriptor = new s5.a_2(wrapper);
                        } catch (final RemoteException cause) {
                            throw new s5.j_2(cause);
                        }
                        final s5.d_2 cap = new s5.d_2(descriptor, 10.0f);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            polyline.a.g4(cap);
                        } catch (final RemoteException cause) {
                            throw new s5.j_2(cause);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void b(final o8.b_2 provider) {
        final t7.c_2 nativeComponent = (t7.c_2) this.holder;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", (Throwable) null);
        }
        final t7.a_2 component = (t7.a_2) provider.get();
        nativeComponent.b.set(component);
    }

    @Override
    public final void f(final z5.i_2 task) {
        // Kind 1 reads the result only when the task succeeded. Every other kind expects holder to
        // be a ScheduledFuture.
        switch (kind) {
            case 1: {
                // completion listener of SatelliteFindActivity
                if (task.n()) {
                    final h7.b_2 taskResult = (h7.b_2) task.j();
                }
                return;
            }
            default: {
                ((ScheduledFuture) holder).cancel(false);
                return;
            }
        }
    }

    public SatelliteCallbacks(final int kind, final Object holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
