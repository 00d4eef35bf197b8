package com.elmerio.models.appArchitecture.enums

import android.content.Context
import android.graphics.Typeface

/** A font file at the root of the app's assets, e.g. "sallaicons.ttf". */
fun getFont(context: Context, fileName: String): Typeface = Typeface.createFromAsset(context.assets, fileName)

@JvmName("contextFont")
fun Context.getFont(fileName: String): Typeface = getFont(this, fileName)
