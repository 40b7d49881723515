/*
 * Lists courses and plays the chosen unlocked course in an embedded player while counting watch
 * seconds. initData registers for EventBus events, requests the list and observes two view model
 * states. A loaded list fills the adapter. A loaded course item resets the seconds counter,
 * restarts a one-second Handler tick and starts playback from the saved percentage. Before a class
 * switch, on pause and on an EventImag event, uploadWatchTime writes the previous class's percent
 * into its row and sends it with the counted seconds.
 */
package com.dranerio.home.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import coil.Coil
import coil.request.ImageRequest

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.ext.observeState
import com.dranerio.common.imageloader.ZKCoilRoundCornersTransform
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.setVisible
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.CourseItem
import com.dranerio.home.databinding.FragmentCourseBinding
import com.dranerio.home.event.EventImag
import com.dranerio.home.idealrecorder.utils.Log
import com.dranerio.home.ui.viewmodel.CourseViewModel

import kotlin.math.ceil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CourseFragment : ZKBaseFragment<FragmentCourseBinding, CourseViewModel>() {
    private lateinit var courseData: List<CourseItem>
    private lateinit var setup: BindingAdapter

    /**
     * Id of the class whose watch time is still to be uploaded, where 0 means none. It is set on
     * every unlocked click and cleared only by onEvent.
     */
    private var beforeClassId = 0
    private var currentClassId = 0
    /**
     * Seconds counted by runnable since the latest course item arrived. It is reset to 0 in the
     * courseItem observer.
     */
    private var watchSeconds = 0
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_course
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // Without registration onEvent never receives EventImag.
        EventBus.getDefault().register(this)
        viewModel.getClassVideo()
        observeState(viewModel.courseData) {
            onSuccess {
                // The adapter is rebuilt on each successful load, so setup always holds the rows
                // of the current courseData.
                setup = setCourseRv()
                courseData = it
                setup.models = courseData
            }
        }

        observeState(viewModel.courseItem) {
            onSuccess {
                watchSeconds = 0
                // Dropping any pending tick first keeps a single tick chain, so seconds are not
                // counted twice when a new video starts while the old chain is still posted.
                timeHandler.removeCallbacks(runnable)
                timeHandler.postDelayed(runnable, 1000)
                playVideo(it.title, it.url, it.watchPercent, it.duration)
            }
        }
    }

    private fun setCourseRv(): BindingAdapter {
        return binding.rvCourse.linear().setup {
            addType<CourseItem>(R.layout.item_course)
            onBind {
                val model = getModel<CourseItem>()
                val cover = findView<ImageView>(R.id.ivCourseCover)
                val lock = findView<LinearLayout>(R.id.llLock)
                val title = findView<TextView>(R.id.tvCourseTitle)
                val timeText = findView<TextView>(R.id.tvTime)
                val playIcon = findView<ImageView>(R.id.ivPlay)
                val percent = findView<TextView>(R.id.tvPercent)
                val playBtn = findView<ConstraintLayout>(R.id.cPlay)
                val imageLoader = Coil.imageLoader(cover.context)
                val request = ImageRequest.Builder(cover.context)
                    .transformations(ZKCoilRoundCornersTransform(11, 0))
                    .data(model.imgUrl)
                    .target(cover)
                    .build()
                imageLoader.enqueue(request)
                // The lock overlay shows unless isUnlock is 1.
                lock.setVisible(model.isUnlock != 1) // 是否已解锁
                title.text = model.title
                // duration is in seconds and is split into minutes and remainder, so 135 shows 2
                // and 15.
                timeText.text =
                    getString(R.string.time_min_sec, model.duration / 60, model.duration % 60)
                percent.setVisible(model.watchPercent != 0)
                if (model.watchPercent != 0) {
                    percent.text = getString(R.string.percent, model.watchPercent)
                }
                // The play icon and the play area share this listener. For an unlocked item, the
                // previous class is uploaded before the new video is requested, while
                // beforeClassId and the player position still belong to it. After that, both ids
                // become this item's id. For a locked item, the VIP status is checked: code -1
                // shows a no-permission toast, and any other code reloads the list.
                val clickListener: (View) -> Unit = {
                    if (model.isUnlock == 1) {
                        //已有播放过的视频时，先上传其观看时长
                        if (beforeClassId != 0) {
                            uploadWatchTime {
                                viewModel.getClassVideoInfo(model.id)
                            }
                        } else {
                            viewModel.getClassVideoInfo(model.id)
                        }
                        currentClassId = model.id
                        beforeClassId = currentClassId
                    } else {
                        viewModel.getVipStatus({
                            if (it.code == -1) ZKToastUtils.show(
                                "目前无权限观看"
                            ) else viewModel.getClassVideo()
                        })
                    }
                }
                playIcon.setOnClickListener(clickListener)
                playBtn.setOnClickListener(clickListener)
            }

        }
    }

    /*更新上传视频的观看进度*/
    private fun uploadWatchTime(callback: () -> Unit) {
        // 0 means no class has been played (the list may not even be loaded): nothing to upload.
        if (beforeClassId == 0) return callback()
        // Update only the previous class's row in memory and redraw it. A played class means
        // courseData and setup were set by a successful load.
        courseData.forEachIndexed { index, courseItem ->
            if (courseItem.id == beforeClassId) {
                // The player position is read now, before the next video replaces it.
                courseItem.watchPercent = (getWatchPercent()).toInt()
                setup.notifyItemChanged(index)
            }
        }
        Log.d("countTime", watchSeconds.toString())
        // The result is only logged. callback runs at once and does not wait for this request.
        viewModel.recordHistory(
            beforeClassId,
            (getWatchPercent()).toInt(),
            watchSeconds,
            { Log.d("Watch time upload ", it.code.toString()) },
            { Log.d("Watch time upload fail ", it.errorMsg) })
        callback()
    }

    /**
     * Handler() with no argument uses the looper of the thread that constructs the fragment.
     */
    private val timeHandler = Handler()
    /**
     * Each tick adds a second before the check, then reposts itself after 1000 ms while the
     * fragment is resumed. Once the fragment is not resumed, the chain ends, and only a new course
     * item starts it again.
     */
    private val runnable = object : Runnable {
        override fun run() {
            watchSeconds += 1
            when (!isResumed) {
                true -> return
                else -> timeHandler.postDelayed(this, 1000)
            }
        }
    }

    /*观看进度max100*/
    private fun getWatchPercent(): Long {
        val currentPosition = binding.vv.currentPositionWhenPlaying
        val duration = binding.vv.duration
        // A position equal to a known duration counts as 100. A zero duration (not prepared yet)
        // gives 0 to avoid dividing by zero. Otherwise the value rounds up, so 61 of 120 gives
        // 50.83 and becomes 51, capped at 100.
        val percentage: Long = when (currentPosition == duration && duration != 0L) {
            true -> 100L
            else -> when (duration == 0L) {
                true -> 0L
                else -> ceil((currentPosition / (duration * 1.0)) * 100).toLong()
            }
        }
        return if (percentage > 100) 100 else percentage
    }

    private fun playVideo(title: String, url: String, watchPercent: Int, duration: Int) {
        binding.lineView.visibility = View.VISIBLE
        binding.titleText.visibility = View.VISIBLE
        binding.titleText.text = title


        binding.replaceImage.visibility = View.GONE
        binding.vv.visibility = View.VISIBLE
        // Any other Jzvd player is stopped before this one is set up.
        Jzvd.releaseAllVideos()
        binding.vv.titleTextView?.visibility = View.INVISIBLE
        binding.vv.backButton?.visibility = View.INVISIBLE
        binding.vv.setUp(url, title)
        binding.vv.startVideo()
        // The start offset is in milliseconds, so 40 percent of a 300-second video gives 0.4 × 300
        // × 1000 = 120000.
        binding.vv.seekToInAdvance = (watchPercent * 0.01f * duration * 1000).toLong()

    }

    /**
     * This runs on the main thread because it changes views. The player is hidden and the
     * placeholder is shown. The watch time is uploaded while the ids still name the class, and
     * only then are the players released, the tick stopped and both ids cleared, so a later click
     * uploads nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventImag) {
        binding.lineView.visibility = View.GONE
        binding.titleText.visibility = View.GONE
        binding.vv.visibility = View.GONE
        binding.replaceImage.visibility = View.VISIBLE
        uploadWatchTime {
            JzvdStd.releaseAllVideos()
            timeHandler.removeCallbacks(runnable)
            currentClassId = 0
            beforeClassId = currentClassId
        }
    }


    /**
     * Releasing the player and removing the tick stops further work after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        JzvdStd.releaseAllVideos()
        timeHandler.removeCallbacks(runnable)
    }

    /**
     * The ids are not cleared here, so a later class switch uploads the same class again with the
     * counter as it stands then.
     */
    override fun onFragmentPause() {
        if (beforeClassId != 0) {
            uploadWatchTime { }
        }
        super.onPause()
        // Playback is paused with the Jzvd player.
        JzvdStd.goOnPlayOnPause()
    }

}
