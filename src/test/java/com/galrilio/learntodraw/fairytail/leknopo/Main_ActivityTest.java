/*
 * Starts the app's launcher activity under Robolectric, checks its list against the catalogue,
 * then taps the third row and follows the intent it starts.
 */
package com.galrilio.learntodraw.fairytail.leknopo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Main_ActivityTest {

	@Test
	public void listsTheCatalogueAndOpensTheTappedSteps() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The activity class is read from the launch intent rather than named, so this runs
		// whichever activity the manifest launches.
		Activity main = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class), launch).setup().get();
		// setContentView(list) makes the ListView the only child of the content frame.
		ListView list = (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(14, list.getCount());
		assertEquals(Model.Items.get(2).Name, list.getItemAtPosition(2).toString());

		// Position 2 is the third entry, whose folder the next assertions expect to be CAT3.
		list.performItemClick(null, 2, 2);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(ViewPager_Activity.class.getName(), next.getComponent().getClassName());
		assertEquals("CAT3", next.getStringExtra("Folder"));
		Robolectric.buildActivity(ViewPager_Activity.class, next).setup();
		assertEquals(3, ViewPager_Activity.mViewPager.getAdapter().getCount());
	}
}
