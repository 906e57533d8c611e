/*
 * Turns a flat list of PayItem rows into a checkout screen with nine row kinds, where each item's
 * CheckoutType picks the layout and view holder. getItemViewType maps an item's type to its
 * integer code. onCreateViewHolder inflates the matching layout and holder for that code.
 * onBindViewHolder checks the holder class, and for interactive rows also the concrete item
 * subclass, before binding. The delivery address, add-address, action and payment status rows also
 * receive the shared PaymentComponentListener so their user actions reach the screen; the other
 * rows get only the item. Items are read by position and never modified here.
 */
package com.norvofen.miniapp.pay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.everestdb.R

class PayAdaptor(
    private val items: List<PayItem>,
    private val listener: PaymentComponentListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each listed CheckoutType returns its own integer code, which onCreateViewHolder and
     * onBindViewHolder switch on. Any other type returns -1, which onCreateViewHolder handles in
     * its else branch.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when(item.type) {
            CheckoutType.SHOP_TITLE -> { CheckoutType.SHOP_TITLE.type }
            CheckoutType.PRICE -> { CheckoutType.PRICE.type }
            CheckoutType.GOODS -> { CheckoutType.GOODS.type }
            CheckoutType.SUB_TITLE -> { CheckoutType.SUB_TITLE.type }
            CheckoutType.DELIVERY_ADDRESS -> { CheckoutType.DELIVERY_ADDRESS.type }
            CheckoutType.ADD_DELIVERY_ADDRESS -> { CheckoutType.ADD_DELIVERY_ADDRESS.type }
            CheckoutType.ACTION -> { CheckoutType.ACTION.type }
            CheckoutType.PAYMENT_STATUS -> { CheckoutType.PAYMENT_STATUS.type }
            CheckoutType.PAY_INFO -> { CheckoutType.PAY_INFO.type }
            else -> -1
        }
    }

    /**
     * Switches on the holder's itemViewType, which was fixed when the holder was created, rather
     * than on the item. If either the holder or the item is not of the expected class, the row
     * gets no bind call.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when(viewHolder.itemViewType) {
            CheckoutType.SHOP_TITLE.type -> {
                if (viewHolder is ShopTitleViewHolder) {
                    val item = items[position]
                    viewHolder.bindView(item)
                }
            }
            CheckoutType.PRICE.type -> {
                if (viewHolder is PriceViewHolder) {
                    val item = items[position]
                    viewHolder.bindView(item)
                }
            }
            CheckoutType.GOODS.type -> {
                if (viewHolder is GoodsViewHolder) {
                    val item = items[position]
                    viewHolder.bindView(item)
                }
            }
            // Address rows need a DeliveryAddressItem because their holder binds with that
            // subclass and the listener.
            CheckoutType.DELIVERY_ADDRESS.type -> {
                if (viewHolder is DeliveryAddressViewHolder) {
                    val item = items[position]
                    if (item is DeliveryAddressItem) {
                        viewHolder.bindView(
                            item = item,
                            listener = listener
                        )
                    }
                }
            }
            CheckoutType.SUB_TITLE.type -> {
                if (viewHolder is SubTitleViewHolder) {
                    val item = items[position]
                    viewHolder.bindView(item)
                }
            }
            // The add-address row also expects a DeliveryAddressItem and the listener.
            CheckoutType.ADD_DELIVERY_ADDRESS.type -> {
                if (viewHolder is DeliveryAddressAdderViewHolder) {
                    val item = items[position]
                    if (item is DeliveryAddressItem) {
                        viewHolder.bindView(
                            item = item,
                            listener = listener
                        )
                    }
                }
            }
            // Action rows bind only an ActionItem, together with the listener that receives the
            // button's clicks.
            CheckoutType.ACTION.type -> {
                if (viewHolder is PaymentBtnViewHolder) {
                    val item = items[position]
                    if (item is ActionItem) {
                        viewHolder.bindView(
                            item = item,
                            listener = listener
                        )
                    }
                }
            }
            // Status rows bind only a PaymentStatusItem and also pass the listener.
            CheckoutType.PAYMENT_STATUS.type -> {
                if (viewHolder is PaymentStatusViewHolder) {
                    val item = items[position]
                    if (item is PaymentStatusItem) {
                        viewHolder.bindView(
                            item = item,
                            listener = listener
                        )
                    }
                }
            }
            CheckoutType.PAY_INFO.type -> {
                if (viewHolder is PayInfoViewHolder) {
                    val item = items[position]
                    viewHolder.bindView(item)
                }
            }
        }
    }

    /**
     * Layouts are inflated with attachToRoot set to false because RecyclerView attaches each row
     * itself. Each view type code maps to exactly one layout and holder class, which
     * onBindViewHolder then checks for.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        var cvh: RecyclerView.ViewHolder
        val modelView: View
        when (viewType) {
            CheckoutType.SHOP_TITLE.type -> {
                modelView = inflater.inflate(
                    R.layout.layout_pay_shop_name_component,
                    viewGroup,
                    false
                )
                cvh = ShopTitleViewHolder(modelView)
            }
            CheckoutType.PRICE.type -> {
                modelView = inflater.inflate(R.layout.layout_pay_price_component, viewGroup, false)
                cvh = PriceViewHolder(modelView)
            }
            CheckoutType.GOODS.type -> {
                modelView = inflater.inflate(R.layout.layout_pay_goods_component, viewGroup, false)
                cvh = GoodsViewHolder(modelView)
            }
            CheckoutType.DELIVERY_ADDRESS.type -> {
                modelView =
                    inflater.inflate(R.layout.layout_pay_address_component, viewGroup, false)
                cvh = DeliveryAddressViewHolder(modelView)
            }
            CheckoutType.SUB_TITLE.type -> {
                modelView =
                    inflater.inflate(R.layout.layout_pay_sub_title_component, viewGroup, false)
                cvh = SubTitleViewHolder(modelView)
            }
            CheckoutType.ADD_DELIVERY_ADDRESS.type -> {
                modelView = inflater.inflate(
                    R.layout.layout_pay_delivery_address_add_component,
                    viewGroup,
                    false
                )
                cvh = DeliveryAddressAdderViewHolder(modelView)
            }
            CheckoutType.ACTION.type -> {
                modelView = inflater.inflate(R.layout.layout_pay_btn_component, viewGroup, false)
                cvh = PaymentBtnViewHolder(modelView)
            }
            CheckoutType.PAY_INFO.type -> {
                modelView = inflater.inflate(R.layout.layout_pay_text_info, viewGroup, false)
                cvh = PayInfoViewHolder(modelView)
            }
            CheckoutType.PAYMENT_STATUS.type -> {
                modelView = inflater.inflate(R.layout.layout_pay_status_compoenent, viewGroup, false)
                cvh = PaymentStatusViewHolder(modelView)
            }
            else -> {
                modelView =
                    inflater.inflate(R.layout.layout_pay_address_component, viewGroup, false)
                cvh = DeliveryAddressAdderViewHolder(modelView)
            }
        }
        return cvh
    }
}
