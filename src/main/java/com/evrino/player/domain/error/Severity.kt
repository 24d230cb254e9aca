package com.evrino.player.domain.error

/** NOTICE = information non bloquante ; BLOCKING = empêche l'action. */
enum class Severity { BLOCKING, NOTICE }
