package http

import android.content.Context
import com.medlinks.lantedex.R

/**
 * The backend base URL both Retrofit builders use: the system property "api.base.url" when set,
 * else the string resource api_base_url.
 */
object ApiBaseUrl {

    const val PROPERTY = "api.base.url"

    @JvmStatic
    fun get(context: Context): String {
        return System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }
            ?: context.getString(R.string.api_base_url)
    }
}
