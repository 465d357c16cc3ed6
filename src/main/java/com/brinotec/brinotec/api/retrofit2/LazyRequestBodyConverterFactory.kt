/*
 * Defers request body serialization: finds the next converter for the parameter type and wraps its
 * output so it runs only when the body is first used.
 */
package com.brinotec.brinotec.api.retrofit2

import java.lang.reflect.Type
import okhttp3.RequestBody
import retrofit2.Converter
import retrofit2.Retrofit

object LazyRequestBodyConverterFactory : Converter.Factory() {
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<Any, RequestBody> {
        val converter = retrofit.nextRequestBodyConverter<Any>(
            this,
            type,
            parameterAnnotations,
            methodAnnotations
        )
        // A null result from the next converter throws at that point.
        return Converter { LazyRequestBody { requireNotNull(converter.convert(it)) } }
    }
}
