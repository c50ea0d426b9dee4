/*
 * When invoked, gives adView a singleClick handler forwarding each click to a new AdClickHandler,
 * skipped if binding or adView is null.
 */
package com.ixsatix.mm.page

import com.ixsatix.mm.utils.singleClick

internal class MainActivityInitDataLambda(private val activity: MainActivity)
    : () -> Unit by {
    activity.binding?.run {
        adView?.singleClick { AdClickHandler(adView, activity).invoke(it) }
    }
}
