package com.ixsatix.mm;

import com.ixsatix.mm.stubserver.ApiServer;

/** The API server stand-in, started once per JVM on a free loopback port. */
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
}
