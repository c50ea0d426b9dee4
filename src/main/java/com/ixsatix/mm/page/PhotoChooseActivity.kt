package com.ixsatix.mm.page

import android.content.Context
import android.content.Intent
import android.view.View

import com.ixsatix.mm.databinding.ActivityPhotoChooseBinding
import com.ixsatix.mm.media.MediaChooseView
import com.ixsatix.mm.media.PhotoInfo
import com.gd.baselib.base.BaseActivity

/**
 *
 * @Description:     PhotoChooseActivity 图片选择
 */
class PhotoChooseActivity : BaseActivity() {

    companion object {

        /**
         * Only one pending caller is kept. A second start replaces the earlier callback, and
         * finish clears it.
         */
        var onResult: ((PhotoInfo) -> Unit)? = null

        fun start(ctx: Context, onResult: (PhotoInfo) -> Unit) {
            this.onResult = onResult
            Intent(ctx, PhotoChooseActivity::class.java).let {
                ctx.startActivity(it)
            }

        }
    }


    private val binding by lazy {  ActivityPhotoChooseBinding.inflate(layoutInflater) }

    override fun bindingRoot(): View {
        return binding.root
    }

    override fun initView() {
        binding.viewMedia.setMediaChooseListener(object: MediaChooseView.MediaChooseViewListener{
            override fun onMediaSelect(photoInfo: PhotoInfo) {
                // With no callback registered, a selection is ignored and the screen stays open.
                onResult?.let {
                    it(photoInfo)
                    finish()
                }
            }
        })
    }

    override fun initData() {
    }

    override fun finish() {
        // The selection list is shared, so reset it before leaving
        binding.viewMedia.apply {
            // Only the first entry's flag is cleared, so the list is treated as holding a single
            // selection.
            if(MediaChooseView.selectList.isNotEmpty()){
                MediaChooseView.selectList[0].select = false
                MediaChooseView.selectList.clear()
            }
        }
        // The caller's callback is let go with the screen.
        onResult = null
        super.finish()
    }
}
