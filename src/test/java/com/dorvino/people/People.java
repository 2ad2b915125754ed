package com.dorvino.people;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvino.cc.AppRunner;
import com.dorvino.cc.main.HomeActivity;
import com.dorvino.cc.res.ViewIds;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.repository.comment.CommentRepository;
import com.dorvino.common.data.request.PublishCommentReq;
import com.dorvino.common.data.request.PublishReq;
import com.dorvino.common.data.user.UserRepository;
import com.dorvino.user.info.fans.MyInfoFragment;

import org.robolectric.Robolectric;

import q.rorbin.badgeview.QBadgeView;

/** Test side of the people screens: server data made through the app's repositories, and view lookups. */
final class People {

    private People() {
    }

    /** Publishes posts "<prefix> 1".."<prefix> n" as the signed-in user; returns the last post's id. */
    static String publish(UserInfo me, String prefix, int n) {
        String id = null;
        for (int i = 1; i <= n; i++) {
            PublishReq req = new PublishReq();
            req.setText(prefix + " " + i);
            id = UserRepository.getInstance().publish(me.getSignKey(), req).getData();
        }
        return id;
    }

    /** The signed-in user follows (10B) or unfollows (10A) the given user. */
    static void follow(UserInfo other, String status) {
        UserRepository.getInstance().followUser(other.getUserId(), status);
    }

    static void comment(String momentsId, String text) {
        PublishCommentReq req = new PublishCommentReq();
        req.setMomentsId(momentsId);
        req.setText(text);
        CommentRepository.getInstance().publishComment(req);
    }

    /** Starts home and taps its fourth tab ("my"), as a user does; gives the tab's fragment. */
    static MyInfoFragment openMyTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(ViewIds.commonTabLayout)).getChildAt(0);
        tabs.getChildAt(3).performClick();
        AppRunner.idle(10);
        return (MyInfoFragment) home.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + ViewIds.viewPager + ":3");
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The number on the badge that ErrorTip put beside the anchor view, 0 when there is none. */
    static int badge(View anchor) {
        ViewGroup parent = (ViewGroup) anchor.getParent();
        int number = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof QBadgeView && ((QBadgeView) parent.getChildAt(i)).getBadgeNumber() != 0) {
                number = ((QBadgeView) parent.getChildAt(i)).getBadgeNumber();
            }
        }
        return number;
    }

    /** Lays the list out and gives the row view at an adapter position. */
    static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        layout(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static void layout(RecyclerView rv) {
        AppRunner.idle(10);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /** Scrolls to the end of the list, which asks the adapter for the next page. */
    static void scrollToEnd(RecyclerView rv) {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        layout(rv);
    }
}
