package com.evrino.player.data.database;
