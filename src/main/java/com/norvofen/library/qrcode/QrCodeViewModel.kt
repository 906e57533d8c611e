/*
 * Holds state for the QR scanner screen: the scanner type and optional QR data given at creation,
 * a flash flag kept only in memory, and a beep setting stored through the preference manager.
 * Callers get it through get, which passes a factory so the constructor arguments reach the new
 * instance. A later call with the same owner returns the existing instance, still holding its
 * first arguments.
 */
package com.norvofen.library.qrcode

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.norvofen.library.HamroApplicationBase
import com.norvofen.library.util.HamroPreferenceManager
import com.norvofen.qrcode.ScannerType

class QrCodeViewModel(val app : Application, val scannerType : ScannerType, val qrData : QrData?) : AndroidViewModel(app){

    companion object {
        const val IS_BEEP_ON = "IS_BEEP_ON"
        fun get(owner: ViewModelStoreOwner, app: Application,scannerType : ScannerType,qrData : QrData?) : QrCodeViewModel {
            return ViewModelProvider(owner, object : ViewModelProvider.Factory{
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return if(modelClass == QrCodeViewModel::class.java){
                        QrCodeViewModel(app,scannerType,qrData) as T
                    }else {
                        throw IllegalStateException()
                    }
                }
            })[QrCodeViewModel::class.java]
        }
    }

    var isFlashOn: Boolean = false
    private val hamroPreferenceManager: HamroPreferenceManager by lazy {
        HamroPreferenceManager(HamroApplicationBase.getInstance())
    }


    /**
     * Reads the stored flag, with true passed as the default when nothing has been saved.
     */
    fun isBeepOn() = hamroPreferenceManager.getBooleanValue(IS_BEEP_ON, true)

    fun setBeepOn(value: Boolean) {
        hamroPreferenceManager.saveValue(IS_BEEP_ON, value)
    }

}
