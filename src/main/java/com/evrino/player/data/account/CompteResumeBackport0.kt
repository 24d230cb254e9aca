package com.evrino.player.data.account
