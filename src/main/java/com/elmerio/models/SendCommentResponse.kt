package com.elmerio.models

data class SendCommentResponse(val message: String? = null)
