package common.util.json.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** The one Gson of the network layer. */
object GsonProvider {
    private val gson: Gson by lazy { GsonBuilder().disableHtmlEscaping().create() }

    @JvmStatic
    fun provideGson(): Gson = gson
}
