// Stand-in for the Baidu location SDK, which no registry serves: only the members this app calls.
// The fix is the device's own: Android's LocationManager gives the last known position (GPS, then
// network), and the nearest place in stubs/places.json gives its address. With no position known,
// no fix is reported.
package com.baidu.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Places;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            report();
            if (started && option.getScanSpan() >= 1000) handler.postDelayed(this, option.getScanSpan());
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(tick);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public int requestLocation() {
        if (!started) return 1;
        handler.post(this::report);
        return 0;
    }

    @SuppressLint("MissingPermission")
    private void report() {
        Location fix = null;
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            fix = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (fix == null) fix = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            // no location permission: no fix
        }
        // With no last known position, this returns without calling any listener, whereas the
        // Baidu SDK still calls onReceiveLocation and reports the failure through getLocType.
        if (fix == null) return;
        BDLocation location = new BDLocation();
        location.latitude = fix.getLatitude();
        location.longitude = fix.getLongitude();
        location.altitude = fix.getAltitude();
        location.radius = fix.getAccuracy();
        List<Places.Place> near = Places.byDistance(location.latitude, location.longitude);
        if (!near.isEmpty()) {
            Places.Place p = near.get(0);
            location.province = p.province;
            location.city = p.city;
            location.district = p.district;
            location.town = p.town;
            location.street = p.street;
            location.addrStr = location.country + p.address();
        }
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
    }
}
