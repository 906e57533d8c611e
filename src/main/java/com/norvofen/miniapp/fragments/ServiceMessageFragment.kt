/*
 * Turns each service message in the EverestDB collection at the view model's path into rows, in a
 * fixed order. That order is a mini app header, title and text, one row per field, a single media
 * row, then one action row per button. Every emission of the live collection replaces all rows.
 * After the view exists, it registers an observer that marks messages seen whenever unseen items
 * appear, and then asks the view model to load. A private helper builds a complete sample message.
 */
package com.norvofen.miniapp.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.everestdb.EverestDB
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.miniapp.rowcomponent.ActionServiceRowComponent
import com.norvofen.miniapp.rowcomponent.FieldServiceMessageRowComponent
import com.norvofen.miniapp.rowcomponent.HeaderServiceMessageRowComponent
import com.norvofen.miniapp.rowcomponent.MediaServiceMessageRowComponent
import com.norvofen.miniapp.rowcomponent.TextServiceMessageRowComponent
import com.norvofen.miniapp.viewmodel.ServiceMessagesCounterViewModel
import com.norvofen.miniapp.models.MiniApp
import com.norvofen.miniapp.models.ServiceMessage
import com.norvofen.miniapp.models.ServiceMessageButton
import com.norvofen.miniapp.models.ServiceMessageField
import com.norvofen.miniapp.models.ServiceMessageMedium

import java.util.Collections

/**
 * Builds a message with a title, subtitle, two fields, three buttons linking to mini apps, five
 * mixed image, video and YouTube media, media size BIG and a body text.
 */
private fun getFakeServiceMessage(): ServiceMessage {
    val message = ServiceMessage()
    message.title = "We have delivered your order"
    message.subtitle = "Order Status"
    val fields: ArrayList<ServiceMessageField> = ArrayList()
    fields.add(ServiceMessageField("Order Date", "June 10th, 2021"))
    fields.add(ServiceMessageField("Order Amount", "$2.00 USD"))
    message.fields = fields
    val button1 = ServiceMessageButton(
            "View Order Detail",
            "norvofen://app/miniapp/s/foodmandu"
    )
    val button2 = ServiceMessageButton(
            "Order Again",
            "norvofen://app/miniapp/url/https://gifts.calendar.example"
    )
    val button3 = ServiceMessageButton(
            "Rate Order",
            "norvofen://app/miniapp/id/12312323232"
    )
    message.setMiniApp(com.norvofen.miniapp.models.MiniApp("my-id", "Sample Calendar", "https://www.calendar.example/images/calendar.png"))
    message.buttons = arrayListOf(button1, button2, button3)
    val medias: MutableList<ServiceMessageMedium> = ArrayList()
    medias.add(ServiceMessageMedium(
        "https://images.unsplash.com/photo-1504674900247-0877df9cc836?ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&ixlib=rb-1.2.1&auto=format&fit=crop&w=1650&q=80",
        ServiceMessageMedium.MediumType.IMAGE,
        "",
        "Image 1",
        "",
        1.0
    ))
    medias.add(ServiceMessageMedium(
            "https://uploads.gifts.calendar.example/files/1ceecd602011e13363f5ba1608110a45",
            ServiceMessageMedium.MediumType.VIDEO,
            "https://media.calendar.example/gifts-public/gifts_video_placeholder.png",
            "Video 2",
            "",
            1.6
    ))
    medias.add(ServiceMessageMedium(
        "https://images.unsplash.com/photo-1498837167922-ddd27525d352?ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&ixlib=rb-1.2.1&auto=format&fit=crop&w=1650&q=80",
        ServiceMessageMedium.MediumType.IMAGE,
        "",
        "Image 3",
        "",
        0.6
    ))
    medias.add(ServiceMessageMedium(
        "https://images.unsplash.com/photo-1607878455883-08baf3a6ad2b?ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&ixlib=rb-1.2.1&auto=format&fit=crop&w=668&q=80",
        ServiceMessageMedium.MediumType.IMAGE,
        "",
        "Image 3",
        "https://www.yahoo.com",
        1.22
    ))
    medias.add(ServiceMessageMedium(
            "https://www.youtube.com/watch?v=NBXDTaSlOUo",
            ServiceMessageMedium.MediumType.YOUTUBE,
            "https://i.ytimg.com/vi/c_ry27FKheo/hqdefault.jpg?sqp=-oaymwEcCPYBEIoBSFXyq4qpAw4IARUAAIhCGAFwAcABBg==&rs=AOn4CLBLzc5i-lNGSwoM2zke9rbVkbmLSw",
            "Video 2",
            "",
            1.6
    ))
    // Shuffling makes the media order differ between calls, so each built message can lay out
    // differently.
    Collections.shuffle(medias)
    message.setMedia(medias)
    val mediaSizes: MutableList<ServiceMessage.MediaSize> = ArrayList()
    mediaSizes.add(ServiceMessage.MediaSize.SMALL)
    mediaSizes.add(ServiceMessage.MediaSize.MEDIUM)
    mediaSizes.add(ServiceMessage.MediaSize.BIG)
    Collections.shuffle(mediaSizes)
    message.mediaSize = ServiceMessage.MediaSize.BIG
    message.text =
            "As Mother's Day approaches and we wax nostalgic over fond maternal memories, an old song comes to my mind. With lyrics by Howard Johnson and music by Theodore Morse, the song \"M is for the Million Things She Gave Me\" debuted in 1915"
    return message
}

