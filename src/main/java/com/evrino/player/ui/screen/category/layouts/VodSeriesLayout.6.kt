package com.evrino.player.ui.screen.category.layouts
