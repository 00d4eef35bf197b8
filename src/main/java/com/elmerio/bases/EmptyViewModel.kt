package com.elmerio.bases

/** View model for screens that have no data of their own; only the base loading/error events. */
class EmptyViewModel : BaseViewModel()
