/*
 * Holds a file being uploaded, its progress state and local path.
 */
package com.norvofen.doctorSewa.rowComponent

import androidx.annotation.Keep
import java.io.File

@Keep
data class UploadingFile(
        var file: File?,
        var progressState: ProgressState,
        var localPath: String?
)
