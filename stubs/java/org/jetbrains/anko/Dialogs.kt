// Stand-in for Anko's alert dialogs (org.jetbrains.anko, not served by any registry):
// alert(message, title) { positiveButton / negativeButton / yesButton / noButton }.show()
// on a real android.app.AlertDialog.
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * Wraps an Android AlertDialog.Builder that takes a message, an optional title and button lambdas.
 * Unlike Anko's AlertBuilder, it has no setters for an icon, a custom view or an item list.
 */
class AlertBuilder(ctx: Context) {
    internal val builder = AlertDialog.Builder(ctx)

    fun positiveButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }

    fun negativeButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }

    fun onCancelled(handler: (dialog: DialogInterface) -> Unit) {
        builder.setOnCancelListener(handler)
    }

    fun show(): AlertDialog = builder.show()
}

fun Context.alert(
    message: CharSequence,
    title: CharSequence? = null,
    init: (AlertBuilder.() -> Unit)? = null
): AlertBuilder {
    val alertBuilder = AlertBuilder(this)
    if (title != null) alertBuilder.builder.setTitle(title)
    alertBuilder.builder.setMessage(message)
    if (init != null) alertBuilder.init()
    return alertBuilder
}

fun AlertBuilder.yesButton(handler: (dialog: DialogInterface) -> Unit) =
    positiveButton(android.R.string.yes, handler)

fun AlertBuilder.noButton(handler: (dialog: DialogInterface) -> Unit) =
    negativeButton(android.R.string.no, handler)
