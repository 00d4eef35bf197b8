/*
 * Decides whether a Uri has one of two shapes, picked by type: a local file path when type is 1,
 * or an android.resource Uri for any other value.
 */
package app.media

import android.content.ContentResolver
import android.net.Uri

class UriMatcher(
    val type: Int
) : UriSpec {

    fun matches(uri: Uri): Boolean = when (type) {
        1 -> {
            val isAssetUri = uri.scheme == ContentResolver.SCHEME_FILE &&
                uri.pathSegments.firstOrNull() == "android_asset"

            val isRawFileUri = (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE)
                && (uri.path ?: "").startsWith('/')

            !isAssetUri && isRawFileUri && uri.pathSegments.firstOrNull() != null
        }
        else -> uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE && !uri.authority.isNullOrBlank() && uri.pathSegments.size == 2
    }
}
