package com.evrino.player.data.network

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.DecodeSequenceMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeToSequence
import java.io.InputStream

/**
 * Flux Xtream : streaming JSON (kotlinx.serialization) + lots paresseux + callback async.
 */
object LectureFluxXtream {

    /**
     * Décode un tableau JSON : liste d’objets `T` lus un par un, puis lots de [tailleLot].
     * Chaque lot déclenche [auTraiterLot] (suspend) — déroulement séquentiel, pas du multithreading.
     *
     * @param fluxJson : entrée JSON, un tableau d’objets
     * @param deserialiseur : désérialiseur d’un élément du tableau
     * @return nombre total d’éléments lus
     */
    @OptIn(ExperimentalSerializationApi::class)
    suspend fun <T> Json.parLots(
        fluxJson: InputStream,
        deserialiseur: DeserializationStrategy<T>,
        tailleLot: Int = 500,
        auTraiterLot: suspend (lot: List<T>, indexDebutLot: Int) -> Unit,
    ): Int {
        val flux = this.decodeToSequence(fluxJson, deserialiseur, DecodeSequenceMode.ARRAY_WRAPPED)
        val iterateur = flux.iterator()
        val tampon = ArrayList<T>(tailleLot)
        var total = 0
        while (iterateur.hasNext()) {
            tampon.add(iterateur.next())
            if (tampon.size == tailleLot) {
                // Pass a copy, because the buffer is cleared and refilled next, which would empty
                // a list the callback kept.
                auTraiterLot(ArrayList(tampon), total)
                // Advance after the call so indexDebutLot is the batch's first position: 0, 500,
                // 1000.
                total += tampon.size
                tampon.clear()
            }
        }
        // Flush the remainder: 1203 items in batches of 500 give 500, 500, then 203 here.
        if (tampon.isNotEmpty()) {
            auTraiterLot(ArrayList(tampon), total)
            total += tampon.size
        }
        return total
    }
}
