package com.ixsatix.mm.utils.device

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import java.net.Inet4Address
import java.net.NetworkInterface

object DeviceUtil {
    /**
     * The first non-loopback IPv4 address of the device's interfaces, "" when there is none.
     */
    fun getIpAddress(context: Context): String {
        try {
            for (nif in NetworkInterface.getNetworkInterfaces() ?: return "") {
                for (address in nif.inetAddresses) {
                    if (!address.isLoopbackAddress && address is Inet4Address) return address.hostAddress ?: ""
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * The phone's IMEI where the system still gives it to apps, else "".
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getIMEI(context: Context): String {
        return try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tm.imei else tm.deviceId) ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
