/*
 * Reads an HTTP response body as a BaseResponse of T and returns only its data payload.
 */
@file:JvmName("BaseResponseKt")

package com.brinotec.multiplatform.api.v4.models

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

internal suspend inline fun <reified T> HttpResponse.apiBody(): T {
    return body<BaseResponse<T>>().data
}
