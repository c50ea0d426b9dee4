/*
 * Photo picker screen built from a three-column grid of one folder's photos, a collapsible folder
 * list above it and a Next button. initData copies MediaHelper.photoFolderList once into the
 * folder adapter and shows the first folder in the grid. Tapping a folder swaps the grid to that
 * folder and then toggles the list through toggleHeader and headerAnim. The chosen photos live in
 * the shared selectList, and Next passes its first entry to the listener given to
 * setMediaChooseListener.
 */
package com.ixsatix.mm.media

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.ixsatix.mm.R
import com.ixsatix.mm.adapter.PhotoHeaderAdapter
import com.ixsatix.mm.adapter.PhotoSelectAdapter
import com.ixsatix.mm.utils.GridSpaceItemDecoration
import com.ixsatix.mm.utils.ReporterUtil
import com.ixsatix.mm.utils.dp2px
import com.ixsatix.mm.utils.gone
import com.ixsatix.mm.utils.visible

class MediaChooseView(ctx: Context, attr: AttributeSet) : ConstraintLayout(ctx, attr) {
    
    
    /**
     * Held in the companion, so every MediaChooseView in the process reads and writes the same
     * list; tvNext takes its selected state from it and Next hands on its first entry.
     */
    companion object {
        //所有选中的图片
        val selectList: MutableList<PhotoInfo> = ArrayList()
    }
    
    val photoSelectAdapter = PhotoSelectAdapter()
    val photoHeaderAdapter = PhotoHeaderAdapter()
    /**
     * Stays empty until initData has copied the folders; initData checks its emptiness so the copy
     * happens only once.
     */
    private val headerList = mutableListOf<PhotoFolderInfo>()
    private var header: MediaHeaderChooseView? = null
    private var headRecyclerView: RecyclerView? = null
    private lateinit var tvNext: TextView
    private var bgImg: ImageView? = null
    
    init {
        View.inflate(ctx, R.layout.view_photo_choose, this).apply {
            // initView must run first: initData fills the adapters and the header title that it
            // finds, and initListener needs tvNext and header.
            initView(this); initData(); initListener(this)
        }
    }
    
    private fun initView(contentView: View) {
        contentView.findViewById<RecyclerView>(R.id.rv_media).apply {
            adapter = photoSelectAdapter
            photoSelectAdapter.setOnItemClickListener(object : PhotoSelectAdapter.OnItemClickListener {
                override fun onItemClick(
                    position: Int,
                    photoInfo: PhotoInfo,
                    holder: RecyclerView.ViewHolder
                ) {
                    // tvNext is assigned at the end of initView, but this runs only on a tap after
                    // init, so the lateinit is set by then; selected means selectList holds at
                    // least one photo.
                    tvNext.isSelected = selectList.isEmpty().not()
                }
            })
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(GridSpaceItemDecoration(3, 2, 2))
        }
        header = contentView.findViewById(R.id.view_media_header)
        contentView.findViewById<RecyclerView>(R.id.rv_head).apply {
            adapter = photoHeaderAdapter
            photoHeaderAdapter.setListener(object : PhotoHeaderAdapter.OnMediaHeaderClick {
                override fun onClick(pos: Int) {
                    val bean = photoHeaderAdapter.getListItem()[pos]
                    val photoList = bean.photoList
                    // Replaces the grid content with the tapped folder's photos, sets the title,
                    // then toggles the list, which closes it when it is open.
                    photoSelectAdapter.addNewData(photoList)
                    header?.setTitle(bean.folderName)
                    toggleHeader()
                }
            })
            layoutManager = LinearLayoutManager(context)
            photoHeaderAdapter.notifyDataSetChanged()
            headRecyclerView = this
        }
        bgImg = contentView.findViewById(R.id.iv_transparent_bg)
        tvNext = contentView.findViewById(R.id.tv_next)
    }
    
    @Synchronized
    fun initData() {
        try {
            // If photoFolderList is still empty, tempList[0] throws IndexOutOfBoundsException; the
            // catch logs it and headerList stays empty, so a later call can load again.
            if (headerList.isEmpty()) {
                val tempList = mutableListOf<PhotoFolderInfo>()
                tempList.addAll(MediaHelper.photoFolderList)
                // Only folder 0 is left marked selected, matching the photos put in the grid
                // below.
                tempList.forEach { it.select = false }
                tempList[0].select = true
                headerList.addAll(tempList)
                photoHeaderAdapter.addListItem(tempList)
                photoSelectAdapter.addData(headerList[0].photoList)
                header?.setTitle(tempList[0].folderName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    
    private fun initListener(contentView: View) {
        contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            ActivityUtils.getTopActivity().finish()
        }
        header?.setOnClickListener {
            toggleHeader()
        }
        tvNext.setOnClickListener {
            ReporterUtil.clickPhotoChooseNext()
            if (tvNext.isSelected) {
                // Only the first entry of selectList is passed on, even when it holds more.
                val photoInfo = selectList[0]
                selectMediaListener?.onMediaSelect(photoInfo)
            }
        }
    }
    
    private fun toggleHeader() {
        // The open flag is kept on the header view; bgImg is shown only while the list is open.
        if (header?.open == true) {
            bgImg?.gone()
            header?.open = false
            headerAnim(1f, 0f)
        } else {
            bgImg?.visible()
            header?.open = true
            headerAnim(0f, 1f)
        }
    }
    
    private var animation: ValueAnimator? = null
    
    @Synchronized
    fun headerAnim(from: Float, to: Float) {
        // Cancelling first stops an earlier animation from writing height and rotation alongside
        // the new one when the header is tapped quickly.
        animation?.cancel()
        animation = ValueAnimator.ofFloat(from, to)
        animation?.duration = 200
        animation?.addUpdateListener {
            val value = it.animatedValue as Float
            // The list is hidden once a closing run falls to 0.05 and shown once an opening run
            // reaches it, so it is not left visible at near-zero height.
            if (from == 1f && value <= 0.05) {
                headRecyclerView?.gone()
            } else if (from == 0f && value >= 0.05) {
                headRecyclerView?.visible()
            }
            // One value drives both outputs: at 0.5 the arrow sits at 90 degrees and the list is
            // 537dp * 0.5, about 268dp in pixels after truncation.
            header?.arrow?.rotation = 180 * value
            val params = headRecyclerView?.layoutParams
            params?.apply { height = (537.dp2px * value).toInt() }
            headRecyclerView?.requestLayout()
        }
        animation?.start()
    }
    
    private var selectMediaListener: MediaChooseViewListener? = null
    
    interface MediaChooseViewListener {
        fun onMediaSelect(photoInfo: PhotoInfo)
    }
    
    fun setMediaChooseListener(listener: MediaChooseViewListener) {
        this.selectMediaListener = listener
    }
}
