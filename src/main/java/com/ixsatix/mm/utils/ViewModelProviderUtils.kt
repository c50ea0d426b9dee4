package com.ixsatix.mm.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * View models scoped to the activity, so the activity and its fragments share one instance.
 * Models that take an Application are built by the Android view-model factory.
 */
object ViewModelProviderUtils {
    fun <T : ViewModel> getViewModel(activity: FragmentActivity?, cls: Class<T>): T {
        val owner = activity!!
        return ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(owner.application))[cls]
    }
}
