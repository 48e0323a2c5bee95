/*
 * Serializes the map with a fresh Gson on each call and wraps the JSON text in a body whose media
 * type is parsed only once.
 */
package app.network.request.body.converter

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Turns request parameters into a JSON request body.
 */
object RequestBodyConverter {
    private val jsonType = "application/json; charset=utf-8".toMediaType()

    fun createRequestBody(params: Map<String, Any>): RequestBody = Gson().toJson(params).toRequestBody(jsonType)
}
