// Stand-in for XPopupExt's time-picker listener (com.lxj.xpopupext), which no registry serves.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);
}
