/*
 * Collects a contact email and an issue text and submits them through
 * FeedBackViewModel.sendFeedBack. Two text watchers enable the save button only while the email
 * passes MathUtil.emailMatches and the issue is non-empty. The activity observes mLoadStatus to
 * show toasts, hide the loading indicator and close the page once the request reports back.
 */
package com.evrelin.antpool.feature.feedback

import android.arch.lifecycle.Observer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.evrelin.antpool.R
import com.evrelin.antpool.base.BaseMvvmActivity
import com.evrelin.antpool.databinding.ActivityFeedBackBinding
import com.evrelin.antpool.feature.feedback.viewmodel.FeedBackViewModel
import com.evrelin.antpool.feature.home.vo.LoadStatusVO
import com.evrelin.antpool.feature.login.LoginManager
import com.evrelin.util.MathUtil
import com.hjq.toast.ToastUtils

class FeedBackActivity : BaseMvvmActivity<FeedBackViewModel, ActivityFeedBackBinding>() {

    override fun getContentLayoutId(): Int {
        return R.layout.activity_feed_back
    }

    override fun initViewConfig() {
        setPageName("意见反馈")

        // Each link in the chain is checked, so a logged-out user or a login record without an
        // email leaves the field blank.
        if (LoginManager.getInstance().isLogin && LoginManager.getInstance().loginInfo != null && LoginManager.getInstance().loginInfo.email != null) {
            mBindingView.feedbackEmail.setText(LoginManager.getInstance().loginInfo.email)
        }

        // Starts dimmed; the watchers raise alpha to 1 once either field gets text and do not
        // lower it again, while isEnabled alone tracks validity.
        mBindingView.saveTv.alpha = 0.6f

        chanageBarTheme(R.color.color_F5F5F5)
    }

    override fun onViewBinding() {
        mViewModel.mLoadStatus!!.observe(this, Observer<LoadStatusVO> {
            if (!TextUtils.isEmpty(it!!.toastMsg)) {
                ToastUtils.show(it.toastMsg)
            }

            // The view model sets isFinishLoading only from onComplete and onError, so the loading
            // indicator is hidden when the stream ends, not on each result.
            if (it.isFinishLoading) {
                dismissLoading()
            }

            if (it.isFinishPage) {
                finish()
            }
        })
    }

    override fun onViewListener() {
        mBindingView.backIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        mBindingView.feedbackEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.toString().length > 0) {
                    mBindingView.saveTv.alpha = 1f
                }
                // Both fields are needed: a valid email with an empty issue leaves the button
                // disabled until the issue watcher sees text.
                mBindingView.saveTv.isEnabled =
                    (s != null && MathUtil.emailMatches(s.toString()) && mBindingView.feedbackIssue.text.length > 0)

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        mBindingView.feedbackIssue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mBindingView.saveTv.isEnabled =
                    (s != null && s.length > 0 && MathUtil.emailMatches(mBindingView.feedbackEmail.text.toString()))

                if (s != null && s.toString().length > 0) {
                    mBindingView.saveTv.alpha = 1f
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        mBindingView.saveTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Checks only for emptiness; the email format was already required by the watchers
                // before the button could be enabled.
                if (TextUtils.isEmpty(mBindingView.feedbackEmail.text.toString()) || TextUtils.isEmpty(
                        mBindingView.feedbackIssue.text.toString()
                    )
                ) {
                    ToastUtils.show(getString(R.string.feedbacb_error_tips))
                    return
                }

                // The matching dismissLoading runs when mLoadStatus later reports isFinishLoading.
                showLoading()
                mViewModel.sendFeedBack(
                    mBindingView.feedbackEmail.text.toString(),
                    mBindingView.feedbackIssue.text.toString()
                )
            }
        })

    }
}
