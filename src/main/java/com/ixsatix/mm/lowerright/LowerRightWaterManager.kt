/*
 * Keeps two in-memory lists of lower-right watermark entries: a shared catalogue and the user's
 * own uploaded mark, both behind the one lazily created instance. On creation, init fills the
 * catalogue from the JSON cached in SPConfig, or from the built-in list if nothing is cached.
 * loadLowerList then refreshes the catalogue from the server, and loadMyLowerList fetches the
 * user's own marks under the key from markUid. Each refresh carries over local state, caches the
 * result in SPConfig and replaces the list contents in place. uploadMyWaterMark sends a mark URL
 * with an operation code, and clearNetListSelect clears the selection on both lists.
 */
package com.ixsatix.mm.lowerright

import com.blankj.utilcode.util.ToastUtils
import com.ixsatix.mm.beans.LowerRightResponse
import com.ixsatix.mm.beans.LowerRightResponseData
import com.ixsatix.mm.beans.MyLowerRightResponse
import com.ixsatix.mm.beans.MyLowerRightResponseData
import com.ixsatix.mm.beans.UserInfo
import com.ixsatix.mm.config.SPConfig
import com.ixsatix.mm.config.UserManager
import com.ixsatix.mm.net.NetUrl
import com.gd.baselib.base.BaseWebApiBean
import com.gd.baselib.log.ICallback
import com.gd.baselib.network.NetUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.URLEncoder

class LowerRightWaterManager private constructor() {
    /**
     * Catalogue entries. init fills this list, and filterSameList empties and refills it whole
     * rather than swapping the list object.
     */
    private val lowerList: MutableList<LowerRightResponse> = mutableListOf()
    /**
     * After filterSameSelfList runs on a non-empty response, this holds exactly one entry.
     */
    private val myLowerList: MutableList<MyLowerRightResponse> = mutableListOf()

    companion object {
        // The default lazy is synchronized, so only one instance is built, on first access; init
        // reads SPConfig at that moment.
        val instance: LowerRightWaterManager by lazy {
            LowerRightWaterManager()
        }
        // Built-in fallback of five entries with ids 5, 1, 2, 3 and 4. init parses it only when no
        // cached catalogue exists.
        private val data =
            "[\n" +
                    "  {\"id\": 5, \"clientId\": '5',\"alpha\": '#d9000000', \"picUrl\": \"images/water5.png\", \"width\": 58.0, \"height\": 16.0, \"userNickName\": \"汤姆逊\",\"nameFlag\": 0,\"markNameMaxLength\": 6,\"userHeadUrl\":\"https://cdn.watermark.example/Ft6iC0JtzArRfCIB513QzI-_lcYY\",\"markTitle\": \"今日水印相机\",\"customMarkTitle\": \"搞定水印相机\"},\n" +
                    "  {\"id\": 1, \"clientId\": '1',\"alpha\": '#ff000000', \"picUrl\": \"images/water1.png\", \"width\": 47.0, \"height\": 42.0, \"userNickName\": \"信小呆\",\"markNameMaxLength\": 4,\"userHeadUrl\":\"https://cdn.watermark.example/FsEQwzQHl9AUDB5zZampiKm_Ct-G\",\"markTitle\": \"今日水印\",\"customMarkTitle\": \"搞定水印\"},\n" +
                    "  {\"id\": 2, \"clientId\": '2',\"alpha\": '#d9000000', \"picUrl\": \"images/water2.png\", \"width\": 54.0, \"height\": 17.0, \"userNickName\": \"给我肉\",\"markNameMaxLength\": 4,\"userHeadUrl\":\"https://cdn.watermark.example/FtmQncYinKiRFU_HthT9roREAXHE\",\"markTitle\": \"今日相机\",\"customMarkTitle\": \"搞定相机\"},\n" +
                    "  {\"id\": 3, \"clientId\": '3',\"alpha\": '#d9000000', \"picUrl\": \"images/water3.png\", \"width\": 80.3, \"height\": 17.6, \"userNickName\": \"加油干\",\"markNameMaxLength\": 4,\"userHeadUrl\":\"https://cdn.watermark.example/1630291879j7hffo.png\",\"markTitle\": \"水印相机\",\"customMarkTitle\": \"搞定相机\"},\n" +
                    "  {\"id\": 4, \"clientId\": '4',\"alpha\": '#4d000000', \"picUrl\": \"images/water4.png\", \"width\": 75.0, \"height\": 22.0, \"userNickName\": \"搬砖人\",\"markNameMaxLength\": 6,\"userHeadUrl\":\"https://cdn.watermark.example/FikovxCEwEaDbpCEGK5hFY4MbZdQ\",\"markTitle\": \"元道经纬相机\",\"customMarkTitle\": \"搞定经纬相机\"}\n" +
                    "]"
    }

    /**
     * Returns the backing list itself, so a caller's reference sees later clear and addAll calls.
     */
    fun getLowerList(): List<LowerRightResponse> {
        return lowerList
    }

    /**
     * Returns the backing mutable list, so callers can change the user's own list directly.
     */
    fun getMyLowerList(): MutableList<MyLowerRightResponse> {
        return myLowerList
    }

    fun loadLowerList() {
        // A failed or unsuccessful response changes nothing, so the cached or built-in catalogue
        // stays in use.
        NetUtils.get(NetUrl.host(NetUrl.GET_LOWER_RIGHT_WATER_MARK), null, object : ICallback<LowerRightResponseData?> {
            override fun onSucceed(data: LowerRightResponseData?) {
                if (data != null && data.isSucceed) {
                    filterSameList(data.data)
                }
            }

            override fun onError(msg: String?) {
            }
        })
    }

