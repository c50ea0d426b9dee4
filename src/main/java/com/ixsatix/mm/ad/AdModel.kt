/*
 * One ad entry: picture URL, name, link and its validity times as strings.
 */
package com.ixsatix.mm.ad

data class AdModel(
    val id : Int,
    val picUrl : String,
    val adName: String,
    val adLink : String,
    val takeEffectTime : String,
    val invalidTime: String
)
