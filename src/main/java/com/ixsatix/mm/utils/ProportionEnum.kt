/*
 * Aspect ratios 4:3, 16:9 and 1:1, each with its drawable icon.
 */
package com.ixsatix.mm.utils

import com.ixsatix.mm.R

/**
 * 画面比例及对应图标
 */
enum class ProportionEnum(val img: Int) {
    FOUR_THREE(R.drawable.hf_34_icon),
    SIXTEEN_NINE(R.drawable.hf_916_icon),
    ONE_ONE(R.drawable.hf_11_icon)
}
