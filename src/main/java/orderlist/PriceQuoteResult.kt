package orderlist

import androidx.paging.PagingData
import app.actions.AdsAction

/** The pending orders, for the second tab of the orders screen. */
class PriceQuoteResult(val pagingData: PagingData<Any>) : AdsAction()
