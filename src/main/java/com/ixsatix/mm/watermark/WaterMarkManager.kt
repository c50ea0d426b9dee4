/*
 * Loads the watermark templates and tracks the one in use. initWaterMark requests the server's
 * enabled templates, merges them in combineServer with the bundled asset JSON and the user's saved
 * copies, then picks the last-used template and posts init_complete on the bus. It also fetches
 * category labels in a separate request. Both requests finish asynchronously, so waterMarkList,
 * serverWaterMark and typeLabelList fill in later. saveAllToLocal writes the current template back
 * into the list and saves the whole list to SPConfig.
 */
package com.ixsatix.mm.watermark

import android.content.Context
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ixsatix.mm.beans.WaterMarkLabel
import com.ixsatix.mm.beans.WaterMarkResponse
import com.ixsatix.mm.beans.WaterMarkResponseData
import com.ixsatix.mm.config.SPConfig
import com.ixsatix.mm.net.NetUrl
import com.ixsatix.mm.watermark.model.WaterMarkModel
import com.gd.baselib.log.ICallback
import com.gd.baselib.network.NetUtils
import java.io.IOException
import java.io.InputStream
import kotlin.text.Charsets

/**
 * A singleton reached through instance; the nested holder object creates it once, on first access.
 */
class WaterMarkManager private constructor() {
    private val TAG = "WaterMarkManager"
    private object Inner {
        val inner = WaterMarkManager()
    }

    companion object {
        val instance = Inner.inner

    }

    var waterMarkList: MutableList<WaterMarkModel> = ArrayList()//保存在本地的水印数据（一次请求）
    /**
     * Server entries matched to bundled templates; combineServer appends one entry for each match
     * on every call.
     */
    var serverWaterMark: MutableList<WaterMarkResponse> = ArrayList()
    var typeLabelList: MutableList<String> = ArrayList()

    private var currentMark: WaterMarkModel? = null //当前正在使用的水印模板

    fun getCurrentMark(): WaterMarkModel? {
        return currentMark
    }

    fun setCurrentMark(currentMark: WaterMarkModel?) {
        this.currentMark = currentMark
    }


    /**
     * Returns the first template whose moduleId equals id and makes it current; if none matches,
     * it returns null and clears currentMark. id must parse as an Int, or toInt throws
     * NumberFormatException. The id is saved as the last mark id inside the loop, so it is stored
     * only when the list is non-empty.
     */
    fun getDataById(id: String): WaterMarkModel? {
        var data: WaterMarkModel? = null

        for (mark in waterMarkList) {
            SPConfig.getLastMarkId = id.toInt()
            if (mark.moduleId == id.toInt()) {
                data = mark
                break
            }
        }
        setCurrentMark(data)
        LogUtils.v(TAG, "当前水印 = ${getCurrentMark()}")
        return data
    }


