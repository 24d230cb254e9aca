/*
 * Routes loading statuses: each Error overwrites the shared echec reference, so only the latest
 * one remains, while every other status goes to HomeViewModel.handleLoadingStatus with false as
 * second argument.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.data.repository.LoadingStatus

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class SwitchPlaylistStatusCollector(
    private val echec: Ref.ObjectRef<LoadingStatus.Error?>,
    private val model: HomeViewModel,
) : FlowCollector<LoadingStatus> {
    override suspend fun emit(status: LoadingStatus) {
        if (status is LoadingStatus.Error) {
            echec.element = status
        } else {
            // Les autres états sont transmis à l'accueil, sans message de chargement.
            model.handleLoadingStatus(status, false)
        }
    }
}
