/*
 * A home-screen fragment that shows a tappable piano keypad and a paged list of sheet music.
 * initData builds both lists, starts the user-info and first-page requests, and wires refresh,
 * load-more and search to the view model; the musicListData observer then replaces or appends rows
 * depending on page and keyWord. Each resume clears keyWord and reloads the keypad, which fills
 * pianoKeyList just before the keypad models are set, since key binding and the row breaker read
 * that list. soundManager, created in initData, plays notes and supplies key sizes and colours,
 * and is released in onDestroy.
 */
package com.dranerio.home.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.shiqu.chipslayoutmanager.ChipsLayoutManager
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.ext.observeState
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.setVisible
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.toast
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.PianoKey
import com.dranerio.home.bean.SheetMusicBean
import com.dranerio.home.databinding.FragmentPianoBinding
import com.dranerio.home.ui.activity.MusicDetailActivity
import com.dranerio.home.ui.dialog.HintAddMusicDialog
import com.dranerio.home.ui.viewmodel.HomeViewModel
import com.dranerio.home.utils.PianoKeyUtils

class PianoFragment : ZKBaseFragment<FragmentPianoBinding, HomeViewModel>() {
    /**
     * Passed to every list request; nothing shown assigns it, so it stays null.
     */
    private var type: String? = null
    /**
     * The page last asked for: 1 makes the observer replace the rows, higher values make it
     * append.
     */
    var page = 1
    /**
     * Non-empty means the pending result is a search, which changes how rows are merged and turns
     * load-more off.
     */
    private var keyWord = ""

    var keySetup: BindingAdapter? = null
    var musicSetup: BindingAdapter? = null

