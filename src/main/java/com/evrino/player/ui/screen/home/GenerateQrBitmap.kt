/*
 * Renders the given URL as a QR code bitmap at size 360 through QrCodeUtils.
 */
package com.evrino.player.ui.screen.home

import android.graphics.Bitmap
import com.evrino.player.utils.QrCodeUtils

suspend fun generateQrBitmap(url: String): Bitmap? =
    QrCodeUtils.generateQrCode(url, 360)
