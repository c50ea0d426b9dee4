package com.ixsatix.mm.page.lowerright

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.ixsatix.mm.adapter.LowerRightAdapter
import com.ixsatix.mm.beans.LowerRightResponse
import com.ixsatix.mm.config.UserManager
import com.ixsatix.mm.databinding.FragmentEditLowerRightMarkBinding
import com.ixsatix.mm.lowerright.LowerRightViewHelper
import com.ixsatix.mm.lowerright.LowerRightWaterManager
import com.ixsatix.mm.media.MediaHelper
import com.ixsatix.mm.page.PhotoChooseActivity
import com.ixsatix.mm.page.model.EditLowerRightModel
import com.ixsatix.mm.utils.FileUploadUtil
import com.ixsatix.mm.utils.ViewModelProviderUtils
import com.gd.baselib.base.BaseFragment
import java.io.File

/**
 * Tab 水印: the tiles to choose the corner mark from (add a picture, none, the user's picture, the
 * built-in marks). A choice is shown at once and kept in the model until 完成.
 */
class EditLowerRightMarkFragment : BaseFragment() {

    private val binding by lazy { FragmentEditLowerRightMarkBinding.inflate(layoutInflater) }

    private val mModel by lazy {
        ViewModelProviderUtils.getViewModel(activity, EditLowerRightModel::class.java)
    }

    private var mAdapter: LowerRightAdapter? = null

    override fun bindingRoot(): View {
        return binding.root
    }

    override fun initView(view: View) {
        // What the screen showed on entry, restored by back.
        mModel.startData = LowerRightViewHelper.instance.getLowerRightView(requireContext()).mLowerMarkData
        binding.rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        setAdapter()
        // A new user name redraws the tile of mark 5, which shows it.
        mModel.markViewData.observe(this) { mAdapter?.notifyId5() }
    }

    override fun initData(context: Context) {
    }

    private fun setAdapter() {
        val way = if (mModel.saveSelectWay == -1) mModel.startSelectWay else mModel.saveSelectWay
        mAdapter = LowerRightAdapter(way).apply {
            setListener(object : LowerRightAdapter.OnItemClickListener {
                override fun selectWay(way: Int) {
                    mModel.saveSelectWay = way
                }

                override fun selectData(data: LowerRightResponse?) {
                    mModel.saveData = data
                    mModel.saveMarkId = data?.id ?: -1
                    mModel.setMarkViewData(data)
                }

                override fun addPhoto() {
                    pickPhoto()
                }
            })
        }
        binding.rv.adapter = mAdapter
    }

    private fun pickPhoto() {
        val ctx = activity ?: return
        XXPermissions.with(ctx).permission(Permission.READ_EXTERNAL_STORAGE).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                MediaHelper.initPhotoFolder(ctx, arrayListOf()) {
                    PhotoChooseActivity.start(ctx) { upload(File(it.photoPath)) }
                }
            }
        })
    }

    /** Uploads the picture, enters it as the user's corner mark and shows the tiles again. */
    private fun upload(file: File) {
        // the manager keeps a picture for a signed-in user only, so nothing is sent before that
        if (!UserManager.isLogIn()) {
            ToastUtils.showShort("请先登录")
            return
        }
        FileUploadUtil.uploadFile(file, { url, _ ->
            LowerRightWaterManager.instance.uploadMyWaterMark(url, 1) {
                LowerRightWaterManager.instance.loadMyLowerList {
                    ThreadUtils.runOnUiThread { if (isAdded) setAdapter() }
                }
            }
        })
    }
}