/**
 * The user's service messages, newest state from the backend, each as its mini app's header, its
 * title, text, fields, media and action buttons; showing them marks the first unseen one seen.
 */
class ServiceMessageFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = RecyclerView(inflater.context).apply {
        layoutManager = LinearLayoutManager(inflater.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(requireActivity())[
            ServiceMessagesCounterViewModel::class.java]
        val adaptor = EasyMultiRowAdaptor(this)
        (view as RecyclerView).adapter = adaptor
        // Null data renders as no rows. A message with a mini app, text, two fields, three media
        // and two buttons gives seven rows: header, text, two fields, one media, two actions.
        EverestDB.getInstance().collection(viewModel.path)
            .asLiveCollection(ServiceMessage::class.java).observe(viewLifecycleOwner) { resource ->
                adaptor.setItems(resource.data.orEmpty().flatMap { message ->
                    listOfNotNull(message.miniApp?.let {
                        HeaderServiceMessageRowComponent().apply {
                            // Missing logo, subtitle, title, name or key become empty strings, so
                            // the header always gets five non-null values.
                            item = HeaderServiceMessageRowComponent.HeaderData(
                                it.logo ?: "", message.subtitle ?: "", message.title ?: "", it.name ?: "", message.key ?: "")
                        }
                    }) + listOf(message.title.takeIf { message.miniApp == null }, message.text).filterNotNull().map {
                        // The title gets its own text row only when there is no mini app, because
                        // the header already shows it; a null title or text adds no row.
                        TextServiceMessageRowComponent().apply { item = it }
                    } + message.fields.orEmpty().map {
                        FieldServiceMessageRowComponent().apply { item = it }
                    } + listOfNotNull(message.media?.takeIf { it.isNotEmpty() }?.let {
                        // All media share one row sized by mediaSize; a null or empty media list
                        // adds no row.
                        MediaServiceMessageRowComponent(requireActivity(), message.mediaSize).apply { items = it }
                    }) + message.buttons.orEmpty().map {
                        ActionServiceRowComponent(requireActivity()).apply {
                            // Each button is paired with the message's mini app id, or an empty
                            // string when the message has none.
                            item = ActionServiceRowComponent.Item(it, message.miniApp?.id ?: "")
                        }
                    }
                })
            }
        // updateToSeen marks from unseenItems, which holds a value only while observed
        viewModel.unseenItems.observe(viewLifecycleOwner) { if (it.isNotEmpty()) viewModel.updateToSeen() }
        // Called last, after both observers are attached; it runs on each view creation, so
        // returning to this view loads again.
        viewModel.load()
    }
}
