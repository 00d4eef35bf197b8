package orderlist

import androidx.paging.PagingData
import app.actions.AdsAction

/** The current orders, for the first tab of the orders screen. */
class PriceQuoteAmountResult(val pagingData: PagingData<Any>) : AdsAction()
