package com.norvofen.qrcode

/**
 * What a QR screen is for: the app's QR codes, or paying (QrLinkParser's QR and pay links).
 */
enum class ScannerType { QR, PAY }
