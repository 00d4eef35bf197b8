package com.elmerio.features.store.productOptions

/** Upload types of the options sheet's media picker. */
object GalleryLauncher {
    /** An upload option that takes images or videos. */
    const val UPLOAD_MEDIA_TYPE = "media"
}
