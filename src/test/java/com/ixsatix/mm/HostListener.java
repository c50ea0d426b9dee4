package com.ixsatix.mm;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Runs before any test, outside Robolectric's sandbox: starts the API server stand-in and points
 * the app at it, as the network is there before a phone's app starts.
 */
public class HostListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        AppHost.pointAtServer();
    }
}
