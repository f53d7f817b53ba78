/*
 * Shows a bottom popup, built from the dialog_contact layout, where the user picks email or phone
 * as the alarm contact type. The choice goes to the listener passed to the constructor, and every
 * button, cancel included, closes the popup. A null listener is allowed; then a pick only
 * dismisses.
 */
package com.evrelin.antpool.feature.alarm.dialog;

import android.content.Context;

import com.evrelin.antpool.R;
import com.lxj.xpopup.core.BottomPopupView;

public class AlarmContactDialog extends BottomPopupView {
    private OnContactTypeListener onContactTypeListener;

    public AlarmContactDialog(Context context, OnContactTypeListener listener) {
        super(context);
        this.onContactTypeListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The listener runs before dismiss, so it gets the choice while the popup is still
        // showing.
        findViewById(R.id.email).setOnClickListener(v -> {
            if (null != onContactTypeListener) {
                onContactTypeListener.onSelectType(ContactType.EMAIL);
            }
            dismiss();
        });

        findViewById(R.id.phone).setOnClickListener(v -> {
            if (null != onContactTypeListener) {
                onContactTypeListener.onSelectType(ContactType.PHONE);
            }
            dismiss();
        });

        findViewById(R.id.cancel_layout).setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_contact;
    }


    public interface OnContactTypeListener {
        void onSelectType(ContactType contactType);
    }
}
