// Stand-in for the Baidu map SDK (location and search), which no registry serves and which needs
// Baidu's servers: only the members this app calls. Searches run over the small places data
// file stubs/places.json.
// Reverse geocoding: the address is the nearest place's, and the nearby list holds the places
// nearest first, each with its distance.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult result = reverse(option.location.latitude, option.location.longitude, option.pageSize);
        OnGetGeoCoderResultListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) target.onGetReverseGeoCodeResult(result);
        });
        return true;
    }

    public static ReverseGeoCodeResult reverse(double lat, double lng, int pageSize) {
        List<Places.Place> places = Places.byDistance(lat, lng);
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = new com.baidu.mapapi.model.LatLng(lat, lng);
        List<PoiInfo> pois = new ArrayList<>();
        for (Places.Place p : places) {
            if (pois.size() >= pageSize) break;
            pois.add(p.toPoi(lat, lng));
        }
        result.poiList = pois;
        if (!places.isEmpty()) {
            Places.Place nearest = places.get(0);
            ReverseGeoCodeResult.AddressComponent a = new ReverseGeoCodeResult.AddressComponent();
            a.province = nearest.province;
            a.city = nearest.city;
            a.district = nearest.district;
            a.town = nearest.town;
            a.street = nearest.street;
            result.addressDetail = a;
            result.address = nearest.address();
        }
        return result;
    }

    public void destroy() {
        listener = null;
    }
}
