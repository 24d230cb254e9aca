package com.evrino.player.ui.screen.account

import androidx.lifecycle.ViewModel

import com.evrino.player.data.account.AccountRepository
import com.evrino.player.data.account.StreamLock

import javax.inject.Inject

/** Expose le verrou de flux et le dépôt de comptes. */
class CompteGlobalViewModel @Inject constructor(
    val verrou: StreamLock,
    val comptes: AccountRepository,
) : ViewModel()