    fun saveAllToLocal() {
        try {
            // If currentMark is null or no longer in the list, index is -1 and the assignment
            // throws; the catch absorbs this and nothing is saved.
            val index =
                waterMarkList.indexOfFirst { currentMark != null && it.moduleId == currentMark!!.moduleId }
            waterMarkList[index] = currentMark!!
            // 保存到本地
            SPConfig.waterMark = GsonUtils.toJson(waterMarkList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initWaterMark(context: Context) {
        NetUtils.get(NetUrl.host("/manageApi/getWorkWatermark"), null,
            object : ICallback<WaterMarkResponseData> {
                override fun onSucceed(response: WaterMarkResponseData?) {
                    // Order matters: combineServer fills waterMarkList before initLastMark picks
                    // from it, and init_complete is posted only after both succeed. A failed
                    // response restores the list from the last saved JSON instead.
                    if (response != null && response.isSucceed()) {
                        val serverData = response.data
                        try {
                            combineServer(context, serverData)
                            initLastMark()
                            BusUtils.post("init_complete")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        //获取网络数据失败，获取上次使用的本地数据
                        // With nothing saved yet, the list keeps what it holds.
                        waterMarkList = GsonUtils.fromJson(
                            SPConfig.waterMark,
                            GsonUtils.getListType(WaterMarkModel::class.java)
                        ) ?: waterMarkList
                    }
                }

                override fun onError(msg: String) {
                    LogUtils.e(TAG, "getMarketFromServer:$msg")
                }
            })
        // 获取水印类别
        getMarkTypeLabel()
    }

    /**
     * Restores the saved last mark id when the list still holds it, and otherwise falls back to
     * the first entry. An empty list makes waterMarkList[0] throw, which the catch in onSucceed
     * absorbs, so init_complete is not posted.
     */
    private fun initLastMark() {
        // 上次使用的水印ID
        val lastMarkId = SPConfig.getLastMarkId

        val result = waterMarkList.firstOrNull { it.moduleId == lastMarkId }
        if (result != null) {
            setCurrentMark(getDataById(lastMarkId.toString()))
        } else {
            setCurrentMark(getDataById(waterMarkList[0].moduleId.toString()))
        }

    }


    /**
     * Reads the asset json/module.json into a buffer sized by available(), decodes it as UTF-8 and
     * parses it into the full set of bundled templates.
     */
    private fun loadLocalJson(context: Context): MutableList<WaterMarkModel>? {
        var inputStream: InputStream? = null
        var json: String? = null
        try {
            inputStream = context.assets.open("json/module.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charsets.UTF_8)
            return GsonUtils.fromJson(
                json,
                GsonUtils.getListType(WaterMarkModel::class.java)
            )
        } catch (e: IOException) {
            // An IOException yields null, which combineServer's !! turns into an exception.
            e.printStackTrace()
            inputStream?.close()
            return null
        }
    }

    /**
     * Replaces typeLabelList only on a successful response; failures keep the previous labels and
     * are only logged.
     */
    private fun getMarkTypeLabel() {
        NetUtils.get(NetUrl.host("/manageApi/getWorkWatermarkFlagType"), null,
            object : ICallback<WaterMarkLabel> {
                override fun onSucceed(response: WaterMarkLabel?) {
                    if (response != null && response.isSucceed()) {
                        typeLabelList = response.data.toMutableList()
                    }
                }

                override fun onError(msg: String) {
                    LogUtils.e(TAG, "getMarkTypeLabel:$msg")
                }
            })
    }

    private fun combineServer(context: Context, listServer: List<WaterMarkResponse>) {

        val allWaterList = loadLocalJson(context)!!   //本地JSON全部的水印模版

        val usedJson = SPConfig.waterMark
        // With saved data, the shown list keeps asset order, is limited to server-enabled ids and
        // prefers saved copies so user edits survive. For example, with asset ids 1, 2, 3, server
        // clientIds "2" and "3", and a saved copy of 3, the result is asset 2 followed by saved 3.
        if (!usedJson.isNullOrEmpty()) {
            //合成需要展示的水印列表
            this.waterMarkList =
                GsonUtils.fromJson(
                    usedJson,
                    GsonUtils.getListType(WaterMarkModel::class.java)
                )
            val needShowList = mutableListOf<WaterMarkModel>()
            for (allItem in allWaterList) {
                // A null clientId never equals a moduleId; a non-numeric one makes toInt throw,
                // which ends initialization in the catch of onSucceed.
                val result = listServer.firstOrNull { it.clientId?.toInt() == allItem.moduleId }
                if (result != null) {
                    needShowList.add(allItem)
                    serverWaterMark.add(result)
                }
            }
            val changedShowList = mutableListOf<WaterMarkModel>()
            for (needShowItem in needShowList) {
                val result = waterMarkList.firstOrNull { it.moduleId == needShowItem.moduleId }
                if (result == null) {
                    changedShowList.add(needShowItem) //新的水印模板
                } else {
                    changedShowList.add(result) //原有的水印模板数据
                }
            }
            // changedShowList holds its own references, so clearing waterMarkList before copying
            // them back loses nothing.
            waterMarkList.clear()
            waterMarkList.addAll(changedShowList)

        } else {
            // Without saved data, every bundled template is shown, not only the server-enabled
            // ones; this loop only fills serverWaterMark.
            val needShowList = mutableListOf<WaterMarkModel>()
            for (allItem in allWaterList) {
                val result = listServer.firstOrNull { it.clientId?.toInt() == allItem.moduleId }
                if (result != null) {
                    needShowList.add(allItem)
                    serverWaterMark.add(result)
                }
            }

            waterMarkList.clear()
            waterMarkList.addAll(allWaterList)
        }
    }

}
