package com.ixsatix.mm.utils

import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * A popup callback whose users override only onDismiss.
 */
abstract class OnDismissCallback : SimpleCallback()
