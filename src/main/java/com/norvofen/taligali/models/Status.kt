package com.norvofen.taligali.models

/** Where a user story stands: written, being uploaded, failed, or uploaded. */
enum class Status {
    INACTIVE, UPLOADING, ERROR, UPLOADED
}
