/*
 * Wraps one private SharedPreferences file behind typed put and get calls. Every write goes
 * through edit, which applies asynchronously. Every typed read goes through read, which turns a
 * type mismatch into the caller's default. Doubles are stored as text and other objects as Gson
 * JSON, so getDouble and getObject are their matching readers. Many methods are aliases that
 * forward to one implementation, and the named accessors at the end wrap fixed keys.
 */
package dlkj.cnpx.ssgjjht.app.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import dlkj.cnpx.ssgjjht.app.AppHolder

/**
 * The app's key-value store (SharedPreferences of the running [AppHolder]), kept across starts.
 * Reading a key that holds a value of another type gives the default.
 */
object SpHelper {
    private const val NAME = "sp_helper"
    private const val KEY_NAV_GUIDE_SHOWN = "nav_guide_shown"
    private const val KEY_NAV_GUIDE_STEP3_SHOWN = "nav_guide_step3_shown"
    private const val KEY_GROUP_ID = "attribution_group_id"
    private const val KEY_ADVERTISER_ID = "attribution_advertiser_id"
    private const val KEY_AID = "attribution_aid"
    private const val KEY_CID = "attribution_cid"
    private const val KEY_DELIVERY_ID = "attribution_delivery_id"
    private const val KEY_PRIVACY_AGREED = "privacy_agreed"

    /** For Java callers that write SpHelper.instance. */
    @JvmField
    val instance: SpHelper = this

    private val gson = Gson()

    /**
     * Fetched from the app context on every access rather than cached here; the platform hands
     * back the same instance for the same file name.
     */
    private val prefs: SharedPreferences
        get() = AppHolder.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /**
     * Because read is inline, the getter lambda runs inside this try, so a ClassCastException from
     * a key holding another type yields default.
     */
    private inline fun <T> read(default: T, get: SharedPreferences.() -> T): T =
        try {
            prefs.get()
        } catch (e: ClassCastException) {
            default
        }

    /**
     * apply() updates the in-memory map at once and writes to disk in the background, so a read
     * straight after a put already sees the new value.
     */
    private fun edit(block: SharedPreferences.Editor.() -> Unit) = prefs.edit().apply(block).apply()

    fun putInt(key: String, value: Int) = edit { putInt(key, value) }
    fun spPutInt(key: String, value: Int) = putInt(key, value)
    fun putLong(key: String, value: Long) = edit { putLong(key, value) }
    fun putFloat(key: String, value: Float) = edit { putFloat(key, value) }
    /**
     * The value is narrowed to float: 0.1 comes back as 0.10000000149011612 once widened again,
     * whereas putDouble keeps full precision.
     */
    fun putFloat(key: String, value: Double) = putFloat(key, value.toFloat())
    fun putBoolean(key: String, value: Boolean) = edit { putBoolean(key, value) }
    fun spPutBoolean(key: String, value: Boolean) = putBoolean(key, value)
    fun putString(key: String, value: String?) = edit { putString(key, value) }
    fun saveAbTestItems(key: String, json: String?) = putString(key, json)

    /** Doubles are kept as text, so no precision is lost. */
    fun putDouble(key: String, value: Double) = putString(key, value.toString())

    /** Puts a value of any type: numbers, booleans and text as they are, anything else as JSON. */
    fun put(key: String, value: Any?) = when (value) {
        // Null removes the key rather than storing anything, so later reads return their defaults;
        // a null String given to putString drops the key the same way.
        null -> remove(key)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is Double -> putDouble(key, value)
        is Boolean -> putBoolean(key, value)
        is String -> putString(key, value)
        else -> putString(key, gson.toJson(value))
    }

    fun set(key: String, value: Any?) = put(key, value)
    /**
     * A list goes out through the else branch as Gson JSON text, and can be read back with
     * getString or getObject.
     */
    fun putList(key: String, list: List<*>?) = put(key, list)

    @JvmOverloads
    fun getInt(key: String, default: Int = 0): Int = read(default) { getInt(key, default) }

    fun getIntWithDefault(key: String, default: Int): Int = getInt(key, default)

    @JvmOverloads
    fun getLong(key: String, default: Long = 0L): Long = read(default) { getLong(key, default) }

    @JvmOverloads
    fun getBoolean(key: String, default: Boolean = false): Boolean = read(default) { getBoolean(key, default) }

    @JvmOverloads
    fun getString(key: String, default: String = ""): String = read(default) { getString(key, default) ?: default }

    fun getStringOrDefault(key: String, default: String): String = getString(key, default)

    /**
     * Reads the text putDouble wrote: "1.5" gives 1.5. Unparseable text, a missing key, or a
     * number stored by putFloat or putInt all give default, because the string read fails or the
     * parse does.
     */
    @JvmOverloads
    fun getDouble(key: String, default: Double = 0.0): Double =
        read<String?>(null) { getString(key, null) }?.toDoubleOrNull() ?: default

    fun readDouble(key: String): Double = getDouble(key, 0.0)

    /** The value under [key] read with the type of [default]. */
    fun getData(key: String, default: Any): Any = when (default) {
        is Int -> getInt(key, default)
        is Long -> getLong(key, default)
        is Float -> read(default) { getFloat(key, default) }
        is Double -> getDouble(key, default)
        is Boolean -> getBoolean(key, default)
        else -> getString(key, default.toString())
    }

    /** The JSON under [key] as a [clazz], or null. */
    fun <T> getObject(key: String, clazz: Class<T>): T? = try {
        // Empty or missing text gives null without calling Gson; malformed JSON or a mismatched
        // type is caught below and also gives null.
        getString(key, "").takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, clazz) }
    } catch (e: Exception) {
        null
    }

    /**
     * True for a key of any type, even one that a typed getter would read as its default.
     */
    fun contains(key: String): Boolean = prefs.contains(key)
    fun containsKey(key: String): Boolean = contains(key)
    fun hasKey(key: String): Boolean = contains(key)

    fun remove(key: String) = edit { remove(key) }

    /** Forgets everything kept here. */
    fun clearAll() = edit { clear() }

    /** The user's consent to the privacy terms, given at the start; requests, device data and reports wait for it. */
    @JvmStatic
    fun isPrivacyAgreed(): Boolean = getBoolean(KEY_PRIVACY_AGREED)
    @JvmStatic
    fun setPrivacyAgreed(agreed: Boolean) = putBoolean(KEY_PRIVACY_AGREED, agreed)

    /**
     * Both read false until something writes these keys, and no method here writes them.
     */
    fun isNavGuideShown(): Boolean = getBoolean(KEY_NAV_GUIDE_SHOWN)
    fun isNavGuideStep3Shown(): Boolean = getBoolean(KEY_NAV_GUIDE_STEP3_SHOWN)

    /** The attribution the server reported for this install. */
    fun setGroupId(value: String?) = putString(KEY_GROUP_ID, value)
    fun setAdvertiserId(value: String?) = putString(KEY_ADVERTISER_ID, value)
    fun setAid(value: String?) = putString(KEY_AID, value)
    fun setCid(value: String?) = putString(KEY_CID, value)
    fun setDeliveryId(value: String?) = putString(KEY_DELIVERY_ID, value)
}
