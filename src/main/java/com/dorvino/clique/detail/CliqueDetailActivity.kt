/*
 * Hosts the detail page of one clique: it reads the Clique parcel from the launching intent, shows
 * its name, and places a CliqueDetailFragment built from the same extras into contentFL. The
 * bottom action opens the login route or, depending on membership, the publish route or a join
 * confirmation. Login and membership changes arrive as EventBus ItemTags in disposeMessageEvent
 * (7, 25, 28). A DetailCallback result in onCliqueSelected is rebroadcast as tags 24 and 26, and
 * then the publish page opens.
 */
package com.dorvino.clique.detail

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dorvino.clique.AppResourceIds.LayoutResIds
import com.dorvino.clique.AppResourceIds.StringResIds
import com.dorvino.clique.AppResourceIds.ViewResIds
import com.dorvino.common.ItemTag
import com.dorvino.common.base.BaseActivity
import com.dorvino.common.base.Presenter
import com.dorvino.common.data.entity.Clique
import com.dorvino.common.dialog.ConfirmDialog
import com.dorvino.common.utils.ArouterNavigator
import com.dorvino.common.utils.StatusBarUtils
import com.dorvino.common.utils.StringUtils
import com.dorvino.common.utils.ToastUtils
import kotlinx.android.synthetic.main.clique_activity_circle_detail.*
import org.greenrobot.eventbus.EventBus

@Route(path = "/clique/CliqueDetailActivity")
class CliqueDetailActivity: BaseActivity<Presenter>(), DetailCallbacks.DetailCallback{
    /**
     * Current clique, replaced from the intent extras, from tags 25 and 28 posted by the fragment,
     * and from onCliqueSelected. Membership is read as isCircle being the string "true".
     */
    var clique: Clique? = null
    private var joinDialog: ConfirmDialog? = null

    override fun setPresenter(): Presenter = createPresenter()

    /**
     * The base class keeps this as mPresenter, which the rest of the activity casts back to
     * DetailLoader. The activity is passed both as context and as its DetailCallback.
     */
    protected fun createPresenter(): DetailLoader {
        return DetailLoader(this, this)
    }

    /**
     * Tag 7 swaps the login and publish buttons according to the current isLogin. Tags 25 and 28
     * carry the fragment's newest Clique, and their data must be a non-null Clique because the
     * unchecked as cast throws otherwise. Any other code is ignored.
     */
    override fun disposeMessageEvent(itemTag: ItemTag?) {
        if(itemTag != null && 7 == itemTag.getCode()) {
            if(!isLogin) {
                loginTV.visibility = View.VISIBLE
                publishTV.visibility = View.GONE
            }else{
                loginTV.visibility = View.GONE
                publishTV.visibility = View.VISIBLE
            }
        }else if (itemTag != null && 25 == itemTag.getCode()){//刷新关注状态
            clique = itemTag.getData() as Clique
        }else if(itemTag != null && 28 == itemTag.getCode()){
            clique = itemTag.getData() as Clique
        }
    }



    override fun getLayoutView() = LayoutResIds.clique_activity_circle_detail
    override fun initData(bundle: Bundle?) {

    }

    override fun initView(bundle: Bundle?) {
        //获取需要加载的画圈动态
        val extras = intent.extras
        if(extras != null){
            // Without extras, clique stays null and the title is untouched, so the publish button
            // then does nothing.
            clique = extras.getParcelable<Clique>("clique")
            titleTV.text = StringUtils.nullToEmpty(clique?.circleName)
        }
        backIB.setOnClickListener { onBackPressed() }
        loginTV.setOnClickListener { ArouterNavigator.navigate(this, "/login/LoginActivity")}
        publishTV.setOnClickListener {
            if(clique != null){
                // Example: isCircle "true" opens publish with the clique, while any other value,
                // null included, goes to the join confirmation.
                if(clique?.isCircle == "true"){
                    val bundle = Bundle()
                    bundle.putParcelable("clique", clique)
                    ArouterNavigator.navigate(this, "/publish/publishActivity", bundle)
                }else{
                    openJoinDialog()
                }
            }
        }
        StatusBarUtils.fitStatusBar(this, toolbarCL)
        //加载画圈动态信息Fragment
        val fragmentManager: FragmentManager = supportFragmentManager
        val cliqueDetailFragment = CliqueDetailFragment()
        // The fragment reads the same "clique" key from these arguments, so both screens start
        // from the same parcel.
        cliqueDetailFragment.arguments = extras
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.replace(ViewResIds.contentFL, cliqueDetailFragment)
        transaction.commit()
    }

    /**
     * Builds a confirmation whose confirm action asks DetailLoader to load the clique with "10B".
     * The dialog is kept in joinDialog so that onBackPressed can dismiss it.
     */
    private fun openJoinDialog(){
        joinDialog = ConfirmDialog(this, resources.getString(StringResIds.clique_publish_need_join_clique),
            object : ConfirmDialog.ConfirmListener {
                override fun onConfirm() {
                    (mPresenter as DetailLoader).loadClique(clique?.id, "10B")
                }
            })
    }


    /**
     * The user info is refreshed again each time the activity becomes visible.
     */
    override fun activityStartVisible() {
        super.activityStartVisible()
        (mPresenter as DetailLoader).refreshUserInfo()
    }

    /**
     * The toast text follows the returned isCircle value. Tag 24 hands the clique to the fragment
     * so that its header is rebuilt, and tag 26 goes out with no data. The publish page then opens
     * with the clique even when isCircle is not "true".
     */
    override fun onCliqueSelected(clique: Clique?) {
        //刷新画圈信息，动态加载
        this.clique = clique
        val msg =
            if(clique?.isCircle == "true") resources.getString(StringResIds.clique_join_success)
            else resources.getString(StringResIds.clique_exit_clique)
        ToastUtils.showShort(this, msg)
        //刷新父activity画圈信息
        var itemTag = ItemTag(24)
        itemTag.setData(clique)
        EventBus.getDefault().post(itemTag)
        itemTag = ItemTag(26)
        EventBus.getDefault().post(itemTag)
        //跳转动态发布activity
        val bundle = Bundle()
        bundle.putParcelable("clique", clique)
        ArouterNavigator.navigate(this, "/publish/publishActivity", bundle)
    }

    override fun onCliqueError(msg: String?) {
        ToastUtils.showShort(this, msg)
    }

    /**
     * Dismisses any open join dialog first, and the safe call skips a null joinDialog.
     */
    override fun onBackPressed() {
        joinDialog?.dismiss()
        super.onBackPressed()
    }

}
