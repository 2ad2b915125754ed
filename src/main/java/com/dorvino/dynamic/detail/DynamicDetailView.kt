/*
 * Builds the detail view for one Dynamic post. The constructor first computes a square thumbnail
 * size from the screen width. It then counts how many picture URLs are filled in from the first
 * slot onward, picks one of five layouts to match, inflates it into this FrameLayout and hands it
 * to the matching bind method. Each picture bind method first fills the shared author, text, date
 * and count views through bindCommonContent, then sizes its thumbnails and makes each tap open the
 * full picture list at the tapped index. Later calls to setPraiseNumber, setPraised and
 * setCommentNumber update the counters and the praise icon through a lazily filled id-to-view
 * cache.
 */
package com.dorvino.dynamic.detail

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvino.common.activity.LookPictureActivity
import com.dorvino.common.data.entity.Dynamic
import com.dorvino.common.utils.ArouterNavigator
import com.dorvino.common.utils.ImageLoader
import com.dorvino.common.utils.ScreenUtils
import com.dorvino.common.utils.StringUtils
import com.dorvino.dynamic.R
import java.util.ArrayList
import java.util.HashMap

/**
 * All inflation and binding happen in the constructor, and the dynamic parameter is not kept as a
 * property, so showing another post needs a new instance. The context must be an Activity, because
 * the constructor and every tap handler cast it.
 */
class DynamicDetailView(context: Context, dynamic: Dynamic) : FrameLayout(context) {

    /**
     * Side length in pixels shared by every thumbnail. It must be set before any bind method reads
     * it.
     */
    var imageSize = 0 //图片的尺寸
    /**
     * When true, taps on the author row do nothing. Nothing in this class sets it, so callers must
     * assign it. isSelf is read at tap time, so an assignment made after construction still takes
     * effect.
     */
    var self = false

    init {
        // Must run before binding, because each bind method copies imageSize into the thumbnail
        // layout params.
        computeImageSize(context as Activity)

        // A picture layout is chosen only when the pictures are filled in order from pictureUrl1.
        // If only url1 and url3 are set, or if url1 is empty, no branch matches and the no-picture
        // layout is used. Null and "" both count as empty.
        if (TextUtils.isEmpty(dynamic.pictureUrl1).not() && TextUtils.isEmpty(dynamic.pictureUrl2) && TextUtils.isEmpty(
                dynamic.pictureUrl3
            ) && TextUtils.isEmpty(dynamic.pictureUrl4)
        ) {
            //显示一张图片
            val contentView = LayoutInflater.from(context)
                .inflate(com.dorvino.dynamic.R.layout.dynamic_one_picture, this)
            // inflate with this as root attaches the layout and returns this view, so contentView
            // and the cached lookups search the same tree.
            bindOnePicture(contentView, dynamic)
        } else if (TextUtils.isEmpty(dynamic.pictureUrl1)
                .not() && TextUtils.isEmpty(dynamic.pictureUrl2)
                .not() && TextUtils.isEmpty(dynamic.pictureUrl3) && TextUtils.isEmpty(dynamic.pictureUrl4)
        ) {
            val contentView = LayoutInflater.from(context)
                .inflate(com.dorvino.dynamic.R.layout.dynamic_two_picture, this)
            bindTwoPictures(contentView, dynamic)
        } else if (TextUtils.isEmpty(dynamic.pictureUrl1)
                .not() && TextUtils.isEmpty(dynamic.pictureUrl2)
                .not() && TextUtils.isEmpty(dynamic.pictureUrl3).not() && TextUtils.isEmpty(
                dynamic.pictureUrl4
            )
        ) {
            val contentView = LayoutInflater.from(context)
                .inflate(com.dorvino.dynamic.R.layout.dynamic_three_picture, this)
            bindThreePictures(contentView, dynamic)
        } else if (TextUtils.isEmpty(dynamic.pictureUrl1)
                .not() && TextUtils.isEmpty(dynamic.pictureUrl2)
                .not() && TextUtils.isEmpty(dynamic.pictureUrl3).not() && TextUtils.isEmpty(
                dynamic.pictureUrl4
            ).not()
        ) {
            val contentView = LayoutInflater.from(context)
                .inflate(com.dorvino.dynamic.R.layout.dynamic_four_picture, this)
            bindFourPictures(contentView, dynamic)
        } else {
            //不显示图片
            val contentView = LayoutInflater.from(context)
                .inflate(com.dorvino.dynamic.R.layout.dynamic_not_picture, this)
            bindCommonContent(contentView, dynamic)
        }
    }

    /**
     * Fits four squares across the screen: the width minus two dp_12 of padding and five dp_12 of
     * gaps, divided by four. With a 1080 px screen and dp_12 at 36 px, (1080 - 72 - 180) / 4 = 207
     * px. toInt drops any fraction.
     */
    private fun computeImageSize(context: Activity) {
        val screenWidth: Int = ScreenUtils.getScreenWidth(context)
        val padding: Float = context.resources.getDimension(R.dimen.dp_12) * 2
        val margin: Float = context.resources.getDimension(R.dimen.dp_12) * 5
        this.imageSize = ((screenWidth - padding - margin) / 4).toInt()
    }

