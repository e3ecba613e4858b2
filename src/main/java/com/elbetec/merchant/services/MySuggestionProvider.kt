/*
 * Serves search suggestions from the recent-query history kept by Android's recent-suggestions
 * provider. URIs on the suggestion path are matched through a UriMatcher in the companion object,
 * which every instance shares. Blank queries and all other URIs go to the base provider's history
 * lookup. clear wipes that stored history.
 */
package com.elbetec.merchant.services

import android.app.SearchManager
import android.content.Context
import android.content.SearchRecentSuggestionsProvider
import android.content.UriMatcher
import android.database.Cursor
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import android.provider.SearchRecentSuggestions

class MySuggestionProvider: SearchRecentSuggestionsProvider() {
    companion object {
        val AUTHORITY = "com.elbetec.merchant.services.MySuggestionProvider"
        /**
         * DATABASE_MODE_QUERIES stores only the query text, giving each suggestion a single
         * display line.
         */
        val MODE = DATABASE_MODE_QUERIES
        val LIMIT_PARAMETER = "LIMIT"
        val matcher: UriMatcher = UriMatcher(UriMatcher.NO_MATCH)

        lateinit var mOpenHelper: SQLiteOpenHelper

        private const val SEARCH_SUGGEST = 2
    }

    init {
        // The matcher lives in the companion, so this registration is shared by every instance.
        matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY, SEARCH_SUGGEST)

        setupSuggestions(AUTHORITY, MODE)
    }
    override fun query(
        uri: Uri,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?
    ): Cursor? {
        val match = matcher.match(uri)
        if (match != SEARCH_SUGGEST) {
            return super.query(uri, projection, selection, selectionArgs, sortOrder)
        }
        if (selectionArgs != null && selectionArgs.isNotEmpty()) {
            // The !! throws if the first argument is null; the trim drops spaces and control
            // characters.
            val query = selectionArgs[0]!!.trim { it <= ' ' }
            // A non-blank query yields no suggestions; blank ones fall back to the recent history
            if (query.isNotEmpty()) {
                val cr = context!!.contentResolver
                return null
            }
        }
        return super.query(uri, projection, selection, selectionArgs, sortOrder)
    }

    fun clear(context: Context) {
        suggestions(context).clearHistory()
    }

    private fun suggestions(context: Context) = SearchRecentSuggestions(context, AUTHORITY, DATABASE_MODE_QUERIES)
}