    /**
     * Set only in getKeyPadList; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var pianoKeyList: List<PianoKey>

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.fragment_piano

    override fun initVariableId() = BR.viewModel

    /**
     * Created at the start of initData; onDestroy calls release on it, so initData must have run
     * first.
     */
    lateinit var soundManager: PianoKeyUtils
    override fun initData() {
        soundManager = PianoKeyUtils(requireContext())
        // The saved user's id is what the music rows compare with createBy to pick the visibility
        // icon.
        viewModel.getUserInfo()
        observeState(viewModel.getDetailData){
            onSuccess {
                ZKSpUtil.getInstance().userBean = it
            }
        }
        // First page of 10 with an empty keyword, so the observer takes the page == 1 replace
        // path.
        viewModel.getMyResourceList(page, 10, keyWord,type)

        // Pull-to-refresh drops any search and restarts at page 1, so the result replaces the
        // list.
        binding.refreshLayout.setOnRefreshListener {
            keyWord = ""
            binding.etSearch.text.clear()
            page = 1
            viewModel.getMyResourceList(page, 10, keyWord,type)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request; onFailed steps it back so the same page is asked for
            // again.
            page++
            viewModel.getMyResourceList(page, 10, keyWord,type)
        }
        keySetup = setKeysRecyclerView()
        musicSetup = setMusicRecyclerView()

        // A search asks for page 1 with up to 100 matches and leaves the page field alone; the
        // observer resets it.
        binding.tvSearch.singleClick {
            keyWord=binding.etSearch.text.toString()
            if (keyWord.isEmpty()){
                "请输入曲谱名字".toast()
            }
            if (keyWord.isNotEmpty()){
                viewModel.getMusicResourceList( 1, 100, keyWord,type)
            }
        }
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyWord=binding.etSearch.text.toString()
                if (keyWord.isEmpty()){
                    "请输入曲谱名字".toast()
                }
                if (keyWord.isNotEmpty()){
                    viewModel.getMusicResourceList( 1, 100, keyWord,type)
                }
            }
            // Returning true consumes every editor action, not only IME_ACTION_SEARCH.
            true
        }

        observeState(viewModel.musicListData) {
            onSuccess {
                // With no results the list is emptied and the refresh or load-more is stopped. The
                // add-music hint appears only for a search. The return skips the load-more
                // toggling.
                if (it.total==0){
                    musicSetup?.models = it.list
                    binding.refreshLayout.finishRefresh() //加载完成
                    binding.refreshLayout.finishLoadMore()
                    if (keyWord.isEmpty()){

                    }else{
                        HintAddMusicDialog(requireContext()).show()
                    }
                    return@onSuccess
                }
                // A search result forces page to 1 so the branch below replaces rows; e.g. after
                // two load-mores page is 3, and a hit sets it back to 1 instead of appending.
                if (keyWord.isNotEmpty()){
                    page=1
                    musicSetup?.models = it.list
                }
                if (page==1){
                    musicSetup?.models = it.list
                    binding.state.showContent()
                }else{
                    musicSetup?.addModels(it.list)
                }
                binding.refreshLayout.finishRefresh() //加载完成
                binding.refreshLayout.finishLoadMore()
                // Load-more stays off for an empty first page and while a search is shown, since
                // search results arrive as one call.
                if (it.list.isEmpty() && page == 1) {
                    binding.refreshLayout.setEnableLoadMore(false)
                } else {
                    if (keyWord.isNotEmpty()){
                        binding.refreshLayout.setEnableLoadMore(false)
                    }else{
                        binding.refreshLayout.setEnableLoadMore(true)
                    }
                }
            }
            onFailed {
                ("搜索失败：" + it.errorMsg).toast()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // A failed load-more asks for the same page next time.
                if (page > 1) page--
            }
        }
    }
    /**
     * Rows hold at most six keys; the breaker fires at index size - 7, so with 13 keys it fires at
     * index 6.
     */
    private fun setKeysRecyclerView(): BindingAdapter {
        binding.rvKeys.layoutManager = ChipsLayoutManager.newBuilder(requireContext())
            .setChildGravity(Gravity.CENTER_VERTICAL)
            .setScrollingEnabled(false)
            .setMaxViewsInRow(6)
            .setRowBreaker {
                it == pianoKeyList.size - 7
            }
            .setOrientation(1)
            .setRowStrategy(5) // 设置水平方向的居中对齐

            .withLastRow(true) // 设置最后一行也需要保持居中
            .build()

        return binding.rvKeys.setup {
            addType<PianoKey>(R.layout.item_piano)
            onBind {
                val model = getModel<PianoKey>()
                val flMainKeyColor = findView<FrameLayout>(R.id.flMainColor)
                val layoutParams = flMainKeyColor.layoutParams
                val tvOtherKeyColor = findView<TextView>(R.id.tvOtherColor)
                // mutate gives this view its own drawable state, so recolouring one key does not
                // recolour others sharing the background.
                val mainFilled = flMainKeyColor.background?.mutate() as? GradientDrawable
                val otherFilled = tvOtherKeyColor.background?.mutate() as? GradientDrawable
                // Fewer than 5 keys get the getWidth4 width, otherwise getWidth6.
                if (pianoKeyList.size < 5) {
                    layoutParams.width = soundManager.getWidth4()
                    flMainKeyColor.layoutParams = layoutParams
                } else {
                    layoutParams.width = soundManager.getWidth6()
                    flMainKeyColor.layoutParams = layoutParams
                }
                mainFilled?.setColor(Color.parseColor(soundManager.getMainColor(model)))
                otherFilled?.setColor(Color.parseColor(soundManager.getOtherColor(model)))

                tvOtherKeyColor.text = model.name
                // The sound plays on press, not release; returning true for ACTION_DOWN keeps the
                // gesture so the later up or cancel arrives and restores the colour.
                flMainKeyColor.setOnTouchListener { view, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            soundManager.playSound(model)
                            //设置透明色
                            val color = soundManager.getMainColor(model)
                            if (color != null && mainFilled != null) {
                                // Inserts 80 after the first character of the colour, turning e.g.
                                // "#FF0000" into "#80FF0000", the same colour at about half
                                // opacity.
                                mainFilled?.setColor(Color.parseColor("${color[0]}80${color.substring(1)}"))//设置透明色
                            }
                            true
                        }

                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            //设置原先色
                            if (mainFilled != null) {
                                mainFilled?.setColor(Color.parseColor(soundManager.getMainColor(model)))
                            }
                            true
                        }

                        else -> false
                    }
                }

            }
        }
    }

    private fun setMusicRecyclerView() = binding.rvMusic.linear().setup {
        addType<SheetMusicBean>(R.layout.item_music)
        onBind {
            val model = getModel<SheetMusicBean>()
            val tvNum = findView<TextView>(R.id.tvNum)
            val tvName = findView<TextView>(R.id.tvName)
            val tvAuthor = findView<TextView>(R.id.tvAuthor)
            val ivIsPublic = findView<ImageView>(R.id.ivIsPublic)
            val ivFire = findView<ImageView>(R.id.ivFire)
            val ivCollection = findView<ImageView>(R.id.ivCollection)

            val swipeMenuLayout = findView<SwipeMenuLayout>(R.id.swipe)
            val llItem = findView<ConstraintLayout>(R.id.llItem)
            // Swiping is turned off, so a row reacts only to clicks.
            swipeMenuLayout.isSwipeEnable = false
            // The shown number is the model's index in the current list plus one, so the third row
            // reads "3".
            tvNum.text = musicSetup?.models?.indexOf(model)?.plus(1).toString()
            tvName.text = model.title
            tvAuthor.text = model.author
            // The fire icon marks the first three rows.
            ivFire.setVisible(position < 3)
            ivCollection.setVisible(model.state == 2)
            val userId= ZKSpUtil.getInstance().userBean?.id
            val isMine= model.createBy==userId
            val isPublic= model.isPublic==1
            // createBy 0 and public gives the system icon; the user's own rows get public or
            // private icons; everything else, including a private row with createBy 0 or another
            // user's row, gets the other-public icon.
            ivIsPublic.setImageResource(
                if (model.createBy == 0 && isPublic) {
                    R.drawable.ic_system_public
                } else if (isMine && isPublic) {
                    R.drawable.ic_per_public
                } else if (isMine && !isPublic) {
                    R.drawable.ic_per_private
                } else {
                    R.drawable.ic_other_public
                }
            )

            llItem.singleClick {
                // Records a use and shows its error message on failure, without waiting before
                // opening the detail screen with musicId and flag 1.
                viewModel.addMusicUse(id=model.id,{},{
                    ZKToastUtils.show(it.errorMsg)
                })
                startActivity(
                    Intent(context, MusicDetailActivity::class.java)
                        .putExtra(
                            "musicId",
                            model.id
                        ).putExtra("flag", 1)
                )
            }
        }
    }

    private fun getKeyPadList() {
        viewModel.getKeypad()
        // Each resume asks again: the previous observer goes, so each reply is handled once.
        viewModel.keyPadData.removeObservers(this)
        observeState(viewModel.keyPadData) {
            onSuccess {
                val keyPadList = mutableListOf<PianoKey>()
                it.forEach {
                    try {
                        // Empty strings are skipped and names that match no PianoKey constant
                        // throw and are dropped, so the list keeps valid keys in reply order,
                        // duplicates included.
                        val key = if (it.length > 0) PianoKey.valueOf(it) else null
                        if (key != null) {
                            keyPadList.add(key)
                        }
                    } catch (e: IllegalArgumentException) {
                        // 处理无效的键码
                    }

                }
                // Assigned before the models so the binder and row breaker read the new list.
                pianoKeyList=keyPadList
                keySetup?.models = pianoKeyList
            }
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Clearing keyWord makes the next list result count as a normal page rather than a search;
        // the text in etSearch is left as it was.
        keyWord=""
        getKeyPadList()
    }

    override fun onDestroy() {
        super.onDestroy()
        soundManager.release()
    }
}
