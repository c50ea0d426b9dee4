/*
 * Lets the user edit the current watermark's items on a working model and apply them to the real
 * mark only when Complete is tapped. initData takes the current mark from WaterMarkManager, keeps
 * the result of deepCopy() in deepCopyModel, and shows its items list through ItemAdapter. Tapping
 * a row opens a popup, picker or screen chosen by the item's type, and the list is redrawn
 * afterwards. The public methods didModifyMarkInfo, didImageSizeChange, gpsStateChange and
 * addressSelect patch the working model or restart location when called. EditUtil.init in initData
 * is paired with EditUtil.dispose in onDestroy.
 */
package com.ixsatix.mm.page.edit

import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsatix.mm.R
import com.ixsatix.mm.config.LocationManager
import com.ixsatix.mm.databinding.ActivityEditBinding
import com.ixsatix.mm.databinding.ItemEditMarkBinding
import com.ixsatix.mm.page.edit.address.AddressEditActivity
import com.ixsatix.mm.page.edit.common.EditBianHaoPop
import com.ixsatix.mm.page.edit.common.EditImprintPop
import com.ixsatix.mm.page.edit.common.EditInputPop
import com.ixsatix.mm.page.edit.common.EditJwdPop
import com.ixsatix.mm.page.edit.common.EditPingPaiTuPop
import com.ixsatix.mm.page.edit.common.EditWeatherPop
import com.ixsatix.mm.page.edit.common.EditWeatherWithIconPop
import com.ixsatix.mm.page.edit.time.TimePickerPopup
import com.ixsatix.mm.page.user.ContactActivity
import com.ixsatix.mm.utils.OnDismissCallback
import com.ixsatix.mm.utils.PopUtils
import com.ixsatix.mm.utils.safeUseEventBus
import com.ixsatix.mm.watermark.GlobalData
import com.ixsatix.mm.watermark.WaterMarkManager
import com.ixsatix.mm.watermark.model.MarkItemModel
import com.ixsatix.mm.watermark.model.WaterMarkModel
import com.gd.baselib.base.BaseActivity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopupext.listener.TimePickerListener

import java.util.Calendar
import java.util.Date
import com.ixsatix.mm.watermark.model.MarkItemType

