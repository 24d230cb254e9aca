package com.evrino.player.ui.screen.account

import android.graphics.Bitmap
import com.evrino.player.utils.QrCodeUtils

/** Génère le bitmap (512 px) du QR code de l'étape [e]. */
internal suspend fun qrBitmap(e: EtapeCompte.Qr): Bitmap? = QrCodeUtils.generateQrCode(e.url, 512)
