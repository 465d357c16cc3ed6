/*
 * Unwraps API responses that come inside a SuccessResponse envelope, so Retrofit methods can
 * declare the inner data type directly.
 */
package com.brinotec.brinotec.api.retrofit2

import com.brinotec.brinotec.api.v4.models.SuccessResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

object SuccessResponseConverterFactory : Converter.Factory() {
    private fun newParameterizedType(rawType: Type, typeArguments: Array<Type>) = object : ParameterizedType {
        override fun getActualTypeArguments(): Array<Type> = typeArguments
        override fun getRawType(): Type = rawType
        override fun getOwnerType(): Type? = null
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Methods that declare SuccessResponse themselves are left to the next factory, which also
        // keeps the envelope from being wrapped twice.
        if (getRawType(type) == SuccessResponse::class.java) {
            return null
        }

        // For a method returning List<String>, the next converter is asked for
        // SuccessResponse<List<String>>, and only its data field is returned.
        val descriptor = newParameterizedType(SuccessResponse::class.java, arrayOf(type))
        val converter = retrofit.nextResponseBodyConverter<SuccessResponse<*>>(this, descriptor, annotations)
        return Converter { converter.convert(it)?.data }
    }
}
