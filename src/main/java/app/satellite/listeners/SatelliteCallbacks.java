/*
 * Groups three callbacks that share a kind tag and an untyped holder whose class depends on which
 * callback is registered. onActivityResult treats holder as the map screen. When a satellite comes
 * back, it stores it and redraws the map with one marker at the user and a black line from the
 * user to the satellite. handle passes a newly available Crashlytics native component to its
 * deferred proxy. Depending on kind, onComplete either reads and drops a successful task's result
 * or cancels a scheduled future.
 */
package app.satellite.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.os.RemoteException;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.location.SatellitePosition;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.MapSatelliteActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CustomCap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.concurrent.ScheduledFuture;

public final class SatelliteCallbacks implements ActivityResultCallback, OnCompleteListener, Deferred.DeferredHandler {
    /**
     * Read only by onComplete: 1 ignores the task result, and any other value cancels holder as a
     * ScheduledFuture.
     */
    public final int kind;
    public final Object holder;

    @Override
    public final void onActivityResult(final Object o) {
        final MapSatelliteActivity activity = (MapSatelliteActivity) this.holder;
        final ActivityResult result = (ActivityResult) o;
        // -1 is Activity.RESULT_OK; cancelled or other results leave the map and the selection
        // untouched.
        if (result.getResultCode() == -1) {
            Polyline polyline = null;
            final Intent data = result.getData();
            // The satellite arrives under the same "satObject" key that
            // SatelliteSelectResultHandler forwards, and a missing extra changes nothing.
            if ((data != null ? data.getSerializableExtra("satObject") : null) != null) {
                activity.consentHelper = (SatellitePosition) data.getSerializableExtra("satObject");
                // Appending "" turns the name into text, so a null name shows as "null".
                activity.getBinding().satelliteName.setText(activity.consentHelper.satelliteData + "");
                // The line's end point below is built from these copied coordinates.
                activity.lastLatitude = activity.consentHelper.satelliteLatitude;
                activity.lastLongitude = activity.consentHelper.satelliteLongitude;
                final MarkerOptions markerOptions = new MarkerOptions();
                // currentLatLng must already be set, since it is dereferenced here before any map
                // check.
                markerOptions.position(new LatLng(activity.currentLatLng.latitude, activity.currentLatLng.longitude));
                markerOptions.title("Your Position");
                final GoogleMap googleMap = activity.googleMap;
                // With no map yet, the selection and name are still stored but nothing is drawn.
                if (googleMap != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // Clearing first removes everything drawn before. After each selection the
                        // map holds only the marker and line added below.
                        googleMap.clear();
                    } catch (final RemoteException cause) {
                        throw new RuntimeRemoteException(cause);
                    }
                    final GoogleMap googleMap2 = activity.googleMap;
                    if (googleMap2 != null) {
                        // Zoom 17 is one step closer than the 16 used by ActionClickListener when
                        // recentering.
                        googleMap2.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(activity.currentLatLng.latitude, activity.currentLatLng.longitude), 17.0f));
                    }
                    final GoogleMap googleMap3 = activity.googleMap;
                    if (googleMap3 != null) {
                        googleMap3.addMarker(markerOptions);
                    }
                    final GoogleMap googleMap4 = activity.googleMap;
                    if (googleMap4 != null) {
                        final PolylineOptions polylineOptions = new PolylineOptions();
                        final LatLng[] points = new LatLng[2];
                        points[0] = new LatLng(activity.currentLatLng.latitude, activity.currentLatLng.longitude);
                        points[1] = new LatLng(activity.lastLatitude, activity.lastLongitude);
                        // Point 0 is the user and point 1 is the satellite's latitude and
                        // longitude, so the line runs from user to satellite and its end cap sits
                        // at the satellite.
                        polylineOptions.add(points);
                        // The line is 10 pixels wide and solid black.
                        polylineOptions.width(10.0f);
                        polylineOptions.color(Color.BLACK);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            polyline = googleMap4.addPolyline(polylineOptions);
                        } catch (final RemoteException cause) {
                            throw new RuntimeRemoteException(cause);
                        }
                    }
                    // polyline stays null if the map reference was null at the line step, and then
                    // the cap is skipped.
                    if (polyline != null) {
                        BitmapDescriptor descriptor;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            descriptor = BitmapDescriptorFactory.defaultMarker();
                        } catch (final RemoteException cause) {
                            throw new RuntimeRemoteException(cause);
                        }
                        // The default marker bitmap becomes the end cap. 10.0 is its reference
                        // stroke width, so at the line's width of 10 the bitmap is drawn at its
                        // native size.
                        final CustomCap cap = new CustomCap(descriptor, 10.0f);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            polyline.setEndCap(cap);
                        } catch (final RemoteException cause) {
                            throw new RuntimeRemoteException(cause);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void handle(final Provider provider) {
        final CrashlyticsNativeComponentDeferredProxy nativeComponent = (CrashlyticsNativeComponentDeferredProxy) this.holder;
        // Level 3 is Log.DEBUG, so the message is only written when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", (Throwable) null);
        }
        final CrashlyticsNativeComponent component = (CrashlyticsNativeComponent) provider.get();
        // Runs once the deferred dependency becomes available. From then on, the proxy's
        // availableNativeComponent holds the resolved component.
        nativeComponent.availableNativeComponent.set(component);
    }

    @Override
    public final void onComplete(final Task task) {
        switch (kind) {
            case 1: {
                // completion listener of SatelliteFindActivity
                if (task.isSuccessful()) {
                    final Object taskResult = task.getResult();
                }
                return;
            }
            default: {
                ((ScheduledFuture) holder).cancel(false);
                return;
            }
        }
    }

    /**
     * holder must match the role this instance is registered for: the map activity, the
     * Crashlytics proxy or a ScheduledFuture.
     */
    public SatelliteCallbacks(final int kind, final Object holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
