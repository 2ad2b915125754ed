/*
 * Composes a post made of trimmed text, up to four picked images and a chosen clique, and hands
 * all three to PublishPresenter. initData reads an optional clique from the intent extras and asks
 * the presenter for the clique list. showCircles later stores that list and, if no clique was
 * passed in, selects the first one. Picked images come back through onResult and are appended to
 * the grid adapter, and tapping an item's child view removes that image. The presenter drives the
 * loading dialog and reports back through showError or showMessage; showMessage posts an event and
 * closes the screen.
 */
package com.dorvino.publish

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.dorvino.common.ItemTag
import com.dorvino.common.base.BaseActivity
import com.dorvino.common.base.Presenter
import com.dorvino.common.data.entity.Clique
import com.dorvino.common.dialog.LoadingDialog
import com.dorvino.common.dialog.ViewDialog
import com.dorvino.common.utils.KeyboardUtils
import com.dorvino.common.utils.KeyboardWatcher
import com.dorvino.common.view.ShadowViewCard
import com.dorvino.common.utils.StatusBarUtils
import com.dorvino.common.utils.ToastUtils
import com.dorvino.picture.PictureSelectorHelper
import kotlinx.android.synthetic.main.publish_activity_publish.*
import org.greenrobot.eventbus.EventBus

@Route(path = "/publish/publishActivity")
class PublishActivity : BaseActivity<Presenter>(), OnResultCallbackListener, PublishContract.PublishView {

    var adapter: PictureAdapter? = null
    var selectedClique: Clique? = null
    private var cliques: List<Clique>? = null

    var circlePopup: ViewDialog? = null
    private var loadingDialog: LoadingDialog? = null

    override fun getLayoutView(): Int = R.layout.publish_activity_publish

    protected fun createPresenter(): PublishPresenter = PublishPresenter(this, this)

    override fun setPresenter(): Presenter? = createPresenter()

    override fun initData(savedInstanceState: Bundle?) {
        selectedClique = intent.extras?.getParcelable<Clique>("clique")
        // A clique passed in the extras makes circleTV unclickable; without one it stays clickable
        // so the user can choose.
        circleTV.isClickable = selectedClique == null
        (mPresenter as PublishPresenter).fetchCircles()
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.fitStatusBar(this, toolbarCL)
        titleTV.text = resources.getText(R.string.publish_dynamic_publish)

        backIB.setOnClickListener {
            onBackPressed()
        }

        pictureTV.setOnClickListener {
            KeyboardUtils.hideKeyboard(contentET, this)
            // The limit is four images, so the count is checked before the selector is opened.
            if (adapter!!.itemCount >= 4) {
                ToastUtils.showLong(this, resources.getString(R.string.publish_max_picture))
            } else {
                val paths = adapter!!.data!!
                // The selector may only fill the remaining slots: with one image already added,
                // the user can pick 4 - 1 = 3 more.
                val maxSelect = 4 - paths.size
                PictureSelectorHelper.openImageSelector(this, maxSelect, this@PublishActivity)
            }
        }

        circleTV.setOnClickListener {
            KeyboardUtils.hideKeyboard(contentET, this)
            showCircleDialog()
        }

        publishTV.setOnClickListener {
            val text = contentET.text.toString().trim()
            // The text was trimmed first, so input that is only whitespace counts as empty and
            // shows the prompt instead of publishing.
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort(this, resources.getString(R.string.publish_input_content))
            } else {
                KeyboardUtils.hideKeyboard(contentET, this)
                (mPresenter as PublishPresenter).publish(text, adapter?.data, selectedClique)
            }
        }

        // Four columns match the four-image limit, so every picked image fits in one row.
        pictureRV.layoutManager = GridLayoutManager(this, 4)
        adapter = PictureAdapter(this, ArrayList())
        pictureRV.adapter = adapter
        adapter?.setOnItemClickListener { _, _, _ -> }
        // Removing the picture at the clicked position frees a slot, so the selector allows one
        // more pick next time.
        adapter?.setOnItemChildClickListener { _, _, position -> adapter?.remove(position) }

        // The bottom bar is hidden while the soft keyboard is shown
        KeyboardWatcher.attach(this, object : KeyboardWatcher.KeyboardListener {
            override fun onKeyboardShown(height: Int) {
                bottomCL.visibility = View.GONE
            }

            override fun onKeyboardHidden(height: Int) {
                bottomCL.visibility = View.VISIBLE
            }
        })
    }

    private fun showCircleDialog() {
        val view = layoutInflater.inflate(R.layout.publish_dialog_circle, null)
        val circleRV = view.findViewById<RecyclerView>(R.id.circleRV)
        circleRV.layoutManager = LinearLayoutManager(this)

        // cliques is still null until showCircles has run, and it is passed to the adapter
        // unchanged.
        val circleAdapter = CircleAdapter(cliques)
        circleAdapter.setOnItemClickListener { _, _, position: Int ->
            circlePopup?.dismiss()
            // The chosen clique replaces selectedClique, which the next tap on publishTV sends to
            // the presenter.
            selectedClique = circleAdapter.getItem(position)
            circleTV.text = selectedClique?.circleName
        }
        circleRV.adapter = circleAdapter

        // The dialog width is 320 dp, converted to pixels for this screen.
        circlePopup = ViewDialog(this, view, ShadowViewCard.dp2px(this, 320f))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        KeyboardUtils.hideKeyboard(contentET, this)
    }

    /**
     * Each returned media item adds its compressPath string to the grid; a null or empty result
     * leaves the grid unchanged.
     */
    override fun onResult(result: List<LocalMedia?>?) {
        if (!result.isNullOrEmpty()) {
            val list = ArrayList<String>()
            for (media in result) {
                list.add(media?.compressPath.toString())
            }
            adapter?.addData(list)
        }
    }

    /**
     * An empty list is still stored, but selectedClique and the label are left as they were.
     */
    override fun showCircles(cliques: List<Clique>) {
        this.cliques = cliques
        if (cliques.isNotEmpty()) {
            // A clique passed in the intent takes precedence over the first entry of the fetched
            // list.
            if (selectedClique == null) {
                selectedClique = cliques[0]
            }
            if (selectedClique != null) {
                circleTV.text = selectedClique?.circleName
            }
        }
    }

    override fun showError(msg: String?) {
        // When the presenter gives no message, the generic failure string is shown instead.
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(this, resources.getString(R.string.publish_fail))
        } else {
            ToastUtils.showShort(this, msg)
        }
    }

    /**
     * This is the success path: show a toast, post an ItemTag on the default EventBus so that
     * subscribers can react, then leave the screen.
     */
    override fun showMessage(msg: String?) {
        ToastUtils.showShort(baseContext, msg)
        val itemTag = ItemTag(11)
        EventBus.getDefault().post(itemTag)
        onBackPressed()
    }

    /**
     * Each call creates a new LoadingDialog, and hideLoading dismisses only the most recent one.
     */
    override fun showLoading() {
        loadingDialog = LoadingDialog(this)
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

}
