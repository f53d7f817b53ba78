/*
 * Injects launch extras into StuttererMinerDetailActivity through ARouter's ISyringe. The string
 * extra "id" becomes mWorkId. The int extra "model" becomes mPageModel, and when it is absent the
 * field keeps its current value.
 */
package com.evrelin.antpool.feature.stutterer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StuttererMinerDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as StuttererMinerDetailActivity
        substitute.mWorkId = substitute.intent.getStringExtra("id")
        substitute.mPageModel = substitute.intent.getIntExtra("model", substitute.mPageModel!!)
    }
}
