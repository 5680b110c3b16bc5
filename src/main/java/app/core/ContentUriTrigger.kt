package app.core

import android.net.Uri

/**
 * A content URI trigger with a [uri] and a flag telling whether its [descendants] count as well.
 */
class ContentUriTrigger(
    val descendants: Boolean,
    val uri: Uri
) {
    /**
     * Equal only for the exact same class with matching uri and descendants.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ContentUriTrigger
        if (uri != other.uri) return false
        return descendants == other.descendants
    }

    /**
     * Hashes the same two fields equals compares, so equal triggers hash alike.
     */
    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + descendants.hashCode()
        return result
    }
}
