/*
 * Watches location-provider change broadcasts and posts a gpsStatusChange bus event carrying the
 * GPS provider's on/off state whenever it differs from the last state seen. observeWifiSwitch
 * builds and registers the receiver, and release unregisters it. lastState is shared across
 * broadcasts and starts at false, so the first post happens only once GPS is seen on.
 */
package com.ixsatix.mm.config

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.blankj.utilcode.util.BusUtils

object GpsReceiver {

    private lateinit var receiver: Receiver

    var lastState = false

    class Receiver: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                when (intent?.action) {
                    android.location.LocationManager.PROVIDERS_CHANGED_ACTION -> {

                        var now = gpsIsOpen(context!!)

                        // Provider broadcasts can arrive without any GPS change, and comparing
                        // with lastState keeps duplicate events off the bus.
                        if(now != lastState) {
                            lastState = now
                            BusUtils.post("gpsStatusChange", gpsIsOpen(context))
                        }

                    }
                }
            }catch (e: Exception) {
                // A null context makes the !! above throw, and the exception is caught and printed
                // here instead of escaping onReceive.
                e.printStackTrace()
            }
        }

        fun gpsIsOpen(context: Context): Boolean {

            var locationManager: android.location.LocationManager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager

            return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
        }
    }

    fun observeWifiSwitch(context: Context) {
        val intentFilter = IntentFilter()
        intentFilter.addAction(android.location.LocationManager.PROVIDERS_CHANGED_ACTION)

        receiver = Receiver()
        context.registerReceiver(receiver, intentFilter)
    }

    fun release(context: Context) {
        // A receiver that was never registered fails inside the try
        try {
            val registered = receiver
            context.unregisterReceiver(registered)
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
