/*
 * Shows a paged list of sheet music from HomeViewModel and lets the user search it.
 * Pull-to-refresh and the first load ask for page 1 with 10 items, load-more asks for the next
 * page, and search asks for one page of 100 matches. Every result arrives through the observer on
 * musicListData, which uses the shared page and keyWord fields to decide whether to replace or
 * append rows and whether load-more stays on. Each row's click opens the detail screen and reports
 * a use of that sheet.
 */
package com.dranerio.home.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.ext.observeState
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.setVisible
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.toast
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.SheetMusicBean
import com.dranerio.home.databinding.FragmentMusicBinding
import com.dranerio.home.ui.activity.AddMusicActivity
import com.dranerio.home.ui.activity.MusicDetailActivity
import com.dranerio.home.ui.dialog.HintAddMusicDialog
import com.dranerio.home.ui.viewmodel.HomeViewModel

/**
 * @Description: 曲谱
 */
class MusicFragment : ZKBaseFragment<FragmentMusicBinding, HomeViewModel>() {
    /**
     * The adapter built by setMusicRecyclerView; onBind reads its models to number the rows.
     */
    var musicSetup: BindingAdapter? = null
    /**
     * Page number starting at 1: load-more raises it before requesting, and a failed request
     * lowers it again.
     */
    var page = 1
    /**
     * A non-empty value means search mode: results replace the list, load-more is turned off, and
     * an empty result opens HintAddMusicDialog.
     */
    var keyWord = ""

    private var type: String? = null

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_music
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        viewModel.getMusicResourceList(page, 10, keyWord, type)
        binding.refreshLayout.setOnRefreshListener {
            // Leaving search mode before the request lets the result replace the list and turn
            // load-more back on.
            keyWord=""
            binding.etSearch.text.clear()
            page=1
            viewModel.getMusicResourceList(page, 10, keyWord, type)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            viewModel.getMusicResourceList(page, 10, keyWord, type)
        }
        // Assigned before the observer is registered, so results always have an adapter to fill.
        musicSetup = setMusicRecyclerView()


        binding.ivAddMusic.singleClick {
            startActivity(Intent(mActivity, AddMusicActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
        }
        binding.tvSearch.singleClick {
            keyWord = binding.etSearch.text.toString()
            if (keyWord.isEmpty()) {
                toast("请输入曲谱名字")
            }
            if (keyWord.isNotEmpty()) {
                // Search always asks for page 1 with 100 items and leaves the page field alone;
                // the result handler resets page to 1 because keyWord is set.
                viewModel.getMusicResourceList(1, 100, keyWord, type)
            }
        }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    keyWord = binding.etSearch.text.toString()
                    if (keyWord.isEmpty()) {
                        toast("请输入曲谱名字")
                    }
                    if (keyWord.isNotEmpty()) {
                        viewModel.getMusicResourceList(1, 100, keyWord, type)
                    }
                }
            }
            // Returning true consumes every editor action, not only the search action.
            return@setOnEditorActionListener true
        }

        observeState(viewModel.musicListData) {
            onSuccess {
                // With a total of 0 the rows are still replaced by the returned list and both
                // loading spinners stop; the dialog opens only for a search.
                if (it.total==0){
                    musicSetup?.models = it.list
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    if (keyWord.isNotEmpty()){
                        HintAddMusicDialog(requireContext()).show()
                    }
                }else{
                    // Example: after loading up to page 3 a search sets page back to 1, so the
                    // matches replace the list and the content state is shown.
                    if (keyWord.isNotEmpty()){
                        page=1
                        musicSetup?.models = it.list
                    }
                    if (page == 1) {
                        musicSetup?.models = it.list
                        binding.state.showContent()
                    } else {
                        musicSetup?.addModels(it.list)
                    }
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // Example: an empty first page or any search turns load-more off, and a normal
                    // non-empty page 2 turns it on.
                    if (it.list.isEmpty() && page == 1) {
                        binding.refreshLayout.setEnableLoadMore(false)
                    } else if (keyWord.isNotEmpty()){
                        binding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true)
                    }
                }

            }
            onFailed {
                toast("搜索失败：${it.errorMsg}")
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // A failed load-more asks for the same page next time.
                if (page > 1) page--
            }
        }
    }

    /**
     * 设置曲谱列表
     */
    private fun setMusicRecyclerView() = binding.rvMusic.linear().setup {
        addType<SheetMusicBean>(R.layout.item_music)
        onBind {
            val itemData = getModel<SheetMusicBean>()

            val tvNum = findView<TextView>(R.id.tvNum)
            val tvName = findView<TextView>(R.id.tvName)
            val tvAuthor = findView<TextView>(R.id.tvAuthor)
            val ivIsPublic = findView<ImageView>(R.id.ivIsPublic)
            val ivFire = findView<ImageView>(R.id.ivFire)
            val ivCollection = findView<ImageView>(R.id.ivCollection)
            val swipeMenuLayout = findView<SwipeMenuLayout>(R.id.swipe)

            swipeMenuLayout.isSwipeEnable = false

            // The 1-based number comes from the item's index in the adapter's model list.
            tvNum.text = musicSetup?.models?.indexOf(itemData)?.plus(1).toString()
            tvName.text = itemData.title
            tvAuthor.text = itemData.author
            val llItem = findView<ConstraintLayout>(R.id.llItem)

            // The fire icon marks only the first three rows by adapter position.
            ivFire.setVisible(position < 3)


            ivCollection.setVisible(itemData.state == 2)
            val userId = ZKSpUtil.getInstance().userBean?.id
            //是否自己的
            val flag = (itemData.createBy == userId)
            val public = (itemData.isPublic == 1)
            // Checked in order: createBy 0 and public gives the system icon, the current user's
            // public sheet gives the personal public icon, the user's other sheets give the
            // private icon, and anything else gives the other icon.
            ivIsPublic.setImageResource(
                //系统公开
                if (itemData.createBy == 0 && public)
                    R.drawable.ic_system_public
                else if (flag && public)
                //个人公开
                    R.drawable.ic_per_public
                //个人私有
                else if (flag)
                    R.drawable.ic_per_private
                else
                //其他
                    R.drawable.ic_other_public
            )
            llItem.singleClick {
                startActivity(
                    Intent(context, MusicDetailActivity::class.java)
                        .putExtra("musicId", itemData.id)
                        .putExtra("flag", 2)
                )
                // Records the use after launching the detail screen; success does nothing and
                // failure shows the error message.
                viewModel.addMusicUse(itemData.id, {}, {
                    ZKToastUtils.show(it.errorMsg)
                })
            }
        }

    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Each resume leaves search mode so the next result is handled as normal paging; the
        // search box text is not cleared here.
        keyWord=""
    }
}
