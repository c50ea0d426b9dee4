/*
 * Bottom popup with three text fields, a single row of weather icons and a list of earlier values.
 * The fields start from model.value, falling back to EditUtil.myWatermarkWeather. A history row
 * refills them, and its delete removes that entry from model.cacheValues. Complete writes the
 * non-empty field texts, the chosen icon and a new history entry back into model. Cancel leaves
 * model's value and icon as they were.
 */
package com.ixsatix.mm.page.edit.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixsatix.mm.databinding.ItemWeatherWithIconBinding
import com.ixsatix.mm.databinding.PopEditWeatherIconBinding
import com.ixsatix.mm.page.edit.EditUtil
import com.ixsatix.mm.pop.base.BaseBottomPopup
import com.ixsatix.mm.utils.ModuleUtils
import com.ixsatix.mm.utils.gone
import com.ixsatix.mm.utils.invisible
import com.ixsatix.mm.utils.listToString
import com.ixsatix.mm.utils.visible
import com.ixsatix.mm.watermark.model.MarkItemModel
import com.lxj.xpopup.util.XPopupUtils

/**
 * Edits a weather item that shows an icon: weather, temperature and wind as in EditWeatherPop,
 * the icon from ModuleUtils.weatherIcon (its drawable id goes into weatherIconId, 0 for none),
 * and the five last values to pick again.
 */
class EditWeatherWithIconPop(var model: MarkItemModel, context: Context) : BaseBottomPopup(context) {
    val binding by lazy {
        PopEditWeatherIconBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
    }

    private val historyAdapter by lazy { EditWeatherPop.CommonAdapter() }
    /**
     * 0 means no icon; it starts from the model and is written back only on Complete.
     */
    private var selectedIcon = model.weatherIconId ?: 0

    override fun getMaxHeight(): Int = XPopupUtils.getScreenHeight(context)

    override fun getBindingRoot(): View = binding.root

    override fun onCreate() {
        super.onCreate()
        binding.tvTitle.text = model.key
        // The default applies only when value is null or prints as an empty string; fill's cast
        // then throws unless value is a list.
        if (model.value == null || model.value.toString().isEmpty()) model.value = EditUtil.myWatermarkWeather
        fill(model.value as MutableList<*>)

        // The span count equals the icon count, so all icons sit in one row.
        binding.rvIcon.layoutManager = GridLayoutManager(context, ModuleUtils.weatherIcon.size)
        binding.rvIcon.adapter = IconAdapter()

        binding.rvHistory.layoutManager = LinearLayoutManager(context)
        binding.rvHistory.adapter = historyAdapter
        historyAdapter.setOnclick(object : EditWeatherPop.OnClickCallBack {
            override fun onSelect(position: Int) {
                // Positions match cacheValues one to one, because refreshHistory maps that list in
                // order.
                fill(model.cacheValues?.get(position) as MutableList<*>)
            }

            override fun onDelete(position: Int) {
                model.cacheValues?.removeAt(position)
                refreshHistory()
            }
        })
        refreshHistory()

        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvComplete.setOnClickListener {
            // Empty fields are dropped, so later values move up. For example, fields "sunny", "",
            // "3" store the two-item list ["sunny", "3"].
            val values = listOf(binding.tianqiEt1, binding.tianqiEt2, binding.tianqiEt3)
                .map { it.text.toString() }.filter { it.isNotEmpty() }.toMutableList<String>()
            model.value = values
            model.weatherIconId = selectedIcon
            model.addCacheHistory(values)
            dismiss()
        }
    }

    private fun fill(values: MutableList<*>) {
        val fields = listOf(binding.tianqiEt1, binding.tianqiEt2, binding.tianqiEt3)
        // Only the first three values are shown; fields past the list's size keep their current
        // text, so a one-item entry changes only the first field.
        values.take(3).forEachIndexed { i, v -> fields[i].setText(v.toString()) }
    }

    private fun refreshHistory() {
        val history = model.cacheValues?.map { (it as MutableList<*>).listToString() }
        // With no history, the list is hidden rather than shown empty.
        if (history.isNullOrEmpty()) binding.rvHistory.gone() else binding.rvHistory.visible()
        historyAdapter.setList(history)
    }

    private inner class IconAdapter : RecyclerView.Adapter<IconAdapter.VH>() {
        inner class VH(val item: ItemWeatherWithIconBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            VH(ItemWeatherWithIconBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = ModuleUtils.weatherIcon.size

        override fun onBindViewHolder(holder: VH, position: Int) {
            val icon = ModuleUtils.weatherIcon[position]
            holder.item.ivWeather.setImageResource(icon)
            // invisible rather than gone keeps each cell the same size whether ticked or not.
            if (icon == selectedIcon) holder.item.ivSelect.visible() else holder.item.ivSelect.invisible()
            holder.item.root.setOnClickListener {
                // A second tap on the chosen icon shows none.
                selectedIcon = if (selectedIcon == icon) 0 else icon
                // Every cell is rebound, so the previous tick is cleared as the new one appears.
                notifyDataSetChanged()
            }
        }
    }
}
