/*
 * Makes the Nordic DFU base service usable in this app by supplying getNotificationTarget, which
 * here returns null instead of an activity class.
 */
package cn.wellarel.microteam.model.hardware.service;

import android.app.Activity;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * DFU service extending the {@link no.nordicsemi.android.dfu.DfuBaseService}
 */
public class DfuService extends no.nordicsemi.android.dfu.DfuBaseService {

    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return null;
    }

}
