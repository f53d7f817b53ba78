/*
 * Copies route extras into MinerDetailActivity fields: id and account type as strings, and model
 * as an int that keeps its current value when the extra is absent.
 */
package com.evrelin.antpool.feature.miner

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MinerDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as MinerDetailActivity
        target.mWorkId = target.intent.getStringExtra("id")
        target.mAccountType = target.intent.getStringExtra("account_type")
        target.model = target.intent.getIntExtra("model", target.model)
    }
}
