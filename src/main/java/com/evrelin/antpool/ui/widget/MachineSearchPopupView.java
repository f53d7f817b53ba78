/*
 * Adds nothing to PositionPopupView; it gives no layout or behaviour of its own.
 */
package com.evrelin.antpool.ui.widget;

import android.content.Context;

import com.lxj.xpopup.core.PositionPopupView;

/**
 * 矿机搜索
 */
public class MachineSearchPopupView extends PositionPopupView {
    public MachineSearchPopupView(Context context) {
        super(context);
    }
}
