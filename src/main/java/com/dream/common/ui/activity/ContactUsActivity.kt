/*
 * Turns one feedback submission into a single error string or null: the submit click goes to a
 * kind 0 ContactUsFeedbackCallback, and the result of submitFeedback picks kind 1 or kind 2.
 */
package com.dream.common.ui.activity

import androidx.lifecycle.lifecycleScope
import com.dream.baselib.base.BaseActivity
import com.dream.common.api.service.ApiService
import com.dream.common.api.service.apiService
import com.dream.common.databinding.ActivityContactUsBinding

/**
 * Contact us / opinion feedback: the text and a contact go to the server (POST api/feedback).
 * ContactUsFeedbackCallback checks the input (0), and reports success (1) or an error (2).
 */
class ContactUsActivity : BaseActivity<ActivityContactUsBinding>() {

    val apiService: ApiService by lazy { apiService() }

    override fun initView() {
        binding.layoutToolbar.setTitle(intent.getStringExtra(EXTRA_TITLE) ?: "联系我们")
    }

    override fun bindEvents() {
        val onSubmit = ContactUsFeedbackCallback(this, 0)
        binding.btnSubmit.setOnClickListener { onSubmit(it) }
    }

    suspend fun submitFeedback(feedback: String, phone: String) {
        // The checks run in order: a non-2xx status gives, e.g., "HTTP 500" before the body is
        // looked at; a null or failed body gives its msg, or "no answer" when there is none.
        val error: String? = try {
            val response = sendOpinionFeedback(feedback, phone)
            val body = response.body()
            when {
                !response.isSuccessful -> "HTTP ${response.code()}"
                body == null || !body.isSuccess() -> body?.msg ?: "no answer"
                else -> null
            }
        } catch (e: Exception) {
            // A thrown error with no message still yields a non-null text, its class name.
            e.message ?: e.javaClass.simpleName
        }
        if (error == null) ContactUsFeedbackCallback(this, 1)(true) else ContactUsFeedbackCallback(this, 2)(error)
    }

    companion object {
        const val EXTRA_TITLE = "title"
    }
}
