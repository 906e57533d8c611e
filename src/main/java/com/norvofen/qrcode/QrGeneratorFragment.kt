/*
 * A bottom sheet that shows QR data from an activity-scoped QrCodeViewModel: the code as a bitmap,
 * plus name, phone and description. The layout block holding the code can be shared as an image.
 * onCreateDialog opens the sheet fully expanded, and onResume and configuration changes resize the
 * window. onViewCreated reads the view model once, and encodeAsBitmap draws the code at a size
 * tied to screen height.
 */
package com.norvofen.qrcode

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.norvofen.library.autoCleaned
import com.norvofen.library.databinding.FragmentQrGeneratorBinding
import com.norvofen.library.qrcode.QrCodeViewModel
import com.norvofen.library.util.BitmapUtils
import com.norvofen.library.util.Utility
import com.norvofen.library.ui.UiUitils

class QrGeneratorFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the activity, so data that another screen of the same activity puts in this view
     * model is visible here.
     */
    private val qrCodeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(QrCodeViewModel::class.java)
    }

    /**
     * Computed on first use. For example, a screen height of 2000 px gives a 600 × 600 px request.
     */
    private val qrSize by lazy {
        (UiUitils.getScreenHeight() * 0.3).toInt()
    }

    private var binding: FragmentQrGeneratorBinding by autoCleaned()

    private fun onShareClick(view: View) {
        // The llQr block is saved to a cache Uri, and the share runs only when that Uri is
        // non-null.
        Utility.saveViewToCacheUri(binding.llQr, requireActivity())
            ?.let {
                BitmapUtils.shareContent(it, requireActivity())
            }
    }

    fun Fragment.makeToast(text: String, duration: Int = Toast.LENGTH_SHORT) {
        activity?.let {
            Toast.makeText(it, text, duration).show()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setDialogSize()
    }

    private fun setDialogSize() {
        val display: Display? = dialog?.window?.let {
                it.windowManager?.defaultDisplay
            }


        val point = Point()
        display?.getSize(point)
        val width = point.x
        val height = point.y
        // The window takes the full display width and 90% of its height. For example, a 1080 ×
        // 2000 display gives a 1080 × 1800 window, anchored to the bottom.
        dialog?.window?.setLayout(width, (height * 0.9).toInt())
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    @Throws(WriterException::class)
    fun encodeAsBitmap(str: String?): Bitmap? {
        // This throws WriterException if encoding fails. The loop below sizes the image from the
        // matrix's own width and height, not from qrSize.
        val result: BitMatrix = QRCodeWriter().encode(
            str,
            BarcodeFormat.QR_CODE,
            qrSize,
            qrSize
        )
        val w = result.width
        val h = result.height
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            // Pixels are row-major, so the index is y * w + x, which matches the stride w passed
            // to setPixels.
            val offset = y * w
            for (x in 0 until w) {
                pixels[offset + x] = if (result[x, y]) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.behavior.apply {
            // With skipCollapsed set, dragging the sheet down goes straight to hidden instead of
            // stopping at a collapsed height.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
        return dialog
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQrGeneratorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sizing runs here because the dialog window exists by onResume. onConfigurationChanged
        // repeats it after rotation.
        setDialogSize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no QR data the image is left as laid out.
        val data = qrCodeViewModel.qrData?.myQr ?: ""
        if (data.isNotEmpty()) {
            val bitmap = encodeAsBitmap(data)
            binding.qrView.setImageBitmap(bitmap)
        }
        // Text fields are filled only when display info is present; otherwise they keep their
        // layout values.
        qrCodeViewModel.qrData?.displayInfo?.let {
            binding.tvName.text = it.displayName
            binding.tvPhoneNo.text = it.phoneNo
            binding.tvDescription.text = it.descriptionText
        }
        binding.btnShare.setOnClickListener(this::onShareClick)
    }
}
