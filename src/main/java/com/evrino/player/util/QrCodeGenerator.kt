package com.evrino.player.util

import android.graphics.Bitmap
import com.evrino.player.utils.QrCodeUtils

/** QR code carré de [size] pixels pour [text] ; null si le texte ne tient pas. */
object QrCodeGenerator {
    fun generate(text: String, size: Int): Bitmap? = QrCodeUtils.generateQrCode(text, size)
}
