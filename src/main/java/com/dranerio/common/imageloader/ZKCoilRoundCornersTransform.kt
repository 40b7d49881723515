/*
 * Rounds the corners of a loaded bitmap for Coil by drawing the input through a shader into a
 * pooled bitmap of the same size.
 */
package com.dranerio.common.imageloader

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import coil.bitmap.BitmapPool
import coil.size.Size
import coil.transform.Transformation

/**
 * Coil 圆角变换：四个角按 radius（dp）裁成圆角，图片四周留出 margin（px）的透明边
 */
class ZKCoilRoundCornersTransform(
    private val radius: Int,
    private val margin: Int
) : Transformation {

    /**
     * The key holds radius and margin, so Coil never reuses a cached result across different
     * settings.
     */
    override fun key(): String {
        return "${ZKCoilRoundCornersTransform::class.java.name}-$radius-$margin"
    }

    override suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap {
        val output = pool.get(input.width, input.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        paint.shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // dp to px: radius 8 at density 3.0 gives 24px.
        val radiusPx = radius * Resources.getSystem().displayMetrics.density
        // The shader is not scaled and the rect is inset: a 100x100 input with margin 5 draws from
        // 5,5 to 95,95, so the outer 5px of the image is cut off rather than shrunk.
        val rect = RectF(
            margin.toFloat(),
            margin.toFloat(),
            (input.width - margin).toFloat(),
            (input.height - margin).toFloat()
        )
        Canvas(output).drawRoundRect(rect, radiusPx, radiusPx, paint)
        return output
    }
}
