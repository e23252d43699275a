/*
 * Robolectric tests for MainActivity. They cover back handling, the update-version dialog and the
 * info row it writes, and the image pager's start page and its state across recreation.
 */
package com.norradex.camerawinkhd;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.database.DatabaseUtils;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	@Test
	public void backRunsListenerInsteadOfFinishing() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// While a listener is set, back runs the listener instead of finishing, so the activity
		// stays open until the listener is cleared.
		activity.setOnBackPressedListener(() -> activity.setTitle("back"));
		activity.onBackPressed();
		assertEquals("back", activity.getTitle());
		assertFalse(activity.isFinishing());
		activity.setOnBackPressedListener(null);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void updateVersionDialogShowsUntilOkStoresInfoRow() {
		Robolectric.buildActivity(MainActivity.class).setup().pause().resume();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The dialog ignores back; only the OK button closes it.
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.bt_update_version_ok).performClick();
		assertFalse(dialog.isShowing());
		DBSQLiteHelper helper = new DBSQLiteHelper(RuntimeEnvironment.getApplication());
		// group_concat gives "1.0" only when the single stored version is 1.0; two rows would give
		// "1.0,1.0".
		assertEquals("1.0", DatabaseUtils.stringForQuery(helper.getWritableDatabase(), "SELECT group_concat(in_version) FROM tb_info", null));
		Robolectric.buildActivity(MainActivity.class).setup();
		// Once the row exists, a new activity shows no further dialog, so the count stays at one.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		
		// After onUpgrade from 5 to 6, a new activity shows the dialog again, which makes two.
		helper.onUpgrade(helper.getWritableDatabase(), 5, 6);
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}
	
	@Test
	public void startsOnThirdImageAndKeepsPageOnRecreate() {
		var controller = Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals("Image Pager", controller.get().getTitle());
		ViewPager pager = controller.get().findViewById(R.id.pager);
		// The pager starts on index 2, the last of its three pages.
		assertEquals(2, pager.getCurrentItem());
		assertEquals(3, pager.getAdapter().getCount());
		assertNotNull(((ImageView) pager.getChildAt(0)).getDrawable());
		pager.setCurrentItem(0);
		// After recreation the pager keeps page 0 instead of going back to its start page.
		controller.recreate();
		pager = controller.get().findViewById(R.id.pager);
		assertEquals(0, pager.getCurrentItem());
	}
}
