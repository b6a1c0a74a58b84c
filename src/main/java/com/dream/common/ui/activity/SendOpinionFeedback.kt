/*
 * Gives ContactUsActivity a suspending call that puts the feedback text and phone into a request
 * with contact enabled, sends it through apiService and returns the Retrofit response.
 */
package com.dream.common.ui.activity

import com.dream.baselib.network.BaseResponse
import com.dream.common.api.model.OpinionFeedbackRequest
import retrofit2.Response

suspend fun ContactUsActivity.sendOpinionFeedback(
        feedback: String,
        phone: String
    ): Response<BaseResponse<Boolean>> = apiService.addOpinionFeedback(
        OpinionFeedbackRequest(
            content = feedback,
            contactEnabled = true,
            contact = phone,
            userId = ""
        )
    )
