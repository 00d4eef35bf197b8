/*
 * Small helpers the settings sheets share: a null-tolerant context runner, a full restart of the
 * main activity, and the source of the language list.
 */
package com.elmerio.features.store.settings.subControllers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.prefs.SchemaCache
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.appArchitecture.SchemaModel

/** Runs [block] on this context when there is one. */
fun Context?.runOnAtms(block: Context.() -> Unit) {
    // On a null context, block is skipped without error.
    this?.block()
}

/** Starts the main activity afresh, so the new language or currency applies everywhere. */
fun Context.startMainActivity() {
    // NEW_TASK together with CLEAR_TASK clears every activity in the task, so no screen keeps the
    // old settings.
    startActivity(
        Intent(this, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
}

/** The language sheet's list: "language_list" of its arguments, else the store's languages. */
object ItemsTypeAdapter {
    /**
     * Falls back to the cached store schema when the argument is missing or is not an ArrayList;
     * the result is null if the schema lists no supported languages.
     */
    fun getLanguagesList(context: Context, arguments: Bundle): ArrayList<SchemaModel.Supported>? =
        arguments.getValue<ArrayList<SchemaModel.Supported>>("language_list")
            ?: SchemaCache(context).getLanguages().supported
}
