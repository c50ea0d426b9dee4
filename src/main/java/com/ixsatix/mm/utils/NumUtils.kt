/*
 * Makes random digit strings for test serial numbers and computes MD5 hex digests. randomDigits
 * draws the first digit from 1–9 and the rest from 0–9, so results never start with zero. A len of
 * zero or less gives "". createSerialNumber joins lengths 3, 4 and 4 with dashes, for example
 * "512-0937-4410".
 */
package com.ixsatix.mm.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Random

class NumUtils {
    companion object {
        /**获取测试序列号 */
        fun createSerialNumber() = "${randomDigits(3)}-${randomDigits(4)}-${randomDigits(4)}"

        /**获取测试序列号 */
        fun createSerialNumberList(): MutableList<String> = mutableListOf<String>().apply {
            // List form of the serial number: three separate parts with lengths 3, 3 and 4.
            this.add("${randomDigits(3)}")
            this.add("${randomDigits(3)}")
            this.add("${randomDigits(4)}")
        }

        /**随机创建位数 */
        fun randomDigits(len: Int): String {
            val scopeF = "123456789"
            val scopeC = "0123456789"
            var result = ""
            if (len > 0) {
                var i = 0
                do {
                    if (i == 0) result = "${scopeF[Random().nextInt(scopeF.length)]}"
                    else result += "${scopeC[Random().nextInt(scopeC.length)]}"
                } while (++i < len)
            }
            return result

        }

        /**MD5加密 */
        fun MD5(sourceStr: String): String {
            var result = ""
            try {
                val md: MessageDigest = MessageDigest.getInstance("MD5")
                md.update(sourceStr.toByteArray())
                val b: ByteArray = md.digest()
                val buf = StringBuffer("")
                var offset = 0
                do {
                    // Bytes are signed, so negatives are shifted into 0..255 and each is
                    // zero-padded to two hex digits. The 16 digest bytes therefore give 32
                    // lowercase hex characters.
                    var i = b[offset++].toInt()
                    if (i < 0) {
                        i += 256
                    }
                    if (i < 16) {
                        buf.append("0")
                    }
                    buf.append(Integer.toHexString(i))
                } while (offset <= b.size - 1)
                result = buf.toString()
            } catch (e: NoSuchAlgorithmException) {
                println(e)
            }
            return result
        }
    }
}
