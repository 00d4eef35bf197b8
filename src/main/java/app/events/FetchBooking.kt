package app.events

import app.actions.AdsAction

data class FetchBooking(val bookingId: Long) : AdsAction()
