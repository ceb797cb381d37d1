/*
 * Drives ViewPager_Activity under Robolectric with intents that name an asset folder and a start
 * position. It checks the page count, the step label and the back and next buttons, and that a
 * two-finger spread on a step image makes the pager leave a sideways drag to the image.
 */
package com.galrilio.learntodraw.fairytail.leknopo;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewPager_ActivityTest {

	/**
	 * Every test opens folder CAT1, which the assertions take to hold three steps.
	 */
	static ViewPager_Activity open(int position) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), ViewPager_Activity.class)
				.putExtra("Folder", "CAT1").putExtra("position", position);
		return Robolectric.buildActivity(ViewPager_Activity.class, i).setup().get();
	}

	@Test
	public void opensTheFolderSteps() {
		ViewPager_Activity a = open(0);
		assertEquals(3, a.mViewPager.getAdapter().getCount());
		assertEquals("Step: 1/3", a.txtstep.getText().toString());
		assertNotNull(((TouchImageView) a.mViewPager.getChildAt(0)).getDrawable());
		// mViewPager is static, so after this second activity it holds the new one's pager, and
		// folder CAT0 yields no pages.
		Robolectric.buildActivity(ViewPager_Activity.class, a.getIntent().putExtra("Folder", "CAT0")).setup();
		assertEquals(0, a.mViewPager.getAdapter().getCount());
	}

	@Test
	public void turnsPages() {
		ViewPager_Activity a = open(0);
		a.btnback.performClick();
		assertEquals(0, a.mViewPager.getCurrentItem());
		a.btnnext.performClick();
		assertEquals(1, a.mViewPager.getCurrentItem());
		assertEquals("Step:2/3", a.txtstep.getText().toString());

		a = open(2);
		assertEquals(2, a.mViewPager.getCurrentItem());
		assertEquals("Step: 3/3", a.txtstep.getText().toString());
	}

	static MotionEvent touch(int action, float... xs) {
		int[] ids = { 0, 1 };
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
		for (int p = 0; p < xs.length; p++) {
			coords[p] = new MotionEvent.PointerCoords();
			coords[p].x = xs[p];
		}
		// Pointer ids 0 and 1 allow at most two fingers, and every pointer keeps y at 0, so only
		// the spread in x changes.
		return MotionEvent.obtain(0, 0, action, xs.length, ids, coords, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void aSpreadZoomsThePageSoADragPansIt() {
		ExtendedViewPager pager = open(0).mViewPager;
		TouchImageView page = (TouchImageView) pager.getChildAt(0);
		// Unzoomed, the TouchImageView reports that it cannot scroll, so the pager would turn the
		// page instead.
		assertFalse(pager.canScroll(page, false, -10, 0, 0));
		page.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 60));
		page.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 60, 260));
		page.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 280));
		page.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 310));
		assertTrue(pager.canScroll(page, false, -10, 0, 0));
	}
}