class EditMarkActivity : BaseActivity() {
    lateinit var binding: ActivityEditBinding
    /**
     * Points at the same list object as deepCopyModel.items after initData, so replacing or
     * editing an element through either name changes what the adapter shows.
     */
    var sortList : MutableList<MarkItemModel>? = mutableListOf()
    private var itemAdapter : ItemAdapter? = null
    /**
     * Working model that all edits on this screen go to; it stays null if there is no current
     * mark, and then most actions do nothing.
     */
    private var deepCopyModel :WaterMarkModel? = null
    override fun bindingRoot(): View {
        binding = ActivityEditBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Registers this screen for the event bus tied to its lifecycle owner.
        lifeCycleOwner.safeUseEventBus()
        // The light status bar flag exists only from API 23 (M), so older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        //加粗
        binding.tvSubTitle.paint.isFakeBoldText = true

        binding.tvSize.setOnClickListener {
            // Hands the working model, as JSON under "data", to the size screen; with no model the
            // tap does nothing.
            deepCopyModel?.let {
                val intent = Intent(this,EditMarkSizeActivity::class.java)
                intent.putExtra("data", GsonUtils.toJson(it))
                startActivity(intent)
            }
        }
        binding.ivClose.setOnClickListener {
            finish()
        }

        binding.btComplete.setOnClickListener {
            //刷新所有地方的样式；
            try {
                // Order matters: EditUtil's draft values are saved first, then the working items
                // and scales are copied onto the current mark, and only then is everything
                // persisted. Finally "didModifyMarkInfo" is posted so other screens refresh from
                // the saved state.
                EditUtil.saveToGlobal()
                val model = WaterMarkManager.instance.getCurrentMark()

                model?.let {
                    model.items = deepCopyModel?.items
                    // If deepCopyModel is null, the !! throws here; the catch prints the trace and
                    // finish() still closes the screen.
                    model.scaleX = deepCopyModel?.scaleX!!
                    model.scaleWidth = deepCopyModel?.scaleWidth!!
                }
                WaterMarkManager.instance.saveAllToLocal()
                BusUtils.post("didModifyMarkInfo")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            finish()
        }
        binding.ivQuestion.setOnClickListener {
            ContactActivity.start(this)
        }
    }
    fun didModifyMarkInfo(model: WaterMarkModel) {
        //其他地方更新了水印样式，需要手动刷新下
        deepCopyModel?.scaleX = model.scaleX
        deepCopyModel?.scaleWidth = model.scaleWidth
        // Re-sets the adapter's data only while this activity is still in the stack.
        if (ActivityUtils.isActivityExistsInStack(this)) {
            itemAdapter?.setList(sortList)
        }
    }

    fun didImageSizeChange(itemModel: MarkItemModel) {
        // Replace the brand image item (type 4) with the resized one
        deepCopyModel?.items?.indexOfFirst { it.type == MarkItemType.Image }?.let {
            if (it != -1) {
                // The element is replaced in place, and since sortList is the same list, the
                // adapter sees the new item on its next bind. The Image popup's dismiss callback
                // calls notifyDataSetChanged, which redraws it.
                deepCopyModel?.items!![it] = itemModel
            }
        }
    }

    fun gpsStateChange(enable: Boolean) {
        // Location restarts only when GPS is turned on and this screen is on top; turning GPS off
        // does nothing here.
        if (ActivityUtils.getTopActivity() is EditMarkActivity && enable) {
            LocationManager.startLocation()
        }
    }

    /**
     * The chosen location is used as city-level text; with no choice, EditUtil.myWatermarkLocation
     * is used. Only the first type 3 item is updated.
     */
    fun addressSelect() {
        // Update the address item (type 3) from the selected location
        deepCopyModel?.items?.indexOfFirst { it.type == MarkItemType.Address }?.let {
            // indexOfFirst returns -1 when no Address item exists, so this guard skips the update.
            if (it != -1) {
                if (EditUtil.selectLocation == null) {
                    deepCopyModel?.items!![it].value = EditUtil.myWatermarkLocation
                } else {
                    deepCopyModel?.items!![it].value = EditUtil.selectLocation!!.getCityLevelLocation("")
                }
                itemAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initData() {
        // Must run before the current mark is read, since onDestroy undoes it with
        // EditUtil.dispose.
        EditUtil.init()
        val mark = WaterMarkManager.instance.getCurrentMark()
        deepCopyModel = mark?.deepCopy()
        sortList = deepCopyModel?.items
        itemAdapter = ItemAdapter(sortList,object : OnCheckedChange{
            override fun onChecked(isChecked: Boolean, position: Int) {
                // Toggles that fire while the RecyclerView is computing layout are dropped,
                // because notifying a change during layout is not allowed. One such case is
                // bindData setting isChecked on a reused switch whose old listener is still
                // attached. Dropping those calls also keeps isSwitch from being overwritten.
                if (!binding.itemRl.isComputingLayout) {
                    sortList!![position].isSwitch = isChecked
                    itemAdapter?.notifyItemChanged(position)
                }
            }
        })
        binding.itemRl.apply {
            layoutManager = LinearLayoutManager(this@EditMarkActivity)
            adapter = itemAdapter
        }

        // The footer is added before setList, so it sits after all item rows.
        itemAdapter!!.addFooterView( LayoutInflater.from(this@EditMarkActivity).inflate(R.layout.item_foot, binding.root, false));
        itemAdapter?.setList(sortList)
        itemAdapter?.setOnItemClickListener { adapter, view, position ->
            sortList?.let {
                val item = it[position]
                item?.let {
                    // Types not listed here get no action on tap.
                    when(it.type) {
                        // Each popup gets the item object itself and edits it directly. The
                        // dismiss callback then redraws the whole list so the new value shows.
                        MarkItemType.Input -> {
                            PopUtils.showPopup(EditInputPop(item,this), object : OnDismissCallback() {
                                override fun onDismiss(popupView: BasePopupView?) {
                                    adapter.notifyDataSetChanged()
                                }
                            })
                        }
                        MarkItemType.Date -> {
                            editTime(position, item)
                        }
                        MarkItemType.Address -> {
                            // Without location permission, a toast asks the user to turn on
                            // location in Settings instead of opening the address screen.
                            if (LocationManager.haveLocationPermission(this@EditMarkActivity)) {
                                val intent = Intent(this@EditMarkActivity, AddressEditActivity::class.java)
                                startActivity(intent)
                            } else {
                                showToast("请前往设置打开定位功能")
                            }
                        }
                        MarkItemType.Image -> {
                            // Unlike the other popups, this one receives the whole working model,
                            // not just the tapped item.
                            PopUtils.showPopupNoInput(EditPingPaiTuPop(deepCopyModel!!,this), object : OnDismissCallback() {
                                override fun onDismiss(popupView: BasePopupView?) {
                                    adapter.notifyDataSetChanged()
                                }
                            })
                        }
                        MarkItemType.Num -> {
                            PopUtils.showPopup(EditBianHaoPop(item,this), object : OnDismissCallback() {
                                override fun onDismiss(popupView: BasePopupView?) {
                                    adapter.notifyDataSetChanged()
                                }
                            })
                        }
                        MarkItemType.Jwd -> {
                            PopUtils.showPopup(EditJwdPop(item,this), object : OnDismissCallback() {
                                override fun onDismiss(popupView: BasePopupView?) {
                                    adapter.notifyDataSetChanged()
                                }
                            })
                        }
                        MarkItemType.Weather -> {
                            PopUtils.showPopup(EditWeatherPop(item,this), object : OnDismissCallback() {
                                override fun onDismiss(popupView: BasePopupView?) {
                                    adapter.notifyDataSetChanged()
                                }
                            })
                        }
                        // Remark rows use the same input popup as Input rows.
                        MarkItemType.Remark -> {
                            PopUtils.showPopup(EditInputPop(item,this), object : OnDismissCallback() {
                                override fun onDismiss(popupView: BasePopupView?) {
                                    adapter.notifyDataSetChanged()
                                }
                            })
                        }
                        MarkItemType.Imprint -> {
                            PopUtils.showPopup(EditImprintPop(item,this), object : OnDismissCallback() {
                                override fun onDismiss(popupView: BasePopupView?) {
                                    adapter.notifyDataSetChanged()
                                }
                            })
                        }
                        MarkItemType.WeatherWithIcon -> {
                            PopUtils.showPopup(EditWeatherWithIconPop(item,this), object : OnDismissCallback() {
                                override fun onDismiss(popupView: BasePopupView?) {
                                    adapter.notifyDataSetChanged()
                                }
                            })
                        }
                    }
                }

            }

        }
    }

    /**
     * Opens a time picker preset to the stored timestamp. Items whose className is "event" use
     * mark39EventTimeStamp, and all others use myMarkTimeStamp.
     */
    private fun editTime(position: Int, model: MarkItemModel) {
        try {
            val timePickerPopup = TimePickerPopup(this)
            timePickerPopup.apply {
                val calendar = Calendar.getInstance()
                if (model.className == "event") {
                    calendar.timeInMillis = GlobalData.mark39EventTimeStamp
                } else {
                    calendar.timeInMillis = GlobalData.myMarkTimeStamp
                }
                setDefaultDate(calendar)
            }
            timePickerPopup.setTimePickerListener(object : TimePickerListener {
                override fun onTimeChanged(date: Date?) {}

                override fun onTimeConfirm(date: Date?, view: View?) {
                    // Writes the picked time in milliseconds into the row's value; if date is
                    // null, the value becomes null and EditUtil keeps its previous time.
                    sortList?.get(position)?.value = date?.time
                    // Kept as a draft until 完成; closing the screen drops it.
                    if (model.className != "event") {
                        date?.time?.let {
                            EditUtil.myWatermarkTime = it
                        }
                    } else {
                        date?.time?.let {
                            EditUtil.mark39EventTime = it
                        }
                    }
                    // Only the edited row is redrawn, using the position captured when the row was
                    // tapped.
                    itemAdapter?.notifyItemChanged(position)
                }
            })
            PopUtils.showPopup(timePickerPopup)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Chooses which views each row shows from its type, then binds its text and switch through
     * ItemViewHolder.
     */
    class ItemAdapter(var sortedList: MutableList<MarkItemModel>?, var callback: OnCheckedChange) : BaseQuickAdapter<MarkItemModel,ItemViewHolder>(R.layout.item_edit_mark) {
        override fun convert(holder: ItemViewHolder, item: MarkItemModel) {
            if (item.type == MarkItemType.Image) {
                holder.itemBinding.tvPinpai.visibility = View.VISIBLE
                holder.itemBinding.pqtAdd.visibility = View.VISIBLE
                holder.itemBinding.tvKey.visibility = View.GONE
                holder.itemBinding.tvValue.visibility = View.GONE
                // Glide loads only a non-null value whose string form is not empty, so an empty
                // brand image leaves the previous drawable on a reused row.
                if (item.value != null && item.value.toString().isNotEmpty()) {
                    Glide.with(context).load(item.value).into(holder.itemBinding.pqtAdd)
                }
            } else {
                holder.itemBinding.tvPinpai.visibility = View.GONE
                holder.itemBinding.pqtAdd.visibility = View.GONE
                holder.itemBinding.tvKey.visibility = View.VISIBLE
                holder.itemBinding.tvValue.visibility = View.VISIBLE
            }
            holder.bindData(item,callback)
            sortedList?.let {
                // Hides the divider only on the last data row; with 5 items, the item at position
                // 4 matches 5 - 1 and loses its divider.
                if (it.size - 1 == getItemPosition(item)) {
                    holder.itemBinding.v1Se.visibility = View.GONE
                } else {
                    holder.itemBinding.v1Se.visibility = View.VISIBLE
                }
            }
        }
    }

    class ItemViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * Bound lazily, once per holder, and reused on every later bind.
         */
        val itemBinding by lazy {
            ItemEditMarkBinding.bind(itemView)
        }
        fun bindData(item: MarkItemModel,callback: OnCheckedChange) {
            itemBinding.apply {
                tvKey.text = item.key
                tvValue.text = item.getValue()
                // Rows with disableSwitch always show a checked, disabled switch, and no new
                // listener is attached in this branch.
                if (item.disableSwitch) {
                    switchLanguage.isChecked = true
                    switchLanguage.isEnabled = false
                } else {
                    switchLanguage.isChecked = item.isSwitch
                    switchLanguage.isEnabled = true
                    switchLanguage.setOnCheckedChangeListener { _, isChecked ->
                        LogUtils.e("onCheckedChange","isChecked = $isChecked, absoluteAdapterPosition = $absoluteAdapterPosition")
                        // absoluteAdapterPosition is read when the switch changes, not when it was
                        // bound, so it reflects the row's current place.
                        callback.onChecked(isChecked,absoluteAdapterPosition)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the EditUtil state set up by init in initData.
        EditUtil.dispose()
    }

    /**
     * Lets ItemViewHolder report switch toggles to the activity, which owns the list and its
     * adapter.
     */
    interface OnCheckedChange {
        fun onChecked(isChecked: Boolean,position: Int)
    }
}