    /**
     * This initializer runs after the init block, so any views cached during construction are
     * dropped and the map is rebuilt on the next lookup.
     */
    private var viewCache: HashMap<Int, View>? = null

    /**
     * Searches this view's tree once per id and reuses the result. An id that is not found stores
     * null, which reads back as absent, so that id is searched again on every call.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    /**
     * dataList keeps the four URLs in slot order, so the index passed on each tap matches the
     * tapped thumbnail.
     */
    fun bindFourPictures(view: View, dynamic: Dynamic) {
        val dataList = ArrayList<String?>()
        dataList.add(dynamic.pictureUrl1)
        dataList.add(dynamic.pictureUrl2)
        dataList.add(dynamic.pictureUrl3)
        dataList.add(dynamic.pictureUrl4)

        bindCommonContent(view, dynamic)

        val imageView1: ImageView = view.findViewById<ImageView>(R.id.imageView1)
        val imageView2: ImageView = view.findViewById<ImageView>(R.id.imageView2)
        val imageView3: ImageView = view.findViewById<ImageView>(R.id.imageView3)
        val imageView4: ImageView = view.findViewById<ImageView>(R.id.imageView4)
        // Only the first thumbnail's width is checked, because all thumbnails are sized together.
        // A matching width means the others were sized already.
        if (imageView1.layoutParams.width != imageSize) {
            imageView1.layoutParams.width = imageSize
            imageView1.layoutParams.height = imageSize
            imageView2.layoutParams.height = imageSize
            imageView2.layoutParams.width = imageSize
            imageView3.layoutParams.height = imageSize
            imageView3.layoutParams.width = imageSize
            imageView4.layoutParams.height = imageSize
            imageView4.layoutParams.width = imageSize
        }
        // The view's context is cast at tap time, so a non-Activity context throws
        // ClassCastException here rather than at bind time.
        imageView1.setOnClickListener {
            LookPictureActivity.companion.start(context as Activity, 0, dataList, imageView1)
        }
        imageView2.setOnClickListener {
            LookPictureActivity.companion.start(context as Activity, 1, dataList, imageView2)
        }
        imageView3.setOnClickListener {
            LookPictureActivity.companion.start(context as Activity, 2, dataList, imageView3)
        }
        imageView4.setOnClickListener {
            LookPictureActivity.companion.start(context as Activity, 3, dataList, imageView4)
        }
        ImageLoader.load(imageView1, dynamic.pictureUrl1)
        ImageLoader.load(imageView2, dynamic.pictureUrl2)
        ImageLoader.load(imageView3, dynamic.pictureUrl3)
        ImageLoader.load(imageView4, dynamic.pictureUrl4)
    }

    /**
     * Overwrites the count that bindCommonContent took from endorseCount. The text is shown as
     * given, with no formatting.
     */
    fun setPraiseNumber(number: String) {
        val praiseNumberTV = findCachedView(com.dorvino.dynamic.R.id.praiseNumberTV) as TextView
        praiseNumberTV.text = number
    }

    /**
     * Only the exact string "true" selects the filled icon. Null, "false" or "TRUE" all show the
     * plain one.
     */
    fun setPraised(praise: String?) {
        if (praise == "true") {
            val praiseIV = findCachedView(com.dorvino.dynamic.R.id.praiseIV) as ImageView
            praiseIV.setImageResource(com.dorvino.dynamic.R.drawable.ic_praise_seleted)
        } else {
            val praiseIV = findCachedView(com.dorvino.dynamic.R.id.praiseIV) as ImageView
            praiseIV.setImageResource(com.dorvino.dynamic.R.drawable.ic_praise)
        }
    }

    fun isSelf(): Boolean {
        return self
    }

    /**
     * Same steps as bindFourPictures with three slots. Indexes 0 to 2 map to pictureUrl1 to
     * pictureUrl3.
     */
    fun bindThreePictures(view: View, dynamic: Dynamic) {
        val dataList = ArrayList<String?>()
        dataList.add(dynamic.pictureUrl1)
        dataList.add(dynamic.pictureUrl2)
        dataList.add(dynamic.pictureUrl3)

        bindCommonContent(view, dynamic)

        val imageView1: ImageView = view.findViewById<ImageView>(R.id.imageView1)
        val imageView2: ImageView = view.findViewById<ImageView>(R.id.imageView2)
        val imageView3: ImageView = view.findViewById<ImageView>(R.id.imageView3)
        if (imageView1.layoutParams.width != imageSize) {
            imageView1.layoutParams.width = imageSize
            imageView1.layoutParams.height = imageSize
            imageView2.layoutParams.height = imageSize
            imageView2.layoutParams.width = imageSize
            imageView3.layoutParams.height = imageSize
            imageView3.layoutParams.width = imageSize
        }
        imageView1.setOnClickListener {
            LookPictureActivity.companion.start(context as Activity, 0, dataList, imageView1)
        }

        imageView2.setOnClickListener {
            LookPictureActivity.companion.start(context as Activity, 1, dataList, imageView2)
        }

        imageView3.setOnClickListener {
            LookPictureActivity.companion.start(context as Activity, 2, dataList, imageView3)
        }
        ImageLoader.load(imageView1, dynamic.pictureUrl1)
        ImageLoader.load(imageView2, dynamic.pictureUrl2)
        ImageLoader.load(imageView3, dynamic.pictureUrl3)
    }