    /**
     * Each incoming mark takes the isSelect and the title the user completed of the current entry
     * with the same id. Ids with no match keep their own values.
     */
    private fun filterSameList(list: List<LowerRightResponse>) {
        // Nested scan over both lists. Example: the incoming id 3 meets the current id 3, which
        // has isSelect true and customMarkTitle "A". The incoming entry then takes true and "A",
        // overriding what the server sent.
        for (i in list) {
            for (j in getLowerList()) {
                if (j.id == i.id) {
                    i.isSelect = j.isSelect
                    i.customMarkTitle = j.customMarkTitle
                }
            }
        }
        // The merged list is cached before the in-memory swap, so the next init loads the same
        // merged state.
        SPConfig.lowerRightMark = Gson().toJson(list)
        lowerList.clear()
        lowerList.addAll(list)
    }

    fun loadMyLowerList(onLoaded: (() -> Unit)? = null) {
        if (UserManager.getUser() != null) {
            val userInfo = UserManager.getUser()
            if (userInfo != null) {
                val uid = markUid(userInfo)
                NetUtils.get(
                    NetUrl.host("/myWaterMarkApi/getLowerRightWatermark?uid=$uid"),
                    null,
                    object : ICallback<MyLowerRightResponseData?> {
                        // onLoaded runs after any successful callback, even when isSucceed is
                        // false.
                        override fun onSucceed(data: MyLowerRightResponseData?) {
                            if (data != null && data.isSucceed) {
                                filterSameSelfList(data.data)
                            }
                            onLoaded?.invoke()
                        }

                        // On a network error only a toast is shown, and onLoaded is not called.
                        override fun onError(msg: String?) {
                            ToastUtils.showShort(msg)
                        }
                    })
            }
        }
    }

    /**
     * Builds a new list on every read. Only id, picUrl and isSelect are copied, and all other
     * fields keep LowerRightResponse defaults.
     */
    val myLowerListAsLowerList: ArrayList<LowerRightResponse>
        get() {
            val waterMarkBeans = ArrayList<LowerRightResponse>()
            for (i in myLowerList) {
                val water = LowerRightResponse()
                // A null id stays null; otherwise it is converted with toInt.
                water.id = i.id?.toInt()
                water.picUrl = i.picUrl
                // A null isSelect from the server becomes false.
                water.isSelect = i.isSelect ?: false
                waterMarkBeans.add(water)
            }
            return waterMarkBeans
        }

    // Only the most recently uploaded mark is kept.
    private fun filterSameSelfList(list: List<MyLowerRightResponse>) {
        // An empty response leaves both myLowerList and the cached self mark unchanged.
        if (!list.isEmpty()) {
            // The last entry is marked selected only when the last selection way was SELF.
            // Otherwise it keeps its server value.
            if (SPConfig.lastLowerRightSelectWay == SPConfig.SELF) {
                list[list.size - 1].isSelect = true
            }
            // Caches only the last entry, not the whole list.
            SPConfig.selfLowerMark = Gson().toJson(list[list.size - 1])
            myLowerList.clear()
            myLowerList.add(list[list.size - 1])
        }
    }

    /**
     * The key the user's own marks are kept under at the server: login types 1 and 2 by
     * uniqueUuid, all others by id. Listing, upload and delete use it alike.
     */
    fun markUid(userInfo: UserInfo?): String? =
        if (userInfo?.loginType == 1 || userInfo?.loginType == 2) userInfo.uniqueUuid else userInfo?.id

    fun uploadMyWaterMark(url: String, operation: Int, onSuccess: () -> Unit) {
        if (UserManager.isLogIn()) {
            val userInfo = UserManager.getUser()
            if (userInfo != null) {
                val uid = markUid(userInfo)
                // The URL is UTF-8 encoded, so characters such as & or = in it do not break the
                // query. The operation code is passed through as a number.
                NetUtils.get(
                    NetUrl.host("/myWaterMarkApi/lowerRightWatermark?uid=" + uid + "&picUrl=" + URLEncoder.encode(url, "UTF-8") + "&operation=" + operation),
                    null,
                    object : ICallback<BaseWebApiBean?> {
                        // onSuccess runs only when isSucceed is true; an unsuccessful response is
                        // silent.
                        override fun onSucceed(data: BaseWebApiBean?) {
                            if (data != null && data.isSucceed) {
                                onSuccess()
                            }
                        }

                        override fun onError(msg: String?) {
                            ToastUtils.showShort("uploadError1:$msg")
                        }
                    })
            }
        } else {
            // When the user is not logged in, a toast is shown and no request is sent.
            ToastUtils.showShort("请先登录")
        }
    }

    /**
     * Changes only the in-memory flags; neither SPConfig cache is rewritten.
     */
    fun clearNetListSelect() {
        for (item in lowerList) {
            item.isSelect = false
        }
        for (item in myLowerList) {
            item.isSelect = false
        }
    }

    // Uses the cached marks if present, otherwise the built-in defaults.
    init {
        // isNullOrBlank treats a null, empty or whitespace-only cache as absent.
        if (!SPConfig.lowerRightMark.isNullOrBlank()) {
            // The TypeToken supplies the full List<LowerRightResponse> type, which erasure would
            // otherwise lose when Gson parses.
            val waterMarkBeans: List<LowerRightResponse> = Gson().fromJson(
                SPConfig.lowerRightMark,
                object : TypeToken<List<LowerRightResponse>>() {}.type
            )
            lowerList.addAll(waterMarkBeans)
        } else {
            val waterMarkBeans: List<LowerRightResponse> = Gson().fromJson(
                data,
                object : TypeToken<List<LowerRightResponse>>() {}.type
            )
            lowerList.addAll(waterMarkBeans)
        }
    }
}
