package app.orders.ui2

import com.elmerio.models.OrderProduct
import com.google.gson.reflect.TypeToken

/** Gson type of a radio option's value. */
class OptionValueType : TypeToken<OrderProduct.Option.Value>()

/** Gson type of a checkbox option's values. */
class OptionValueListType : TypeToken<ArrayList<OrderProduct.Option.Value?>?>()
