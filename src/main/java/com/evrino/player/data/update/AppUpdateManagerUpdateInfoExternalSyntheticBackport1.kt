package com.evrino.player.data.update

/**
 * Classe synthétique de backport D8, sans contenu.
 */
public class AppUpdateManagerUpdateInfoExternalSyntheticBackport1 {
}
