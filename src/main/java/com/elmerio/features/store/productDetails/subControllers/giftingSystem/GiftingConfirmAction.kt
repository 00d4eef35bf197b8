package com.elmerio.features.store.productDetails.subControllers.giftingSystem

import app.actions.AdsAction

/** The customer confirmed the gift with message [response]. */
class GiftingConfirmAction(val response: String) : AdsAction()
