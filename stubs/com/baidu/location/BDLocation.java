// Stand-in for the Baidu location SDK, which no registry serves: only the members this app calls.
// A location fix with the address of the nearest place in stubs/places.json.
package com.baidu.location;

public class BDLocation {
    /** The SDK's code for a fix from GPS. */
    public static final int TypeGpsLocation = 61;
    double latitude, longitude, altitude;
    float radius;
    int locType = TypeGpsLocation;
    String addrStr, country = "中国", province, city, district, street, town, adCode = "";

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public double getAltitude() { return altitude; }
    public float getRadius() { return radius; }
    public int getLocType() { return locType; }
    public String getAddrStr() { return addrStr; }
    public String getCountry() { return country; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getStreet() { return street; }
    public String getTown() { return town; }
    public String getAdCode() { return adCode; }
    public int getDisToRealLocation() { return 0; }

    @Override
    public String toString() {
        return "BDLocation{" + latitude + "," + longitude + " " + addrStr + "}";
    }
}
