package com.ixsatix.mm;

import com.ixsatix.mm.stubserver.ApiServer;

/**
 * The API server stand-in, started once per JVM on a free loopback port, outside Robolectric's
 * sandbox (HostListener); tests inside it reach this class through the JVM's own class loader.
 */
public final class ApiServerHolder {
    private static ApiServer server;

    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                server = new ApiServer(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    static String baseUrl() {
        return server().baseUrl();
    }

    /** Sets a device's free count in the server's state, as its operator would. */
    public static void freeCount(String device, int count) {
        server().freeCounts.put(device, count);
    }

    /** Makes a user a member until endDate in the server's state, with the days left that the banner reads. */
    public static void vip(String uid, String endDate, long daysLeft) {
        com.google.gson.JsonObject user = server().users.get(uid);
        user.addProperty("vipStatus", 1);
        user.addProperty("vipEndDate", endDate);
        user.addProperty("countDay", daysLeft);
    }
}
