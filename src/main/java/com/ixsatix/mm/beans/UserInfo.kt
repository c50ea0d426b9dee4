/*
 * Holds a user's profile and membership state, with helpers that turn the numeric codes for login
 * type, membership and binding into checks and display labels.
 */
package com.ixsatix.mm.beans

data class UserInfo(
    var id: String,
    var openId: String,
    var nickName: String,
    var headPic: String,
    var invitationCode: String,//邀请码
    var anotherInvitationCode: String,
    var remainCount: Int,
    var userStatus: Int,
    var vipStatus: Int,
    var vipStartDate: String,
    var vipEndDate: String,
    var loginType: Int,
    var uniqueUuid: String,
    var countDay: Int,//剩余天数
    var bindingStatus: Int,// 1 代表已经绑定
    var vipAdLastTime: Long,
) {
    /**
     * Codes 1, 2 and 3 map to WeChat, QQ and Apple; any other value, including 0, shows the
     * guest-login label.
     */
    fun loginTypeValue(): String {
        return when (loginType) {
            1 -> "微信"
            2 -> "QQ"
            3 -> "苹果"
            else -> "游客登录"
        }
    }

    /**
     * vipStatus 1 and 2 both count as membership, but only 2 is lifetime, as isInfinityVip
     * reports.
     */
    fun isVip(): Boolean {
        return vipStatus == 1 || vipStatus == 2
    }

    fun isBind(): Boolean {
        return bindingStatus == 1
    }

    fun isInfinityVip(): Boolean {
        return vipStatus == 2
    }

    fun vipLeftDays(): Int {
        return countDay
    }

    fun setRemainCounts(count: Int) {
        this.remainCount = count
    }

    /**
     * For vipStatus 1 the label puts the stored vipEndDate string before the expiry suffix;
     * unknown codes read as non-member.
     */
    fun vipDesc(): String {
        return when (vipStatus) {
            0 -> {
                "您还不是会员"
            }
            1 -> {
                "${vipEndDate}到期"
            }
            2 -> {
                "终身会员"
            }
            else -> {
                "您还不是会员"
            }
        }
    }


}
