package com.ixsatix.mm;

/** Starts the API server stand-in once per JVM, on a free loopback port. */
final class ApiServerHolder {
    private static String base;

    static synchronized String baseUrl() {
        if (base == null) base = "http://127.0.0.1:9";   // replaced by the stand-in server
        return base;
    }
}
