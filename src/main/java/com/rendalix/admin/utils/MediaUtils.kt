/*
 * Extracts URLs from free text and from WeMedia lists, returning null rather than throwing when
 * the input is missing or yields nothing.
 */
package com.rendalix.admin.utils

import com.rendalix.admin.data.remote.model.WeMedia
import java.util.regex.Pattern

object MediaUtils {

    private const val TAG = "MediaUtils"

    fun extractFirstUrl(text: String): String? {
        return try {
            val urls = mutableListOf<String>()
            val pattern = Pattern.compile(
                "((https?|ftp|gopher|telnet|file):" +
                        "((//)|(\\\\))+" +
                        "[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)",
                Pattern.CASE_INSENSITIVE
            )
            val m = pattern.matcher(text)
            while (m.find()) {
                val url = text.substring(m.start(0), m.end(0))
                urls.add(url)
            }
            // No match leaves the list empty, so this throws and the catch returns null; later
            // matches are ignored.
            urls[0]
        } catch (e: Exception) {
            null
        }
    }

    fun extractMediaUrls(weMedias: List<WeMedia?>?): ArrayList<String>? {
        return try {
            val urls = ArrayList<String>()

            // A null list or a null element throws here, so the whole result becomes null, never a
            // partial list.
            weMedias!!.forEach {
                urls.add(it!!.url)
            }
            urls
        } catch (e: Exception) {
            null
        }
    }

}
