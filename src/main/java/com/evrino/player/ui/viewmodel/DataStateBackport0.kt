/*
 * Declares an empty class with no members or behavior.
 */
package com.evrino.player.ui.viewmodel

class DataStateBackport0
