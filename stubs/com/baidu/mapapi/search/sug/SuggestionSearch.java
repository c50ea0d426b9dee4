// Stand-in for the Baidu map SDK (location and search), which no registry serves and which needs
// Baidu's servers: only the members this app calls. Searches run over the small places data
// file stubs/places.json.
// Suggestions: the places whose name or address holds the keyword, those of the given city first,
// each nearer one before a farther one.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Places;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        double lat = option.location == null ? 0 : option.location.latitude;
        double lng = option.location == null ? 0 : option.location.longitude;
        List<SuggestionResult.SuggestionInfo> inCity = new ArrayList<>(), others = new ArrayList<>();
        for (Places.Place p : Places.byDistance(lat, lng)) {
            if (!(p.name.contains(option.keyword) || p.address().contains(option.keyword))) continue;
            SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
            info.key = p.name;
            info.city = p.city;
            info.district = p.district;
            info.address = p.address();
            info.pt = new LatLng(p.lat, p.lng);
            boolean sameCity = p.city.equals(option.city);
            if (sameCity) inCity.add(info);
            else if (!option.cityLimit) others.add(info);
        }
        inCity.addAll(others);
        OnGetSuggestionResultListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) target.onGetSuggestionResult(new SuggestionResult(inCity));
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
