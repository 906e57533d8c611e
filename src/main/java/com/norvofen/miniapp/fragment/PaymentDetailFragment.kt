/*
 * Builds a payment checkout screen as one RecyclerView list, made of product and price cards,
 * delivery address cards, payment method cards and a pay button. The view model comes from the
 * activity, so address data and payment status are shared with other screens of that activity.
 * Every value emitted by the view model's address data rebuilds the whole list from scratch.
 * Components report taps through onCallBack with a string key. Address edits go through a dialog
 * and then to the view model. Gaps between sections are item decorations, which clearDecoration
 * must remove before each rebuild adds them again.
 */
package com.norvofen.miniapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.everestdb.R
import com.norvofen.everestdb.adapter.AdapterItem
import com.norvofen.everestdb.adapter.AdapterItemInteractionListener
import com.norvofen.everestdb.adapter.ItemAdapter
import com.norvofen.everestdb.adapter.VerticalGapItemDecorator
import com.norvofen.everestdb.databinding.FragmentPaymentDetailBinding
import com.norvofen.miniapp.MiniAppPaymentViewModel
import com.norvofen.miniapp.PayAddressCardType
import com.norvofen.miniapp.Utils
import com.norvofen.miniapp.activity.PaymentStatus
import com.norvofen.miniapp.component.DeliveryAddress
import com.norvofen.miniapp.component.DeliveryAddressAdderComponent
import com.norvofen.miniapp.component.DeliveryAddressComponent
import com.norvofen.miniapp.component.DeliveryAddressItemComponent
import com.norvofen.miniapp.component.PayActionComponent
import com.norvofen.miniapp.component.PayDeliveryAddressTitle
import com.norvofen.miniapp.component.PayTitleComponent
import com.norvofen.miniapp.component.PaymentItem
import com.norvofen.miniapp.component.PaymentMethod
import com.norvofen.miniapp.component.PaymentMethodComponent
import com.norvofen.miniapp.component.PriceComponent
import com.norvofen.miniapp.component.PriceItem
import com.norvofen.miniapp.component.ProductDetailComponent
import com.norvofen.miniapp.pay.Address
import com.norvofen.miniapp.pay.CheckoutType
import com.norvofen.miniapp.pay.DeliveryAddressItem

