/*
 * Drives the city picker screen under Robolectric. Each test opens it through a helper that passes
 * the "shield_back" extra and waits for the list adapter. The tests then check the hot and letter
 * groups, the GPS footer row, the letter index, the result a tapped city returns, and whether back
 * is allowed.
 */
package com.telmero.card.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.TestSupport;
import com.telmero.card.pojo.CityInfo;
import com.telmero.card.pojo.GuideAndItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CityListActivityTest {

    @Before
    public void setUp() {
        // Runs before every test so each screen is built on the application state TestSupport
        // prepares.
        TestSupport.app();
    }

    /**
     * Builds the activity through create, start and resume, then blocks until the adapter field is
     * set. The adapter may be assigned after setup returns, so callers can read groups at once
     * only after this wait.
     */
    private static CityListActivity open(boolean shieldBack) throws Exception {
        Intent intent = new Intent().putExtra("shield_back", shieldBack);
        CityListActivity activity = Robolectric.buildActivity(CityListActivity.class, intent).setup().get();
        TestSupport.await(() -> activity.adapter != null);
        return activity;
    }

    @Test
    public void listsHotAndLetterGroupsAndReturnsTheTappedCity() throws Exception {
        CityListActivity activity = open(false);
        ExpandableListView list = activity.cityListView;
        // Group 0 is the hot group and group 1 starts the letters, so the 23 groups are one hot
        // group plus 22 letter groups.
        assertEquals(23, activity.adapter.getGroupCount());
        GuideAndItem hot = (GuideAndItem) activity.adapter.getGroup(0);
        assertEquals("热门", hot.getName());
        assertEquals(15, activity.adapter.getChildrenCount(0));
        assertEquals("A", ((GuideAndItem) activity.adapter.getGroup(1)).getName());
        // The loading spinner must be hidden once the adapter exists.
        assertEquals(View.GONE, activity.loadingProgress.getVisibility());

        // The GPS row says "locating" until a location broadcast names the city.
        TextView gpsCity = (TextView) activity.footerView.findViewById(R.id.tv_gps_city);
        TextView gpsDesc = (TextView) activity.footerView.findViewById(R.id.tv_gps_desc);
        assertEquals(activity.getString(R.string.locationing), gpsDesc.getText().toString());
        activity.sendBroadcast(new Intent("action.gps.location.update").putExtra("city_id", 2).putExtra("city_name", "上海"));
        // The broadcast is delivered on the main looper, so idling it lets the receiver update the
        // footer before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("上海", gpsCity.getText().toString());
        assertEquals(activity.getString(R.string.gps_desc_success), gpsDesc.getText().toString());

        CityInfo first = hot.getCitys().get(0);
        // Child 0 of group 0 is turned into a flat list position. The row view is then found by
        // subtracting the first visible position, because getChildAt counts only the rows on
        // screen.
        int pos = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
        list.performItemClick(list.getChildAt(pos - list.getFirstVisiblePosition()), pos, list.getItemIdAtPosition(pos));
        // Tapping a city finishes with RESULT_OK and returns its id, name and parcelable CityInfo
        // under three keys.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(first.getId(), result.getIntExtra("city_id", -1));
        assertEquals(first.getName(), result.getStringExtra("city_name"));
        assertEquals(first.getName(), ((CityInfo) result.getParcelableExtra("city_info")).getName());
    }

    @Test
    public void aTouchOnALetterScrollsToItsGroup() throws Exception {
        CityListActivity activity = open(false);
        ExpandableListView list = activity.cityListView;
        int groups = activity.adapter.getGroupCount();
        int target = groups - 3;
        View guide = activity.findViewById(R.id.guideView);
        // Aims at the vertical middle of the target's slice, with the guide's height split evenly
        // across the groups. With 23 groups the target is 20, so y is 20.5/23 of the height.
        float y = (target + 0.5f) * guide.getHeight() / groups;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point form one tap at x=5. The scroll it causes is posted
        // to the main looper, hence the idle before reading the position.
        guide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        guide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The first visible flat row must belong to the target group.
        long packed = list.getExpandableListPosition(list.getFirstVisiblePosition());
        assertEquals(target, ExpandableListView.getPackedPositionGroup(packed));
    }

    @Test
    public void backIsRefusedWhileAChoiceIsForced() throws Exception {
        CityListActivity forced = open(true);
        // With shield_back true, back leaves the screen open. The second instance, opened with
        // false, shows the default path finishes.
        forced.onBackPressed();
        assertFalse(forced.isFinishing());
        CityListActivity free = open(false);
        free.onBackPressed();
        assertTrue(free.isFinishing());
    }
}
