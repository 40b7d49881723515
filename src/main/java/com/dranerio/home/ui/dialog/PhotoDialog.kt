/*
 * Lets the user take a photo, pick one gallery image, or choose a default, then hands one string
 * to photoListener. Before opening the camera or gallery, each button checks its runtime
 * permission. If the permission is missing, a CommonDialog explains the request, and its confirm
 * opens the picker directly. Opening a picker dismisses this dialog, and the PictureSelector
 * callback delivers the path later.
 */
package com.dranerio.home.ui.dialog

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zhilehuo.home.picture.ImageFileCompressEngine
import com.dranerio.common.utils.singleClick
import com.dranerio.home.picture.engine.GlideEngine
import com.dranerio.home.R
import java.io.FileNotFoundException

class PhotoDialog(
    var mContext: Context,
    private var hintContent: String = "",
    private val showDefault: Boolean = false,
    private val photoListener: (String) -> Unit,
) :
    BaseFullPaddingBottomDialog(mContext) {
    override fun layoutId(): Int {
        // The layouts differ, so views are looked up with ?. and any view absent from the chosen
        // layout gets no listener.
        return if (showDefault) R.layout.dialog_photo_default_header else R.layout.dialog_photo
    }

    override fun init() {
        // Back or an outside tap closes the dialog without calling photoListener.
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        initView(mContext)

    }

    private fun initView(context: Context) {
        findViewById<TextView>(R.id.tvCancel)?.let {
            it.singleClick {
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tvPhoto)?.let {
            it.singleClick {
                if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    //有权限
                    photo(context)
                } else {
                    //无权限,先弹窗说明
                    val content = "音符乐园申请访问\n存储权限$hintContent"
                    // The trailing lambda is sureClick, so only confirm opens the gallery. Cancel
                    // leaves this dialog showing.
                    CommonDialog(context, content) {
                        photo(context)
                    }.show()
                }
            }
        }
        findViewById<TextView>(R.id.tvCamera)?.let {
            it.singleClick {
                if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    //有权限
                    camera(context)
                } else {
                    //无权限,先弹窗说明
                    val content = "音符乐园申请访问\n相机权限$hintContent"
                    CommonDialog(context, content) {
                        camera(context)
                    }.show()

                }
            }
        }
        findViewById<TextView>(R.id.tvDefault)?.let {
            it.singleClick {
                dismiss()
                // Reports an empty string instead of a file path.
                photoListener("")
            }
        }
    }

    private fun camera(context: Context) {
        // Dismisses before the camera opens, so the result arrives after this dialog is gone.
        dismiss()
        PictureSelector.create(context).openCamera(SelectMimeType.ofImage())
            .setCompressEngine(ImageFileCompressEngine()).forResult(object :
                OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    val list = try {
                        // Prefers compressPath and falls back to realPath when it is empty. If
                        // mapping throws FileNotFoundException, every entry uses sandboxPath
                        // instead.
                        result.map { if (it!!.compressPath.isNullOrEmpty()) it.realPath else it.compressPath }.toMutableList()
                    } catch (e: FileNotFoundException) {
                        //改用沙盒路径
                        result.map { it!!.sandboxPath }.toMutableList()
                    }
                    // Only the first path is reported, and list[0] throws on an empty result.
                    photoListener(list[0])
                }

                // Cancelling the picker reports nothing to photoListener.
                override fun onCancel() {
                }
            })
    }

    private fun photo(context: Context) {
        dismiss()
        // Limits the gallery to one image with the camera tile hidden, matching the single path
        // reported.
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .setCompressEngine(ImageFileCompressEngine())
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    val list = try {
                        // Uses the same path choice as the camera result: compressed, then real,
                        // then sandbox.
                        result.map { if (it!!.compressPath.isNullOrEmpty()) it.realPath else it.compressPath }.toMutableList()
                    } catch (e: FileNotFoundException) {
                        //改用沙盒路径
                        result.map { it!!.sandboxPath }.toMutableList()
                    }
                    photoListener(list[0])
                }

                override fun onCancel() {
                }
            })
    }

}
