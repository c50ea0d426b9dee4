// Stand-in for the Baidu map SDK (location and search), which no registry serves and which needs
// Baidu's servers. This is the places data that its searches run over: stubs/places.json, each
// place a name, its address parts from province to street, and its coordinates.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

/**
 * all() reads places.json from the classpath on its first call and caches the list. byDistance
 * sorts a copy of that list, nearest first, by the haversine distance, which toPoi also rounds to
 * whole metres.
 */
public final class Places {
    public static final class Place {
        public String name, province, city, district, town, street;
        public double lat, lng;

        public String address() {
            return province + city + district + town + street;
        }

        public PoiInfo toPoi(double fromLat, double fromLng) {
            PoiInfo poi = new PoiInfo();
            poi.name = name;
            poi.address = address();
            poi.province = province;
            poi.city = city;
            poi.area = district;
            poi.location = new LatLng(lat, lng);
            poi.distance = (int) Math.round(distance(fromLat, fromLng, lat, lng));
            return poi;
        }
    }

    private static List<Place> all;

    public static synchronized List<Place> all() {
        if (all == null) {
            List<Place> list = new ArrayList<>();
            try (InputStream in = Places.class.getResourceAsStream("/places.json")) {
                JSONArray array = new JSONArray(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next());
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    Place p = new Place();
                    p.name = o.getString("name");
                    p.province = o.getString("province");
                    p.city = o.getString("city");
                    p.district = o.getString("district");
                    p.town = o.getString("town");
                    p.street = o.getString("street");
                    p.lat = o.getDouble("lat");
                    p.lng = o.getDouble("lng");
                    list.add(p);
                }
            } catch (Exception e) {
                throw new IllegalStateException("places.json unreadable", e);
            }
            all = list;
        }
        return all;
    }

    /** The places ordered by their distance from the point, nearest first. */
    public static List<Place> byDistance(double lat, double lng) {
        List<Place> list = new ArrayList<>(all());
        Collections.sort(list, (a, b) -> Double.compare(distance(lat, lng, a.lat, a.lng), distance(lat, lng, b.lat, b.lng)));
        return list;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        // Two points one degree of latitude apart give 2 × 6371000 × asin(sin 0.5°) ≈ 111195 m.
        return 2 * r * Math.asin(Math.sqrt(a));
    }
}
