/*
 * Marker ViewModel; ClassUtil returns null for it, so a fragment declaring it gets no ViewModel
 * instance.
 */
package com.evrelin.antpool.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;

/**
 * empty viewmodel
 *
 */
public class NoViewModel extends AndroidViewModel {

    public NoViewModel(@NonNull Application application) {
        super(application);
    }
}
