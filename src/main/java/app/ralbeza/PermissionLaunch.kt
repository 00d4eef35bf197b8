package app.ralbeza

import androidx.activity.result.ActivityResultLauncher

/** Asks for [permissions] one by one through a launcher that takes a single permission (the store host's camera). */
fun ActivityResultLauncher<String>.launch(permissions: Array<String>) = permissions.forEach { launch(it) }
