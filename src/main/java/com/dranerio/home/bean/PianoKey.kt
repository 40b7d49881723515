/*
 * Maps chord names to raw audio resources so each key can play its sound.
 */
package com.dranerio.home.bean

import com.dranerio.home.R

/**
 * soundResId holds a generated Android R.raw resource id, not an index.
 */
enum class PianoKey(val soundResId: Int) {
    F(R.raw.f1),
    Em(R.raw.em1),
    G(R.raw.g1),
    Am(R.raw.am1),
    Bm(R.raw.bm1),
    C(R.raw.c1),
    Dm(R.raw.dm1),
    E7(R.raw.e7),
    D(R.raw.d),
    A(R.raw.a1),
    B(R.raw.b1),
    Cm(R.raw.cm1),
    Fm(R.raw.fm1),
    Gm(R.raw.gm1),
    E(R.raw.e1)
}
