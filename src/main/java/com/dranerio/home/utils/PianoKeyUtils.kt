/*
 * Supplies per-key colors, column widths and sounds for piano keys. Construction reads the screen
 * width to compute pixel widths for six or four columns, and loads one sound per PianoKey into a
 * shared SoundPool indexed by the key's ordinal. playSound looks that index up, and release frees
 * the pool, so release must come after the last playSound.
 */
package com.dranerio.home.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.util.TypedValue
import com.dranerio.home.bean.PianoKey

class PianoKeyUtils(context: Context) {
    private val soundPool: SoundPool
    /**
     * Maps each key's ordinal to the sound ID that SoundPool.load returned for it.
     */
    private val soundMap: MutableMap<Int, Int> = mutableMapOf()
    private val keyMainColorMap: Map<PianoKey, String> = mapOf(
        PianoKey.F to "#DA787B",
        PianoKey.Em to "#5BA7BF",
        PianoKey.G to "#CC9E15",
        PianoKey.Am to "#29A87C",
        PianoKey.Bm to "#46A9F5",
        PianoKey.C to "#697AE3",
        PianoKey.Dm to "#B893D8",
        PianoKey.E7 to "#DC892F",
        PianoKey.D to "#CFAC6A",
        PianoKey.A to "#87B693",
        PianoKey.B to "#7BBCB4",
        PianoKey.Cm to "#ACCD75",
        PianoKey.Fm to "#F1A383",
        PianoKey.Gm to "#7DA0CD",
        PianoKey.E to "#62AC4B"
    )

    private val keyOtherColorMap: Map<PianoKey, String> = mapOf(
        PianoKey.F to "#FFE0E1",
        PianoKey.Em to "#D5EDF4",
        PianoKey.G to "#FFF6DB",
        PianoKey.Am to "#E3FFDB",
        PianoKey.Bm to "#CDE8FE",
        PianoKey.C to "#EBEDFF",
        PianoKey.Dm to "#F5E9FF",
        PianoKey.E7 to "#FFE6CC",
        PianoKey.D to "#FFE6B8",
        PianoKey.A to "#E2F5E7",
        PianoKey.B to "#E7FAFF",
        PianoKey.Cm to "#EEFFEE",
        PianoKey.Fm to "#FDDED2",
        PianoKey.Gm to "#D4E1F1",
        PianoKey.E to "#D8F4CF"
    )
    /**
     * Both color getters return null for a key absent from their map.
     */
    fun getMainColor(key: PianoKey) = keyMainColorMap[key]
    fun getOtherColor(key: PianoKey) = keyOtherColorMap[key]

    /**
     * Screen width less 84dp is split into six columns, converted to pixels and truncated; e.g.
     * 360dp at density 2 gives (360 - 84) / 6 = 46dp, which is 92px.
     */
    private val widthInPx6 = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        (getScreenWidthInDp(context) - 84f) / 6,
        context.resources.displayMetrics
    ).toInt()

    private val widthInPx4 = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        (getScreenWidthInDp(context) - 84f) / 4,
        context.resources.displayMetrics
    ).toInt()

    fun getWidth6(): Int {
        return widthInPx6
    }

    fun getWidth4(): Int {
        return widthInPx4
    }


    init {
        // At most five sounds play at the same time.
        soundPool = SoundPool.Builder().setMaxStreams(5)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            .build()

        // Loading is asynchronous, so a key played right after construction may stay silent.
        PianoKey.values().forEach { key ->
            soundMap[key.ordinal] = soundPool.load(context, key.soundResId, 1)
        }
    }

    fun playSound(key: PianoKey) {
        // Plays at full volume on both channels, with priority 0, no loop and normal rate.
        soundMap[key.ordinal]?.let { soundId ->
            soundPool.play(soundId, 1f, 1f, 0, 0, 1f)
        }
    }

    fun release() {
        soundPool.release()
    }

    /**
     * Converts the pixel width to dp; e.g. 1080px at density 3 is 360dp.
     */
    fun getScreenWidthInDp(context: Context): Float {
        val displayMetrics = context.resources.displayMetrics
        return displayMetrics.widthPixels / displayMetrics.density
    }

}
