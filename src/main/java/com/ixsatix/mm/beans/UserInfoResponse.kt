/*
 * Wraps a UserInfo as the data payload of a BaseWebApiBean response.
 */
package com.ixsatix.mm.beans

import com.gd.baselib.base.BaseWebApiBean

class UserInfoResponse(var data: UserInfo) : BaseWebApiBean()
