/*
 * Output styles that ModuleUtils uses when it formats longitude and latitude as text.
 */
package com.ixsatix.mm.utils

enum class JwdValueType {
    DoubleDegree,//默认33.832245°N
    NormalDegree,//东经118°04'07''
    WordDegree,  //118°04'07''
    Double,   //33.832245
    DoubleDegree2//默认33.832245N
}