class PaymentDetailFragment : Fragment(), AdapterItemInteractionListener {
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: ItemAdapter
    private var _binding: FragmentPaymentDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the non-null assertion.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: MiniAppPaymentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding on to a destroyed view
        // hierarchy while it stays alive.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity rather than the fragment, so every fragment of the same activity
        // gets the same instance and sees the same address and status data.
        viewModel = ViewModelProvider(requireActivity()).get(MiniAppPaymentViewModel::class.java)
        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = ItemAdapter()
        recyclerView.adapter = adapter
        // The observer registered next also fires with any value the address data already holds
        // once the view lifecycle starts, so the list can be built twice in a row.
        setItems()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Any emission rebuilds the list, even one with the same addresses.
        viewModel.address.observe(viewLifecycleOwner) {
            setItems()
        }
    }

    private fun setItems() {
        val itemAdapterItems = ArrayList<AdapterItem<*>>()
        // Without this, each rebuild would stack another set of gap decorations on top of the
        // earlier ones.
        clearDecoration()
        itemAdapterItems.add(getProductInfo())
        // Each decoration gets the item count at the moment it is added: 1 after the product card,
        // 2 after the price card, 3 after the address title. With two addresses the count is 6
        // after the address block, and the list ends with 10 items.
        recyclerView.addItemDecoration(
            VerticalGapItemDecorator(
                itemAdapterItems.size,
                30
            )
        )
        itemAdapterItems.add(getPriceInfo())
        recyclerView.addItemDecoration(
            VerticalGapItemDecorator(
                itemAdapterItems.size,
                40
            )
        )
        itemAdapterItems.add(getDeliveryAddressTitle("Deliver To"))
        recyclerView.addItemDecoration(
            VerticalGapItemDecorator(
                itemAdapterItems.size,
                10
            )
        )
        itemAdapterItems.addAll(getDeliveryAddresses())
        recyclerView.addItemDecoration(
            VerticalGapItemDecorator(
                itemAdapterItems.size,
                30
            )
        )
        itemAdapterItems.add(getTitle("Select Payment Method"))
        recyclerView.addItemDecoration(
            VerticalGapItemDecorator(
                itemAdapterItems.size,
                16
            )
        )
        // The payment method card is added twice, each time as a new component.
        itemAdapterItems.add(getPaymentMethodComponent())
        recyclerView.addItemDecoration(
            VerticalGapItemDecorator(
                itemAdapterItems.size,
                12
            )
        )
        itemAdapterItems.add(getPaymentMethodComponent())
        recyclerView.addItemDecoration(
            VerticalGapItemDecorator(
                itemAdapterItems.size,
                30
            )
        )
        itemAdapterItems.add(getPayAction())
        adapter.setItems(itemAdapterItems, false)
    }

    // Removes the gap decorations added by an earlier setItems call
    private fun clearDecoration() {
        // On the first build the adapter is still empty, so nothing is removed; that build is also
        // the first to add decorations.
        if (adapter.itemCount > 0) {
            val decorationCount = recyclerView.itemDecorationCount
            if (decorationCount > 0) {
                var index = decorationCount - 1
                // Walks from the end because each removal shifts the higher indices down.
                while (index >= 0) {
                    recyclerView.removeItemDecorationAt(index)
                    index--
                }
            }
        }
    }

    /**
     * The product and price cards are built from fixed literal values, not from view model data.
     */
    private fun getProductInfo(): AdapterItem<*> {
        val item = PaymentItem(
            "School Fee",
            "https://cdn.example/images/logo.png",
            "Pay the bill, educate your children",
            "Your child fee for Magh, bla bla lagdachha malai ramilo "
        )
        return ProductDetailComponent(item)
    }

    private fun getPriceInfo(): AdapterItem<*> {
        val price = PriceItem("Rs. 1200", "Fee for Magh")
        return PriceComponent(price)
    }

    private fun getTitle(title: String): AdapterItem<PayTitleComponent.ViewHolder> {
        return PayTitleComponent(title)
    }

    private fun getDeliveryAddressTitle(title: String): AdapterItem<PayDeliveryAddressTitle.ViewHolder> {
        return PayDeliveryAddressTitle(title).apply {
            // Registering the fragment as listener is what routes this card's taps into
            // onCallBack; the other builders below do the same.
            setInteractionListener(this@PaymentDetailFragment)
        }
    }

    private fun getDeliveryAddressItem(item: DeliveryAddressItem): AdapterItem<DeliveryAddressItemComponent.ViewHolder> {
        return DeliveryAddressItemComponent(item).apply {
            setInteractionListener(this@PaymentDetailFragment)
        }
    }

    private fun getDeliveryAddressAdderItem(item: DeliveryAddressItem): AdapterItem<DeliveryAddressAdderComponent.ViewHolder> {
        return DeliveryAddressAdderComponent(item).apply {
            this.setInteractionListener(this@PaymentDetailFragment)
        }
    }

    private fun getDeliveryAddress(): AdapterItem<DeliveryAddressComponent.ViewHolder> {
        return DeliveryAddressComponent(
            DeliveryAddress(viewModel.address.value?.data ?: arrayListOf())
        ).apply {
            setInteractionListener(this@PaymentDetailFragment)
        }
    }

    /**
     * Resets checkedAddress to null, then sets it to each checked address in list order, so the
     * last checked one wins; if none is checked it stays null. The first address card is HEADER
     * and the rest are BODY. The adder card is FOOTER after existing addresses, or BOTH when there
     * are none. For example, three addresses give HEADER, BODY, BODY, FOOTER. Null or empty data
     * gives only the adder card with BOTH.
     */
    private fun getDeliveryAddresses(): List<AdapterItem<*>> {
        val list: MutableList<AdapterItem<*>> = ArrayList()
        viewModel.checkedAddress = null
        viewModel.address.value?.data?.takeUnless { it.isEmpty() }?.apply {
            viewModel.address.value?.data?.forEachIndexed { index, address ->
                if (address.isChecked)
                    viewModel.checkedAddress = address
                list.add(
                    getDeliveryAddressItem(
                        DeliveryAddressItem(
                            address,
                            if(index == 0)
                                PayAddressCardType.HEADER
                            else
                                PayAddressCardType.BODY
                        )
                    )
                )
            }
        }
        val newAddress = Address()
        val item = if (viewModel.address.value?.data.isNullOrEmpty()) DeliveryAddressItem(
            newAddress,
            PayAddressCardType.BOTH
        ) else DeliveryAddressItem(newAddress, PayAddressCardType.FOOTER)
        // Marks this card as the add-address entry, unlike the cards for existing addresses.
        item.type = CheckoutType.ADD_DELIVERY_ADDRESS
        list.add(getDeliveryAddressAdderItem(item))
        return list
    }

    private fun getPaymentMethodComponent(): AdapterItem<*> {
        val paymentMethod = PaymentMethod()
        return PaymentMethodComponent()
    }

    private fun getPayAction(): AdapterItem<*> {
        return PayActionComponent("Pay Now").apply { setInteractionListener(this@PaymentDetailFragment) }
    }

    /**
     * Unknown keys are ignored. update_address and select_address do nothing unless data is an
     * Address.
     */
    override fun onCallBack(interaction: String, data: Any?) {
        when (interaction) {
            "new_address" -> alterAddress(null)
            "update_address" -> {
                if (data is Address)
                    alterAddress(data)
            }
            "select_address" -> {
                if (data is Address)
                    viewModel.selectAddress(data)
            }
            "pay_now" -> {
                // postValue applies the status on the main thread later, not during this call.
                viewModel.status.postValue(PaymentStatus.PAYMENT_INITIATION)
            }
        }
    }

    /**
     * With null the dialog starts empty, for a new address. With an address it is prefilled with
     * that address's text for editing.
     */
    private fun alterAddress(address: Address?) {
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme).run {
            val container = FrameLayout(requireContext())
            val editText = EditText(container.context)
            container.addView(editText)
            // Converts 20 dp to whole pixels. The padding applies to the left, top and right only,
            // leaving no bottom padding under the field.
            val margin = with(Utils) { container.context.dpToPx(20) }.toInt()
            container.setPadding(margin, margin, margin, 0)
            setTitle("Enter Delivery Address")
            setView(container)
            address?.let {
                editText.setText(it.address)
            }
            setPositiveButton("Done") { dialog, _ ->
                val input = editText.text.toString()
                // Empty input changes nothing.
                if (input.isNotEmpty()) {
                    // An existing address is changed in place before the view model is told about
                    // it.
                    address?.address = input
                    // A null address, or one whose key is null or empty, is sent as a new Address
                    // built from the input to selectAddress. Only an address with a non-empty key
                    // goes to updateAddress.
                    address?.key.let {
                        if (it == null || it.isEmpty())
                            viewModel.selectAddress(Address(input, true))
                        else address?.let { viewModel.updateAddress(it) }
                    }
                    dialog.dismiss()
                }
            }
            setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            show()
        }
    }
}
