/*
 * Lets the user type a name and create a miner group for the selected account. Tapping save shows
 * a loading indicator and asks MinerAddGroupViewModel to create the group. The activity then
 * reacts only to the LoadStatusVO values that the view model posts to mLoadStatus: it shows any
 * toast message, hides loading when asked to, and closes the page when the create call succeeds.
 */
package com.evrelin.antpool.feature.miner

import android.arch.lifecycle.Observer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.evrelin.antpool.R
import com.evrelin.antpool.base.BaseMvvmActivity
import com.evrelin.antpool.databinding.ActivityMinerAddGroupBinding
import com.evrelin.antpool.feature.home.vo.LoadStatusVO
import com.evrelin.antpool.feature.login.LoginManager
import com.evrelin.antpool.feature.miner.viewmodel.MinerAddGroupViewModel
import com.hjq.toast.ToastUtils

class MinerAddGroupActivity :BaseMvvmActivity<MinerAddGroupViewModel,ActivityMinerAddGroupBinding>() {
    override fun getContentLayoutId(): Int {
        return R.layout.activity_miner_add_group
    }

    override fun initViewConfig() {
        chanageBarTheme(R.color.color_F6F6F6)
        mBindingView.saveTv.alpha = 0.6f
        // The tip text is formatted with the currently selected user id.
        mBindingView.addTipsTv.text=getString(R.string.miner_add_group_tips, LoginManager.getInstance().selectedUserId)
        setPageName("创建矿工分组页")
    }

    override fun onViewBinding() {

        // The non-null assertion on t relies on the view model always posting a freshly built
        // LoadStatusVO. A success result sets isFinishPage, which closes the screen. An error sets
        // isFinishLoading, which only hides loading and keeps the screen open so the user can
        // retry.
        mViewModel.mLoadStatus!!.observe(this,object :Observer<LoadStatusVO>{
            override fun onChanged(t: LoadStatusVO?) {
                if (!TextUtils.isEmpty(t!!.toastMsg)) {
                    ToastUtils.show(t.toastMsg)
                }
                if (t.isFinishLoading) {
                    dismissLoading()
                }
                if (t.isFinishPage) {
                    finish()
                }
            }
        })
    }

   override fun onViewListener() {


        mBindingView.backIv.setOnClickListener {
            finish()
        }

        mBindingView.addNameEt.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // The save button is enabled only while the name field holds at least one
                // character. Full opacity is restored on the first non-empty text.
                mBindingView.saveTv.isEnabled= s != null && s!!.isNotEmpty()
                if (s != null && s!!.isNotEmpty()) {
                    mBindingView.saveTv.alpha=1f
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })


        mBindingView.saveTv.setOnClickListener {
            var groupName=mBindingView.addNameEt
            // This check runs again at tap time, so an empty name shows a toast instead of sending
            // a request. Whitespace-only names are not trimmed and pass this check.
            if (!TextUtils.isEmpty(groupName.text.toString())) {
                showLoading()
                mViewModel.addGroup(groupName.text.toString())
            } else {
                ToastUtils.show(getString(R.string.miner_add_group_no_name))
            }
        }
    }
}
