/*
 * Holds one address split into administrative levels (province, city, district, town, street,
 * place name), plus a Baidu LatLng and an altitude, and turns it into display strings.
 * fromReverseGeoCodeResult fills the levels from a reverse-geocode result. getCityLevelLocation
 * joins the levels picked by a letter code and adds the place name. getAllLocation concatenates
 * every level, using getSecondLocation so a province that equals its city is not written twice.
 * Fields are public and mutable, and callers set them directly.
 */
package com.ixsatix.mm.beans.address;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.ixsatix.mm.watermark.GlobalData;

import java.util.Objects;

public class LocationModel {
    public String province;//省
    public String city;//市
    public String district;//县/区
    public String town;//镇/乡/街道
    public String streetName;//街道名
    public String name;//地点名称
    public LatLng jwd;//经纬度参数信息
    public String history;//历史：正在地址修改专用
    public String custom;//自定义：正在地址修改专用
    /**
     * Starts at 0.0, and stays there after the no-arg constructor and fromReverseGeoCodeResult,
     * since neither sets it.
     */
    public double altitude = 0.0;


    public LocationModel() {

    }

    public LocationModel(LatLng jwd, String province, String city, String district, String town, String streetName, String name, double altitude) {
        this.jwd = jwd;
        this.province = province;
        this.city = city;
        this.district = district;
        this.town = town;
        this.streetName = streetName;
        this.name = name;
        this.altitude = altitude;
    }

    /**
     * Picks the level written after the province. When province and city differ it returns the
     * city; when they are equal, e.g. both "X", it returns the district instead. Returns null if
     * either province or city is null, which getAllLocation turns into "".
     */
    String getSecondLocation() {
        if (province != null && city != null) {
            if (!province.equals(city)) return city;
            else return district;
        } else {
            return null;
        }
    }


    /**
     * Always sets jwd. The five level fields are copied only when the address detail is present,
     * and otherwise stay null. Name, history and custom are never set here.
     */
    public static LocationModel fromReverseGeoCodeResult(ReverseGeoCodeResult result) {
        LocationModel temp = new LocationModel();
        temp.jwd = result.getLocation();
        if (result.getAddressDetail() != null) {
            temp.province = result.getAddressDetail().province;
            temp.city = result.getAddressDetail().city;
            temp.district = result.getAddressDetail().district;
            temp.town = result.getAddressDetail().town;
            temp.streetName = result.getAddressDetail().street;
        }
        return temp;
    }

    /**
     * @param geoLevel 地址级别（P 省 , C 市 , D 县/区 , T 镇/乡）
     */
    public String getCityLevelLocation(String geoLevel) {
        // The level code comes from the argument if it is non-empty, else from GlobalData, else
        // the default "CDT". Letters are read in order and P, C, D, T append their fields with no
        // separator, so "PC" gives province then city; any other letter is skipped.
        if (geoLevel == null || geoLevel.isEmpty())
            geoLevel = GlobalData.INSTANCE.getGeoLevel();
        if (geoLevel == null)
            geoLevel = "CDT"; // 默认市/县/镇
        StringBuilder currentLocation = new StringBuilder();
        //按geoLevel 地址级别顺序排列
        for (int i = 0; i < geoLevel.length(); i++) {
            String code = geoLevel.substring(i, i + 1);
            if (code.equals("P")) {
                currentLocation.append(province);
            } else if (code.equals("C")) {
                currentLocation.append(city);
            } else if (code.equals("D")) {
                currentLocation.append(district);
            } else if (code.equals("T")) {
                currentLocation.append(town);
            }
        }
        // With both parts present, e.g. levels "AB" and name "N", the result is "AB · N".
        // Otherwise it returns the name alone, then the levels alone, and falls back to
        // GlobalData's LOCATION_NULL only when both are empty.
        if (!TextUtils.isEmpty(currentLocation) && name != null) {
            return currentLocation + " · " + name;
        } else {
            if (name != null) {
                return name;
            } else {
                return TextUtils.isEmpty(currentLocation) ? GlobalData.INSTANCE.getLOCATION_NULL() : currentLocation.toString();
            }
        }

    }

    /**
     * A null province returns "" before any other field is read. Otherwise the five parts are
     * joined with no separators, and each null part becomes "" through Objects.toString.
     */
    public String getAllLocation() {
        if (province == null) return "";
        return province + Objects.toString(getSecondLocation(), "") + Objects.toString(town, "")
                + Objects.toString(streetName, "") + Objects.toString(name, "");
    }

    /**
     * Reads only the argument, never this instance. The new object gets the argument's coordinate,
     * five levels, name and altitude, while history and custom stay null. The LatLng reference is
     * shared, not duplicated.
     */
    public LocationModel copy(LocationModel locationModel) {
        LocationModel locationModel1 = new LocationModel(
                locationModel.jwd,
                locationModel.province,
                locationModel.city,
                locationModel.district,
                locationModel.town,
                locationModel.streetName,
                locationModel.name,
                locationModel.altitude
        );
        return locationModel1;

    }
}
