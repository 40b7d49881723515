/*
 * Pairs a mutable list of sheet music records with a total count that is stored separately, so the
 * two can differ.
 */
package com.dranerio.home.bean

data class SheetMusicListBean (
    val list: MutableList<SheetMusicBean>,
    val total: Int
)
