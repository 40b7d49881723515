/*
 * Shows a paged list of sheet music from getMyResourceList, with pull-to-refresh, load-more and a
 * swipe menu for each row. initData asks for page 1 and observes musicListData. On page 1 the rows
 * are replaced, and on later pages the new rows are appended. Edit, delete and visibility actions
 * open another activity through launcher, after saving the row's position in currentPosition and
 * its id in currentMusicId. The launcher callback reads those two fields and the returned
 * "returnedKey" value, then changes sheet and rebinds only the affected rows.
 */
package com.dranerio.home.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.observeState
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.setVisible
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.toast
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.SheetMusicBean
import com.dranerio.home.databinding.ActivityMyMusicBinding
import com.dranerio.home.ui.viewmodel.HomeViewModel

class MyMusicActivity : ZKBaseActivity<ActivityMyMusicBinding, HomeViewModel>() {
    /**
     * Adapter position of the row whose action last opened another activity. The launcher callback
     * updates or removes the row at this position, so it must be set before each launch.
     */
    private var currentPosition=0
    /**
     * Id of that same row, used to find the matching item in sheet when a "public", "private" or
     * "edit" result comes back.
     */
    private var currentMusicId=0
    private var musicSetup: BindingAdapter? = null
    /**
     * The list given to the adapter when page 1 loads. Delete, visibility and edit results change
     * its items in place.
     */
    private var sheet: MutableList<SheetMusicBean>? =null
    /**
     * Page number for getMyResourceList, starting at 1. Refresh resets it to 1, load-more raises
     * it by one, and a failed load-more lowers it again.
     */
    private var page=1

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_music
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // Each request asks for 10 rows of the current page. The same call serves the first load,
        // refresh and load-more.
        viewModel.getMyResourceList(page, 10, "", null)
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            viewModel?.getMyResourceList(page, 10, "", null)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            viewModel?.getMyResourceList(page, 10, "", null)
        }
        binding.TopBar.baseTvTitle.text = "我的乐谱"
        binding.TopBar.baseTvTitle.setTextColor(Color.WHITE)
        binding.TopBar.baseIvBack.setImageResource(R.drawable.ic_white_back)
        binding.TopBar.baseIvBack.singleClick { finish() }
        // The adapter is built before observing, because onSuccess writes rows through musicSetup
        // with safe calls, and results arriving while it is null would be dropped.
        musicSetup=setMusicRecyclerView()
        observeState(viewModel.musicListData) {
            onSuccess {
                // The toast is only a notice. The list from the reply is still applied below.
                if (it.total==0){
                    toast("暂无乐谱")
                }
                // Page 1 replaces all rows, as after a refresh. Any later page is added after the
                // rows already shown.
                if (page==1){
                    sheet=it.list
                    musicSetup?.models=sheet
                    binding.state.showContent()
                }else{
                    musicSetup?.addModels(it.list)
                }
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // Load-more is turned off only when the first page comes back empty. A non-empty
                // first page, or any later page even if empty, turns it back on.
                if (it.list.isEmpty()&&page==1){
                    binding.refreshLayout.setEnableLoadMore(false)
                }else{
                    binding.refreshLayout.setEnableLoadMore(true)
                }
            }
            onFailed {
                toast(it.errorMsg)
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // A failed load-more asks for the same page next time.
                if (page > 1) page--
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. Results other than RESULT_OK are ignored.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val returnedResult = result.data?.getStringExtra("returnedKey")
                when (returnedResult) {
                    "delete" -> {
                        // Removes by the saved position, so this relies on the row still being at
                        // currentPosition when the other activity returns.
                        sheet?.removeAt(currentPosition)
                        musicSetup?.let {setup->
                            setup.notifyItemRemoved(currentPosition)
                            // Rebinds every row from the removed one to the end, so their tvNum
                            // labels, computed from indexOf, move down by one.
                            setup.notifyItemRangeChanged(currentPosition, setup.itemCount - currentPosition)
                        }
                    }
                    "public" -> {
                        // Finds the item by id but rebinds the row at currentPosition. "public"
                        // sets isPublic to 1 and "private" sets it to 0, which changes both the
                        // icon and the button text on rebind.
                        sheet?.forEach { item ->
                            if (item.id == currentMusicId) {
                                item.isPublic=1
                                musicSetup?.notifyItemChanged(currentPosition)
                            }
                        }
                    }
                    "private" -> {
                        sheet?.forEach { item ->
                            if (item.id == currentMusicId) {
                                item.isPublic=0
                                musicSetup?.notifyItemChanged(currentPosition)
                            }
                        }
                    }
                    "edit"->{
                        sheet?.forEach {item->
                            if (item.id==currentMusicId){
                                // Fetches the edited sheet again, and on success copies its
                                // visibility, title and author onto the matching local item.
                                viewModel.getMusicResourceInfo(currentMusicId)
                                // Only this edit's row takes the reply.
                                viewModel.musicInfoData.removeObservers(this@MyMusicActivity)
                                observeState(viewModel.musicInfoData){
                                    onSuccess { backIt->
                                        item.isPublic = backIt.isPublic
                                        item.title = backIt.title
                                        item.author = backIt.author
                                        musicSetup?.notifyItemChanged(currentPosition)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    private fun setMusicRecyclerView(): BindingAdapter {
        return binding.rvMusic.linear().setup {
            // Every SheetMusicBean uses the single item_music row layout.
            addType<SheetMusicBean>(R.layout.item_music)
            onBind {
                val model=getModel<SheetMusicBean>()

                val tvIndex = findView<TextView>(R.id.tvNum)
                val tvMusicName=findView<TextView>(R.id.tvName)
                val tvAuthor = findView<TextView>(R.id.tvAuthor)
                val ivIsPublic  = findView<ImageView>(R.id.ivIsPublic)
                val ivFire = findView<ImageView>(R.id.ivFire)
                val ivCollection = findView<ImageView>(R.id.ivCollection)

                val tvIsPublic  = findView<TextView>(R.id.tvIsPublic)
                val tvEdit = findView<TextView>(R.id.tvEdit)
                val tvDelete = findView<TextView>(R.id.tvDelete)
                val swipe = findView<SwipeMenuLayout>(R.id.swipe)
                swipe.isSwipeEnable = true
                // The row number is the model's index in the adapter's models plus one, so the
                // third model shows 3.
                tvIndex.text=musicSetup?.models?.indexOf(model)?.plus(1).toString()
                tvMusicName.text=model.title
                tvAuthor.text=model.author
                val llItem=findView<ConstraintLayout>(R.id.llItem)
                ivFire.setVisible(false)
                // The collection icon shows only for state 2, which the button logic below also
                // treats as collected.
                ivCollection.setVisible(model.state==2)
                //本人创建
                val create=(model.createBy==ZKSpUtil.getInstance().userBean.id)
                //公共，整个平台可见
                val public=model.isPublic==1
                // Checked in this order: creator id 0 and public gives the system icon, own and
                // public gives the personal-public icon, own otherwise gives the personal-private
                // icon. Anything else, such as another user's private sheet, gets the other-public
                // icon.
                val resource = if (model.createBy == 0 && public) {
                    //系统公共(公共)
                    R.drawable.ic_system_public
                }else{
                    if (create&&public){
                        //自己的（公开）
                        R.drawable.ic_per_public
                    }else{
                        if (create){
                            R.drawable.ic_per_private
                        }else{
                            R.drawable.ic_other_public
                        }
                    }
                }
                ivIsPublic.setImageResource(resource)
                // The button text set here is what the tvIsPublic click handler later compares
                // against, so these strings and the ones in that handler must stay the same.
                if ((resource==R.drawable.ic_system_public||resource==R.drawable.ic_other_public)&&model.state==2){
                    //公共乐谱（并非自己创建），并且收藏成功
                    tvIsPublic.text="取消收藏"
                    tvEdit.setVisible(false)
                    tvDelete.setVisible(false)
                    tvIsPublic .setBackgroundColor(Color.parseColor("#5751FF"))
                }else{
                    tvIsPublic.setBackgroundResource(R.color.color_007AFF)
                    // The button names the state the sheet would change to: a public sheet of
                    // one's own offers 私有, and a private one offers 公开.
                    if (resource==R.drawable.ic_per_public){
                        tvIsPublic.text="私有"
                        tvEdit.setVisible(true)
                        tvDelete.setVisible(true)
                    }else if (resource==R.drawable.ic_per_private){
                        tvIsPublic.text="公开"
                        tvEdit.setVisible(true)
                        tvDelete.setVisible(true)
                    }else{
                        // Someone else's sheet that is not collected: no action applies to it.
                        tvEdit.setVisible(false)
                        tvDelete.setVisible(false)
                        swipe.isSwipeEnable = false
                    }
                }

                llItem.singleClick {
                    // The use record is sent without waiting for a reply. The detail screen opens
                    // with flag 1 whatever that call returns, and only a failure is shown, as a
                    // toast.
                    viewModel.addMusicUse(model.id, {

                    }, { ZKToastUtils.show(it.errorMsg) })
                    startActivity(
                        Intent(
                            context,
                            MusicDetailActivity::class.java
                        ).putExtra("musicId", model.id).putExtra("flag",1)
                    )
                }
                tvEdit.singleClick {
                    // Position and id are saved before launching, so the result callback knows
                    // which row to change.
                    currentPosition=modelPosition
                    model.id?.let {
                        currentMusicId=it
                    }
                    launcher.launch(
                        Intent(mActivity, AddMusicActivity::class.java).addFlags(
                            Intent.FLAG_ACTIVITY_NO_ANIMATION
                        )
                            .putExtra("action", "edit")
                            .putExtra("musicId",model.id)
                            .putExtra("type",model?.type)
                            .putExtra("title", model?.title)
                            .putExtra("author", model?.author)
                            .putExtra("weblink", model?.weblink)
                            .putExtra("piclink", model?.piclink)
                    )

                }
                tvDelete.singleClick {
                    // Same saving step as for edit, here followed by a HintMusicStateActivity
                    // launch with the "delete" action.
                    currentPosition=modelPosition
                    model.id?.let {
                        currentMusicId=it
                    }
                    launcher.launch(
                        Intent(mActivity, HintMusicStateActivity::class.java)
                            .putExtra("action", "delete").putExtra("musicId",currentMusicId)
                            .addFlags(
                                Intent.FLAG_ACTIVITY_NO_ANIMATION
                            )
                    )
                }

                tvIsPublic.singleClick {
                    // This handler chooses its action from the text that onBind put on the button.
                    if (tvIsPublic.text=="取消收藏"){
                        model.id?.let { musicId ->
                            viewModel.updateCollectionState(musicId,1,{
                                toast("取消失败"+it.errorMsg)
                            },{
                                toast("取消成功")
                                sheet?.removeAt(modelPosition)
                                musicSetup?.notifyItemRemoved(modelPosition)
                                // Rebinding from the removed row to the end keeps the row numbers
                                // in order.
                                notifyItemRangeChanged(modelPosition, itemCount - modelPosition)
                            })
                        }
                    }else if (tvIsPublic.text=="私有"||tvIsPublic.text=="公开"){
                        currentPosition=modelPosition
                        model.id?.let {
                            currentMusicId=it
                            var action = "public"
                            // The label 私有 sends action "private" and 公开 sends "public". The
                            // launcher callback maps a returned "private" to isPublic 0 and
                            // "public" to 1.
                            if (tvIsPublic.text == "私有") {
                                action = "private"
                            }
                            launcher.launch(
                                Intent(mActivity, HintMusicStateActivity::class.java).putExtra(
                                    "action",
                                    action
                                ).putExtra("musicId",it )
                                    .addFlags(
                                    Intent.FLAG_ACTIVITY_NO_ANIMATION
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