    /**
     * Same steps as bindFourPictures with two slots, indexes 0 and 1.
     */
    fun bindTwoPictures(view: View, dynamic: Dynamic) {
        val dataList = ArrayList<String?>()
        dataList.add(dynamic.pictureUrl1)
        dataList.add(dynamic.pictureUrl2)

        bindCommonContent(view, dynamic)

        val imageView1: ImageView = view.findViewById<ImageView>(R.id.imageView1)
        val imageView2: ImageView = view.findViewById<ImageView>(R.id.imageView2)
        if (imageView1.layoutParams.width != imageSize) {
            imageView1.layoutParams.width = imageSize
            imageView1.layoutParams.height = imageSize
            imageView2.layoutParams.height = imageSize
            imageView2.layoutParams.width = imageSize
        }
        imageView1.setOnClickListener {
            LookPictureActivity.companion.start(context as Activity, 0, dataList, imageView1)
        }

        imageView2.setOnClickListener {
            LookPictureActivity.companion.start(context as Activity, 1, dataList, imageView2)
        }
        ImageLoader.load(imageView1, dynamic.pictureUrl1)
        ImageLoader.load(imageView2, dynamic.pictureUrl2)
    }

    /**
     * Replaces the replyCount text set at bind time. A null argument leaves the view showing empty
     * text.
     */
    fun setCommentNumber(commentNumber: String?) {
        val commentNumberTV = findCachedView(com.dorvino.dynamic.R.id.commentNumberTV) as TextView
        commentNumberTV.text = commentNumber
    }

    /**
     * The single picture is sized to the same square as one cell of the four-picture row.
     */
    fun bindOnePicture(view: View, dynamic: Dynamic) {
        val dataList = ArrayList<String?>()
        dataList.add(dynamic.pictureUrl1)

        bindCommonContent(view, dynamic)

        val imageView1: ImageView = view.findViewById<ImageView>(R.id.imageView1)
        if (imageView1.layoutParams.width != imageSize) {
            imageView1.layoutParams.width = imageSize
            imageView1.layoutParams.height = imageSize
        }
        imageView1.setOnClickListener {
            LookPictureActivity.companion.start(context as Activity, 0, dataList, imageView1)
        }

        ImageLoader.load(imageView1, dynamic.pictureUrl1)
    }

    /**
     * Fills the author row, text, date and counts used by all five layouts. The no-picture layout
     * is bound by this method alone. Every layout must contain these ids, or the casts on the null
     * lookups throw.
     */
    fun bindCommonContent(view: View, dynamic: Dynamic) {
        val userInfoCL: ConstraintLayout = findCachedView(com.dorvino.dynamic.R.id.userInfoCL) as ConstraintLayout
        val avatarIV = findCachedView(com.dorvino.dynamic.R.id.avatarIV) as ImageView
        userInfoCL.setOnClickListener {
            // Read when the row is tapped, not when it is bound, so the current value of self
            // decides whether navigation happens.
            if (!isSelf()) {
                //不能点击自己
                val bundle = Bundle()
                bundle.putString("userId", dynamic.userId)
                ArouterNavigator.navigate(context, "/user/UserInfoActivity", bundle)
            }
        }
        ImageLoader.load(avatarIV, dynamic.headImg, R.drawable.ic_default_avatar)

        val nicknameTV = findCachedView(com.dorvino.dynamic.R.id.nicknameTV) as TextView
        nicknameTV.text = StringUtils.nullToEmpty(dynamic.userName)
        val occupationTV = findCachedView(com.dorvino.dynamic.R.id.occupationTV) as TextView
        // A null trade or job shows as empty text.
        occupationTV.text = StringUtils.occupation(dynamic.trade, dynamic.job)
        val contentTV: TextView = view.findViewById<TextView>(R.id.contentTV)
        // Set in code, so it overrides any maxLines the inflated layout gives contentView.
        contentTV.maxLines = 800
        contentTV.text = StringUtils.nullToEmpty(dynamic.text)
        val dateTV: TextView = view.findViewById<TextView>(R.id.dateTV)
        dateTV.text = StringUtils.nullToEmpty(dynamic.createTime)
        // These counts are found with findViewById rather than the cache. The cache is not filled
        // for them here, so setCommentNumber and setPraiseNumber look them up again on first use.
        val commentNumberTV: TextView = view.findViewById<TextView>(R.id.commentNumberTV)
        commentNumberTV.text = dynamic.replyCount
        val praiseNumberTV: TextView = view.findViewById<TextView>(R.id.praiseNumberTV)
        praiseNumberTV.text = dynamic.endorseCount
    }

}
