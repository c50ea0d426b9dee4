/*
 * Adjusts the bottom and right padding of a mark held in an activity-scoped EditLowerRightModel
 * through four arrow buttons. Each tap changes markPaddingBottom or markPaddingRight by one on the
 * model's current markData and passes that same object back through setMarkData. A long press
 * repeats the step until the button is released. The only state is the shared model, so every edit
 * is visible to anything else in the activity that reads markData.
 */
package com.ixsatix.mm.page.lowerright

import android.content.Context
import android.view.View
import com.ixsatix.mm.databinding.FragmentEditLowerRightPaddingBinding
import com.ixsatix.mm.page.model.EditLowerRightModel
import com.ixsatix.mm.utils.ViewModelProviderUtils
import com.gd.baselib.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditLowerRightPaddingFragment : BaseFragment() {
    /**
     * Inflated lazily on first access, which bindingRoot triggers, and initView then wires
     * listeners onto those same views.
     */
    private val binding: FragmentEditLowerRightPaddingBinding by lazy {
        FragmentEditLowerRightPaddingBinding.inflate(layoutInflater)
    }

    /**
     * Obtained from the host activity rather than this fragment, so edits land in the model
     * instance that sibling screens of that activity share.
     */
    private val mModel by lazy {
        ViewModelProviderUtils.getViewModel(activity, EditLowerRightModel::class.java)
    }

    override fun bindingRoot(): View {
        return binding.root
    }

    override fun initView(view: View) {
        binding.ivUp.setOnClickListener {
            // Changes the current markData object in place, then hands it back to setMarkData;
            // when markData holds null the tap does nothing.
            with(mModel.markData.value) {
                this?.apply {
                    markPaddingBottom += 1
                    mModel.setMarkData(this)
                }
            }
        }
        // Keeps stepping every 50 ms while the button stays pressed
        binding.ivUp.setOnLongClickListener {
            // The wait runs on IO while each step hops to Main to read and publish markData; at 50
            // ms per step, a two-second hold adds about 40.
            GlobalScope.launch(Dispatchers.IO) {
                while (it.isPressed) {
                    withContext(Dispatchers.Main) {
                        with(mModel.markData.value) {
                            this?.apply {
                                markPaddingBottom += 1
                                mModel.setMarkData(this)
                            }
                        }
                    }
                    delay(50)
                }
            }
            // Returning true consumes the long click, so releasing the button does not also run
            // the click listener for one extra step.
            true
        }
        // Mirrors the up button on the same field, subtracting one per step.
        binding.ivDown.setOnClickListener {
            with(mModel.markData.value) {
                this?.apply {
                    markPaddingBottom -= 1
                    mModel.setMarkData(this)
                }
            }
        }
        binding.ivDown.setOnLongClickListener {
            GlobalScope.launch(Dispatchers.IO) {
                while (it.isPressed) {
                    withContext(Dispatchers.Main) {
                        with(mModel.markData.value) {
                            this?.apply {
                                markPaddingBottom -= 1
                                mModel.setMarkData(this)
                            }
                        }
                    }
                    delay(50)
                }
            }
            true
        }
        // The horizontal pair runs opposite to the arrow names: ivRight decrements
        // markPaddingRight and ivLeft increments it.
        binding.ivRight.setOnClickListener {
            with(mModel.markData.value) {
                this?.apply {
                    markPaddingRight -= 1
                    mModel.setMarkData(this)
                }
            }
        }
        binding.ivRight.setOnLongClickListener {
            GlobalScope.launch(Dispatchers.IO) {
                while (it.isPressed) {
                    withContext(Dispatchers.Main) {
                        with(mModel.markData.value) {
                            this?.apply {
                                markPaddingRight -= 1
                                mModel.setMarkData(this)
                            }
                        }
                    }
                    delay(50)
                }
            }
            true
        }
        binding.ivLeft.setOnClickListener {
            with(mModel.markData.value) {
                this?.apply {
                    markPaddingRight += 1
                    mModel.setMarkData(this)
                }
            }
        }
        binding.ivLeft.setOnLongClickListener {
            GlobalScope.launch(Dispatchers.IO) {
                while (it.isPressed) {
                    withContext(Dispatchers.Main) {
                        with(mModel.markData.value) {
                            this?.apply {
                                markPaddingRight += 1
                                mModel.setMarkData(this)
                            }
                        }
                    }
                    delay(50)
                }
            }
            true
        }
    }

    /**
     * Nothing is loaded here; the buttons act on whatever markData the shared model already holds.
     */
    override fun initData(context: Context) {

    }
}
