/*
 * Holds the state of a lower-right watermark editing screen. On creation it restores the saved
 * edit model from SPConfig JSON, the last select way and id, and the view data held by
 * LowerRightViewHelper, and exposes them as LiveData. Callers record later choices in
 * saveSelectWay and saveMarkId, and findMarkData merges these with the start values to pick the
 * response bean.
 */
package com.ixsatix.mm.page.model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.ixsatix.mm.beans.LowerRightEditModel
import com.ixsatix.mm.beans.LowerRightResponse
import com.ixsatix.mm.config.SPConfig
import com.ixsatix.mm.lowerright.LowerRightViewHelper
import com.ixsatix.mm.lowerright.LowerRightWaterManager
import com.gd.baselib.base.BaseViewModel

class EditLowerRightModel(application: Application) : BaseViewModel(application) {

    /**
     * 真正显示水印的数据集合
     */
    private val _markData: MutableLiveData<LowerRightEditModel> = MutableLiveData()

    /**
     * 真正显示水印的数据集合
     */
    private val _markViewData: MutableLiveData<LowerRightResponse> = MutableLiveData()

    /**
     * 真正显示水印的数据集合
     */
    val markData: LiveData<LowerRightEditModel> get() = _markData

    /**
     * 缓存显示水印的数据集合
     */
    val markViewData: LiveData<LowerRightResponse> get() = _markViewData

    /**
     * This uses postValue, so observers see the new model only after the main thread runs the
     * queued update.
     */
    fun setMarkData(data: LowerRightEditModel) {
        this._markData.postValue(data)
    }

    /**
     * Null is posted as is, so observers of markViewData must handle a null response.
     */
    fun setMarkViewData(data: LowerRightResponse?) {
        this._markViewData.postValue(data)
    }

    /**
     * 保存选择的水印的 ID 重选后选择的水印 ID
     */
    var saveMarkId = 0

    var startData: LowerRightResponse? = null
    var saveData: LowerRightResponse? = null

    //开始界面时右下角选择模式
    var startSelectWay = -1
    //结束界面时右下角选择模式
    var saveSelectWay = -1

    //开始界面时选择的 misc id
    var startMarkId = 0

    init {

        //初始化状态
        val markData =
            SPConfig.lowerRightUserData.run {
                // A null or blank stored string yields a default LowerRightEditModel instead of
                // being parsed.
                if (isNullOrBlank()) {
                    LowerRightEditModel()
                } else {
                    GsonUtils.fromJson(this, LowerRightEditModel::class.java)
                }
            }

        // 获取开始选择模式
        startSelectWay = SPConfig.lastLowerRightSelectWay
        //获取开始选择的 ID
        startMarkId = SPConfig.lastLowerRightId

        _markData.postValue(markData)
        val lowerMarkData =
            LowerRightViewHelper.instance.getLowerRightView(getApplication()).mLowerMarkData
        _markViewData.postValue(lowerMarkData)

    }





    /**
     * 此时有两种选择方式 一种是 模板方式 一种是经典方式
     */
    fun findMarkData(): LowerRightResponse? {
        // A value of -1 in saveSelectWay means no new mode was chosen, so the mode read at startup
        // is used.
        val selectWay = if (saveSelectWay == -1) startSelectWay else saveSelectWay
        //根据 saveMarkId 判断出来选择的哪一种水印 然后找到具体 bean 返回相应的集合
        var id = saveMarkId
        // Zero means no id was chosen after the screen opened. For example, saveMarkId 0 and
        // startMarkId 7 look up 7.
        if (id == 0) {
            id = startMarkId
        }
        // Branches on the select way. 0 returns a new bean with id -1, 1 looks up the resolved id
        // in lowerList, and 2 returns the first entry of myLowerList.
        when (selectWay) {
            SPConfig.NOT_SELECT -> {
                val bean = LowerRightResponse()
                bean.id = -1
                return  bean
            }
            SPConfig.NET -> {
                // If no entry matches the id, control falls through to the final null.
                LowerRightWaterManager.instance.getLowerList().forEach {
                    if (it.id == id) {
                        return it
                    }
                }
            }
            SPConfig.SELF -> {
                // Builds a fresh bean from that entry, narrowing its Long id to Int with null as
                // 0. An empty list reaches the final null.
                LowerRightWaterManager.instance.getMyLowerList().forEach {
                    val bean = LowerRightResponse()
                    bean.id = (it.id ?: 0L).toInt()
                    bean.picUrl = it.picUrl
                    return bean
                }
            }
        }
        return null
    }

}
