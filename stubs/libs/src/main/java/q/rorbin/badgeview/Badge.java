// Small stand-in for QBadgeView (q.rorbin:badgeview), used because the library is not served here.
package q.rorbin.badgeview;

import android.view.View;

/** A count badge drawn over a target view. */
public interface Badge {
    /** n &gt; 0 shows n ("99+" above 99), n &lt; 0 a dot, 0 hides the badge. */
    Badge setBadgeNumber(int badgeNum);

    int getBadgeNumber();

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextColor(int color);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgeGravity(int gravity);

    Badge bindTarget(View view);

    void hide(boolean animate);
}
