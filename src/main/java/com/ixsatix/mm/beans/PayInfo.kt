/*
 * Pairs a product identifier string with an integer payment-way code.
 */
package com.ixsatix.mm.beans

data class PayInfo(var productId: String, var payWay: Int)
