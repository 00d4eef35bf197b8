/*
 * Defines the order-details model, which Gson fills from JSON keys named in the SerializedName
 * annotations and which Android Parcels carry between components. The types nest: OrderDetails
 * holds Amounts and Shipping, Amounts holds Tax and a list of Discount, and Shipping holds Address
 * and Shipment. Each writeToParcel writes its own fields and then calls the writeToParcel of each
 * child. Each Creator reads the same values back, in the same order, through the child CREATOR
 * objects. A Parcel has no field names and is read strictly by position, so every write and its
 * matching read must stay in step.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

// Nullable values are parcelled behind a flag: 0 for null, 1 followed by the value.
data class OrderDetails(
    val id: Long? = null,
    @SerializedName("reference_id") val referenceId: Long? = null,
    val date: Order.Date? = null,
    val source: String? = null,
    val status: Order.Status? = null,
    @SerializedName("can_cancel")  val canCancel: Boolean = false,
    @SerializedName("is_pending_payment") val isPendingPayment: Boolean? = false,
    @SerializedName("pending_payment_ends_at") val paymentDeadline: Long? = 0,
    @SerializedName("checkout_url") val checkoutUrl: String? = null,
    @SerializedName("payment_method") val paymentMethod: String? = null,
    val amounts: OrderDetails.Amounts? = null,
    val shipping: OrderDetails.Shipping? = null,
    val items: ArrayList<OrderProduct>? = null,
    @SerializedName("is_price_quote") val isPriceQuote: Boolean? = false
):Parcelable{
    /**
     * Money breakdown of an order. Five of its seven fields are nullable objects or a list, and
     * each of these sits behind a flag; totalWeight is a String and goes through writeString
     * instead.
     */
    data class Amounts(
        @SerializedName("sub_total") val subTotal: Price? = null ,
        @SerializedName("shipping_cost") val shippingCost: Price? = null,
        @SerializedName("cash_on_delivery") val cashOnDelivery: Price? = null,
        @SerializedName("total_weight") val totalWeight: String? = null,
        val tax: Tax? = null,
        val discounts: List<Discount>? = null,
        val total: Price? = null
    ):Parcelable {
        /**
         * Holds one optional discount value. It writes one int when the value is null and an int
         * plus a double when it is set.
         */
        data class Discount(
            val discount: Double? = null
        ) :Parcelable {
            /**
             * Returns 0 because no file descriptors are written; the other describeContents
             * methods in this file work the same way.
             */
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                if (this.discount == null) {
                    out.writeInt(0)
                }
                else {
                    out.writeInt(1)
                    out.writeDouble(this.discount)
                }
            }

            class Creator : Parcelable.Creator<Discount> {
                override fun createFromParcel(parcel: Parcel): Discount {
                    // The flag is read first, so the double is read only when the flag is not 0.
                    // For example, the values 1 and 2.5 give Discount(2.5), and a lone 0 gives
                    // Discount(null).
                    return Discount(if (parcel.readInt() == 0) null else parcel.readDouble())
                }

                /**
                 * The framework uses newArray to build typed arrays of this class; every slot
                 * starts as null.
                 */
                override fun newArray(size: Int): Array<Discount?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                /**
                 * JvmField makes CREATOR a static field, which is where Android looks for it when
                 * it unparcels the object.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<Discount> = Creator()
            }
        }

        /**
         * Tax pairs a percent, kept as text, with an optional Price amount.
         */
        data class Tax(
            val percent: String? = null,
            val amount: Price? = null
        ):Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // writeString stores null by itself, so percent needs no flag of its own.
                out.writeString(this.percent)
                if (this.amount == null) {
                    out.writeInt(0)
                }
                else {
                    out.writeInt(1)
                    // After the flag, the Price writes its own fields. Price.CREATOR must consume
                    // exactly those fields, or every value after the tax will be read from the
                    // wrong position.
                    amount?.writeToParcel(out, flags)
                }
            }

            class Creator : Parcelable.Creator<Tax> {
                override fun createFromParcel(parcel: Parcel): Tax {
                    return Tax(
                        percent = parcel.readString(),
                        amount = if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<Tax?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Tax> = Creator()
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Write order is subTotal, shippingCost, cashOnDelivery, totalWeight, tax, discounts,
         * total. The Creator below reads them in that same sequence.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (this.subTotal == null) {
                out.writeInt(0)
            }
            else {
                out.writeInt(1)
                subTotal?.writeToParcel(out, flags)
            }
            if (this.shippingCost == null) {
                out.writeInt(0)
            }
            else {
                out.writeInt(1)
                shippingCost?.writeToParcel(out, flags)
            }
            if (this.cashOnDelivery == null) {
                out.writeInt(0)
            }
            else {
                out.writeInt(1)
                cashOnDelivery?.writeToParcel(out, flags)
            }
            out.writeString(this.totalWeight)
            if (this.tax == null) {
                out.writeInt(0)
            }
            else {
                out.writeInt(1)
                tax?.writeToParcel(out, flags)
            }
            // The nullable property is copied to a local so the compiler can treat it as non-null
            // in the loop.
            val discounts = this.discounts
            if (discounts == null) {
                out.writeInt(0)
            }
            else {
                // A present list writes three things: the flag, the element count, then each
                // element. For example, discounts [5.0, null] write 1, 2, 1, 5.0, 0, because each
                // element adds its own flag.
                out.writeInt(1)
                out.writeInt(discounts.size)
                for (discount in discounts) {
                    discount.writeToParcel(out, flags)
                }
            }
            if (this.total == null) {
                out.writeInt(0)
            }
            else {
                out.writeInt(1)
                total?.writeToParcel(out, flags)
            }
        }

        class Creator : Parcelable.Creator<Amounts> {

            /**
             * The reads happen in the written order of the named arguments. Reordering these lines
             * changes which bytes each field consumes, even though the argument names stay
             * correct.
             */
            override fun createFromParcel(parcel: Parcel): Amounts {
                return Amounts(
                    subTotal = if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                    shippingCost = if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                    cashOnDelivery = if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                    totalWeight = parcel.readString(),
                    tax = if (parcel.readInt() == 0) null else Tax.CREATOR.createFromParcel(parcel),
                    discounts = if (parcel.readInt() == 0) null else {
                        // The count read here comes right after the 1 flag. A count of 0 gives an
                        // empty list, not null, so an empty list and a missing list stay distinct
                        // after a round trip.
                        val size = parcel.readInt()
                        val list = ArrayList<Discount>(size)
                        repeat(size) { list.add(Discount.CREATOR.createFromParcel(parcel)) }
                        list
                    },
                    total = if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Amounts?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Amounts> = Creator()
        }
    }

    /**
     * Address has only String fields, so writeString and readString handle nulls without any
     * flags.
     */
    data class Address(
        var country: String? = null,
        var city: String? = null,
        @SerializedName("shipping_address") var shippingAddress: String? = null
    ):Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.country)
            out.writeString(this.city)
            out.writeString(this.shippingAddress)
        }

        class Creator : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                // Positional arguments map to country, city and shippingAddress, which is the
                // order writeToParcel uses.
                return Address(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Address> = Creator()
        }
    }

    /**
     * Shipment holds a single optional tracking link, written as one string.
     */
    data class Shipment(
        @SerializedName("tracking_link") var trackingLink: String? = null
    ) :Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.trackingLink)
        }

        class Creator : Parcelable.Creator<Shipment> {
            override fun createFromParcel(parcel: Parcel): Shipment {
                return Shipment(parcel.readString())
            }

            override fun newArray(size: Int): Array<Shipment?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Shipment> = Creator()
        }
    }

    /**
     * pickupAddress and shipment default to empty instances. A null written through the flag still
     * comes back as null, not as the default.
     */
    data class Shipping(
        var id: String? = null,
        var company: String? = null,
        @SerializedName("pickup_address") var pickupAddress: Address? = Address(),
        var shipment: Shipment? = Shipment()
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.id)
            out.writeString(this.company)
            if (this.pickupAddress == null) {
                out.writeInt(0)
            }
            else {
                out.writeInt(1)
                pickupAddress?.writeToParcel(out, flags)
            }
            if (this.shipment == null) {
                out.writeInt(0)
            }
            else {
                out.writeInt(1)
                shipment?.writeToParcel(out, flags)
            }
        }

        class Creator : Parcelable.Creator<Shipping> {
            /**
             * The two strings are read first, then the two flagged objects, which mirrors
             * writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): Shipping {
                return Shipping(
                    id = parcel.readString(),
                    company = parcel.readString(),
                    pickupAddress = if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
                    shipment = if (parcel.readInt() == 0) null else Shipment.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Shipping?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Shipping> = Creator()
        }
    }

    /**
     * Rebuilds an OrderDetails in the exact order that writeToParcel at the end of the class uses.
     */
    class Creator : Parcelable.Creator<OrderDetails> {
        override fun createFromParcel(parcel: Parcel): OrderDetails {
            return OrderDetails(
                id = if (parcel.readInt() == 0) null else parcel.readLong(),
                referenceId = if (parcel.readInt() == 0) null else parcel.readLong(),
                date = if (parcel.readInt() == 0) null else Order.Date.CREATOR.createFromParcel(parcel),
                source = parcel.readString(),
                status = if (parcel.readInt() == 0) null else Order.Status.CREATOR.createFromParcel(parcel),
                canCancel = parcel.readInt() != 0,
                isPendingPayment = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                paymentDeadline = if (parcel.readInt() == 0) null else parcel.readLong(),
                checkoutUrl = parcel.readString(),
                paymentMethod = parcel.readString(),
                amounts = if (parcel.readInt() == 0) null else Amounts.CREATOR.createFromParcel(parcel),
                shipping = if (parcel.readInt() == 0) null else Shipping.CREATOR.createFromParcel(parcel),
                items = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<OrderProduct>(size)
                    repeat(size) { list.add(OrderProduct.CREATOR.createFromParcel(parcel)) }
                    list
                },
                isPriceQuote = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OrderDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetails> = Creator()
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is id, referenceId, date, source, status, canCancel, isPendingPayment,
     * paymentDeadline, checkoutUrl, paymentMethod, amounts, shipping, items, isPriceQuote. Any
     * field you add must go into both this method and the Creator at the same position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.id == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeLong(this.id)
        }
        if (this.referenceId == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeLong(this.referenceId)
        }
        if (this.date == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            // Order.Date writes its own fields here, and Order.Date.CREATOR reads them back.
            date?.writeToParcel(out, flags)

        }
        out.writeString(this.source)
        if (this.status == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            this.status?.writeToParcel(out, flags)
        }
        // Written without a flag, which matches the plain readInt in the Creator.
        out.writeInt(if (this.canCancel) 1 else 0)
        if (this.isPendingPayment == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            // The flag and the value are two separate ints. Order.Status above follows the flag
            // pattern for objects instead.
            out.writeInt(if (this.isPendingPayment) 1 else 0)
        }
        if (this.paymentDeadline == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeLong(this.paymentDeadline)
        }
        out.writeString(this.checkoutUrl)
        out.writeString(this.paymentMethod)
        if (this.amounts == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            this.amounts?.writeToParcel(out, flags)
        }
        if (this.shipping == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            this.shipping?.writeToParcel(out, flags)
        }
        // A local copy lets the size and the loop below treat the list as non-null.
        val items = this.items
        if (items == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            // The count must come before the elements, because the Creator sizes its loop by this
            // value.
            out.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(out, flags)
            }
        }
        if (this.isPriceQuote == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            // This is the last value in the parcel. Nothing is read after isPriceQuote, so
            // anything added here must also be read last.
            out.writeInt(if (this.isPriceQuote) 1 else 0)
        }
    }
}
