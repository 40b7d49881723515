/*
 * Lets the user build a keypad of up to twelve chord keys. It loads the saved keypad through
 * HomeViewModel, shows it in a six-per-row chip grid whose items can be dragged to reorder, and
 * offers two fixed picker grids (alwaysKey and otherKey) whose cells add their key when tapped.
 * Picker cells turn grey while their key is already on the keypad, and an EventKey on the main
 * thread redraws both pickers. The keypad adapter and both picker adapters exist only after the
 * first successful load, and save sends keySetAAdapter.getItem() back through updateKeypad.
 */
package com.dranerio.home.ui.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.shiqu.chipslayoutmanager.ChipsLayoutManager
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.observeState
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.toast
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.ActivityKeyAdjustBinding
import com.dranerio.home.event.EventKey
import com.dranerio.home.ui.adapter.KeySetAAdapter
import com.dranerio.home.ui.viewmodel.HomeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KeyAdjustActivity : ZKBaseActivity<ActivityKeyAdjustBinding, HomeViewModel>() {

    /**
     * Label of the last tapped picker cell; the back button resets it to empty.
     */
    private var currentClickKey = ""
    private lateinit var aFixColorAdapter: BindingAdapter
    private lateinit var oFixColorAdapter: BindingAdapter
    private lateinit var keySetAAdapter: KeySetAAdapter
    /**
     * Every name in both lists needs an entry in both colour maps, because onBind passes the
     * looked-up value straight to Color.parseColor, which cannot take a missing colour.
     */
    private val alwaysKey = mutableListOf("F", "G", "Am", "Bm", "C", "Dm", "Em", "E", "E7")
    private val otherKey = mutableListOf("Fm", "Gm", "A", "B", "Cm", "D")

    /**
     * Strong fill for each key's frame; "Done" is the grey shown for keys already on the keypad.
     */
    private val keyMainColorMap = mutableMapOf(
        "Done" to "#D1D1D1",
        "F" to "#DA787B",
        "Em" to "#5BA7BF",
        "G" to "#CC9E15",
        "Am" to "#29A87C",
        "Bm" to "#46A9F5",
        "C" to "#697AE3",
        "Dm" to "#B893D8",
        "E7" to "#DC892F",
        "D" to "#CFAC6A",
        "A" to "#87B693",
        "B" to "#7BBCB4",
        "Cm" to "#ACCD75",
        "Fm" to "#F1A383",
        "Gm" to "#7DA0CD",
        "E" to "#62AC4B"
    )

    /**
     * Lighter tint for each key's label background, keyed the same way as keyMainColorMap.
     */
    private val keyOtherColorMap = mutableMapOf(
        "Done" to "#D1D1D1",
        "F" to "#FFE0E1",
        "Em" to "#D5EDF4",
        "G" to "#FFF6DB",
        "Am" to "#E3FFDB",
        "Bm" to "#CDE8FE",
        "C" to "#EBEDFF",
        "Dm" to "#F5E9FF",
        "E7" to "#FFE6CC",
        "D" to "#FFE6B8",
        "A" to "#E2F5E7",
        "B" to "#E7FAFF",
        "Cm" to "#EEFFEE",
        "Fm" to "#FDDED2",
        "Gm" to "#D4E1F1",
        "E" to "#D8F4CF"
    )


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_key_adjust
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun initData() {

        EventBus.getDefault().register(this)

        initTopBar()

        // Screen width minus 124 dp, split into six columns; on a 400 dp screen that is (400 −
        // 124) / 6 = 46 dp, which becomes 115 px at density 2.5.
        var itemWidth = (getScreenWidthInDp() - 124) / 6

        val widthPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            itemWidth,
            resources.displayMetrics
        ).toInt()

        // The same spare width split into four, e.g. (400 − 124) / 4 = 69 dp; both sizes are
        // handed to KeySetAAdapter.
        val dp4Width = (getScreenWidthInDp() - 124) / 4

        val dp4WidthPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp4Width,
            resources.displayMetrics
        ).toInt()

        // The keypad adapter and both picker adapters are created only after the first successful
        // load. EventKey and picker clicks rely on them existing; save waits for it.
        viewModel.getKeypad()
        observeState(viewModel.keyPadData) {
            onSuccess {

                // The loaded keypad list becomes the adapter's data, and the pickers below read it
                // to choose their colours.
                keySetAAdapter = KeySetAAdapter(this@KeyAdjustActivity, it, widthPx, dp4WidthPx)

                setRv()

                aFixColorAdapter = setFixColorRv(binding.rvAlways)
                aFixColorAdapter.models = alwaysKey

                oFixColorAdapter = setFixColorRv(binding.rvOther)
                oFixColorAdapter.models = otherKey

            }
        }


        binding.tvSave.singleClick {
            // Nothing to save until the keypad has loaded.
            if (!::keySetAAdapter.isInitialized) return@singleClick
            // The current key list is sent as is; success and failure each show a toast, and the
            // failure toast includes the error message.
            viewModel.updateKeypad(keySetAAdapter.getItem(), {
                toast("保存成功")
            }, {
                toast("保存失败:${it.errorMsg}")
            })
        }

    }

    override fun onDestroy() {
        // Unregistering before super stops EventKey from reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventKey) {
        // Rebinding every picker cell recomputes which keys show the Done grey; both adapters must
        // already exist, which holds only after the first successful load.
        aFixColorAdapter.notifyDataSetChanged()
        oFixColorAdapter.notifyDataSetChanged()
    }

    /**
     *  设置固定颜色的可选键列表，点击后加入键位
     */
    private fun setFixColorRv(rv: RecyclerView): BindingAdapter {
        // Six-column grid with one String item type; each model is a key name shown in item_key.
        return rv.grid(6).setup {


            addType<String>(R.layout.item_key)

            onBind {
                val item = getModel<String>()
                val flMainColor = findView<FrameLayout>(R.id.flMainColor)
                val tvOtherColor = findView<TextView>(R.id.tvOtherColor)

                /**
                 * 已在键位中的项显示为 Done 颜色
                 */

                val drawableMain = (flMainColor.background?.mutate() as? GradientDrawable)
                // mutate() keeps the colour change from reaching other views that share the same
                // background drawable; if a background is not a GradientDrawable, the safe cast
                // leaves it uncoloured.
                val drawableOther = (tvOtherColor.background?.mutate() as? GradientDrawable)

                // If the keypad already holds "Am", the Am cell gets #D1D1D1 on both backgrounds
                // but still shows the label Am.
                if (keySetAAdapter.getItem().contains(item)) {
                    drawableMain?.setColor(Color.parseColor(keyMainColorMap["Done"]))
                    drawableOther?.setColor(Color.parseColor(keyOtherColorMap["Done"]))
                    tvOtherColor.text = item
                } else {
                    drawableMain?.setColor(Color.parseColor(keyMainColorMap[item]))
                    drawableOther?.setColor(Color.parseColor(keyOtherColorMap[item]))
                    tvOtherColor.text = item
                }

                //不用回调的单击事件，全部放单击当中判断
                flMainColor.setOnClickListener {
                    // The label was set to the model on bind, so reading it back gives the key
                    // name for this cell.
                    currentClickKey = tvOtherColor.text as String
                    if (currentClickKey != "") {
                        if (keySetAAdapter.getItem().contains(currentClickKey)) {
                            ZKToastUtils.show("${currentClickKey}键已有")
                            return@setOnClickListener
                        }
                        // Twelve keys fill two rows of six, the most the keypad layout allows per
                        // row.
                        if (keySetAAdapter.itemCount == 12) {
                            ZKToastUtils.show("最大行数为两行")
                            return@setOnClickListener
                        }
                        keySetAAdapter.addItemAfterCurrent(currentClickKey)
                    }
                }
            }
        }
    }

    private fun setRv() {
        binding.rvKey.adapter = keySetAAdapter

        // At most six chips per row, and the breaker forces a break at position itemCount − 7;
        // with 10 keys that is position 3.
        val layoutManager = ChipsLayoutManager.newBuilder(this)
            .setChildGravity(Gravity.CENTER_VERTICAL)
            .setScrollingEnabled(false)
            .setMaxViewsInRow(6)
            .setRowBreaker { position ->
                position == keySetAAdapter.itemCount - 7
            }
            .setOrientation(1)
            .setRowStrategy(5)
            .withLastRow(true)
            .build()

        binding.rvKey.layoutManager = layoutManager

        // 自定义ItemTouchHelper的回调
        val itemTouchHelperCallback = object : ItemTouchHelper.Callback() {

            // Dragging is allowed in all four directions, and the swipe flags are 0, so onSwiped
            // never needs to act.
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // 设置拖拽的方向
                val dragFlags = ItemTouchHelper.UP or
                        ItemTouchHelper.DOWN or
                        ItemTouchHelper.LEFT or
                        ItemTouchHelper.RIGHT

                return makeMovementFlags(dragFlags, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // 移动集合中数据的位置
                val fromPos = viewHolder.bindingAdapterPosition
                val toPos = target.bindingAdapterPosition
                // Returning true tells ItemTouchHelper the move was accepted, so dragging
                // continues from the new position.
                keySetAAdapter.onItemMove(fromPos, toPos)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }

        // 创建ItemTouchHelper对象，并将回调传入
        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)

        // 将ItemTouchHelper与RecyclerView关联
        itemTouchHelper.attachToRecyclerView(binding.rvKey)
    }


    private fun initTopBar() {
        binding.TopBar.baseTvTitle.text = "默认键位设置"
        // Clearing the tapped key before finish means no stale selection remains.
        binding.TopBar.baseIvBack.singleClick {
            currentClickKey = ""
            finish()
        }
    }

    private fun getScreenWidthInDp(): Float {
        val displayMetrics = resources.displayMetrics
        val widthPx = displayMetrics.widthPixels
        // Pixels divided by density gives dp, e.g. 1080 / 2.75 ≈ 392.7 dp.
        return widthPx / displayMetrics.density
    }
}
