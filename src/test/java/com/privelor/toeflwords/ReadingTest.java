/*
 * Covers the list and viewer screens reached from home. UserManualW17 shows the exercise contents
 * and paged writing search results, and UserManualW15 the topic contents and search results.
 * UserManualW14 steps through topics and UserManualW16 steps through writing entries, which are
 * opened directly with data. Each test starts from a fresh home past the EULA. Searches type into
 * an EditText and press a button, and list rows are read back as the title value of each adapter
 * item.
 */
package com.privelor.toeflwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ListActivity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;

import com.privelor.grereading.R;
import com.privelor.grereading.Screens;
import com.privelor.grereading.UserManualW21;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Exercise contents and writing search (W17), topics (W15, W14) and writing entries (W16). */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
	private UserManualWa home;

	@Before
	public void start() throws Exception {
		home = Screens.launchPastEula();
	}

	/**
	 * Every adapter item is a map, and the row text sits under the title key.
	 */
	private static String row(final ListActivity list, final int position) {
		return (String) ((Map<?, ?>) list.getListAdapter().getItem(position)).get("title");
	}

	/**
	 * A panel of 0 searches from the panel already shown.
	 */
	private void search(final int panel, final int field, final int button, final String word) {
		if (panel != 0) {
			Screens.click(home, panel);
		}
		((EditText) home.findViewById(field)).setText(word);
		Screens.click(home, button);
	}

	@Test
	public void exerciseContentsOpenAnExercise() {
		Screens.click(home, R.id.bt420);
		final UserManualW17 contents = Screens.follow(home, UserManualW17.class);
		assertEquals(36, contents.getListAdapter().getCount());
		assertEquals("exercise 36", row(contents, 35));
		// Picking row 3 starts an activity with that exercise's data and closes the contents list.
		Screens.clickRow(contents.getListView(), 3);
		assertEquals("43600014", Screens.startedData(contents));
		assertTrue(contents.isFinishing());
	}

	@Test
	public void writingSearchPagesThroughMatches() {
		// The spaces around the word are trimmed before it is stored as searchWord.
		search(0, R.id.et401, R.id.bt422, " modern ");
		assertEquals("modern", home.getSharedPreferences("leeego_cfg", 0).getString("searchWord", ""));
		final UserManualW17 results = Screens.follow(home, UserManualW17.class);
		// Ten matches are followed by a Next Page row at index 10. A row shows the first 39
		// characters plus "...": "Thesis 1: the role of history in modern" is 39 characters long,
		// cut from the full text "Thesis 1: the role of history in modern life - is it growing?".
		assertEquals(11, results.getListAdapter().getCount());
		assertEquals("Thesis 1: the role of history in modern...", row(results, 0));
		assertEquals("Next Page", row(results, 10));
		// Four presses of the last row move from page 1 to page 5.
		for (int page = 2; page <= 5; page++) {
			Screens.clickRow(results.getListView(), results.getListAdapter().getCount() - 1);
		}
		// Page 5 holds six matches, starting at Thesis 41 after four full pages of ten, and then
		// one last row. Pressing that row leads to a page holding only the placeholder, and
		// pressing the placeholder closes the list.
		assertEquals(7, results.getListAdapter().getCount());
		assertTrue(row(results, 0).startsWith("Thesis 41: "));
		Screens.clickRow(results.getListView(), 6);
		assertEquals("No result is searched.", row(results, 0));
		Screens.clickRow(results.getListView(), 0);
		assertTrue(results.isFinishing());
	}

	@Test
	public void writingSearchRowOpensItsWritingAndBlankDoesNothing() {
		search(0, R.id.et401, R.id.bt422, "science");
		final UserManualW17 results = Screens.follow(home, UserManualW17.class);
		assertEquals("Thesis 5: the role of science in modern...", row(results, 0));
		// Row 1 is the second "science" match, and it opens UserManualW21 with that writing's
		// content id.
		Screens.clickRow(results.getListView(), 1);
		final Intent writing = shadowOf(results).getNextStartedActivity();
		assertEquals(UserManualW21.class.getName(), writing.getComponent().getClassName());
		assertEquals("43600010", writing.getDataString());
		// A search word of only spaces starts nothing.
		search(0, R.id.et401, R.id.bt422, "  ");
		assertNull(shadowOf(home).getNextStartedActivity());

		// a writing shorter than the 39 characters that a row shows
		final ContentValues shortText = new ContentValues();
		shortText.put("detailed", "A short note.".getBytes());
		// Flags 0 opens the copied database read-write, so the update reaches the data the search
		// reads.
		final SQLiteDatabase db = SQLiteDatabase.openDatabase(home.getDatabasePath("grewords.db").getPath(), null, 0);
		// The detailed column is stored as bytes, so the text is written as a byte array.
		db.update("sexbook1600", shortText, "contentid=?", new String[] { "43600003" });
		db.close();
		search(0, R.id.et401, R.id.bt422, "short");
		// The 13-character text is shown whole and still gets "..." appended.
		assertEquals("A short note....", row(Screens.follow(home, UserManualW17.class), 0));
	}

	@Test
	public void topicContentsOpenATopic() {
		Screens.click(home, R.id.bt405);
		Screens.click(home, R.id.bt220);
		final UserManualW15 contents = Screens.follow(home, UserManualW15.class);
		assertEquals(17, contents.getListAdapter().getCount());
		assertEquals("Topic 1: history", row(contents, 0));
		Screens.clickRow(contents.getListView(), 2);
		assertEquals("43570021", Screens.startedData(contents));
	}

	@Test
	public void topicSearchListsMatchesOrAPlaceholder() {
		// Unlike the writing search, the ten topic matches fill all ten rows with no Next Page
		// row.
		search(R.id.bt405, R.id.et201, R.id.bt222, "art");
		UserManualW15 results = Screens.follow(home, UserManualW15.class);
		assertEquals(10, results.getListAdapter().getCount());
		assertEquals("art topic 2", row(results, 0));
		assertEquals("art topic 47", row(results, 9));
		Screens.clickRow(results.getListView(), 1);
		assertEquals("43570007", Screens.startedData(results));

		search(0, R.id.et201, R.id.bt222, "zzz");
		results = Screens.follow(home, UserManualW15.class);
		assertEquals("No result is searched.", row(results, 0));
		// As in the writing search, pressing the placeholder closes the list.
		Screens.clickRow(results.getListView(), 0);
		assertTrue(results.isFinishing());
		search(0, R.id.et201, R.id.bt222, " ");
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void topicViewerTogglesWrapsAndResumes() {
		Screens.click(home, R.id.bt405);
		Screens.click(home, R.id.bt223);
		final UserManualW14 topic = Screens.follow(home, UserManualW14.class);
		assertEquals("1.history topic 1\n", Screens.text(topic, R.id.titled));
		// bt_detail toggles the detail text; the second press clears it.
		Screens.click(topic, R.id.bt_detail);
		assertEquals("Talk about history for two minutes - topic 1.\n\n\n", Screens.text(topic, R.id.detailed));
		Screens.click(topic, R.id.bt_detail);
		assertEquals("", Screens.text(topic, R.id.detailed));
		Screens.click(topic, R.id.bt_detail);
		// Stepping back from topic 1 wraps to topic 145, and moving clears the detail even though
		// it was turned on just before.
		Screens.click(topic, R.id.bt_1401);
		assertEquals("145.science topic 145\n", Screens.text(topic, R.id.titled));
		assertEquals("", Screens.text(topic, R.id.detailed));
		// Two forward steps go 145 to 1 to 2, wrapping at the end.
		Screens.click(topic, R.id.bt_1403);
		Screens.click(topic, R.id.bt_1403);
		assertEquals("2.art topic 2\n", Screens.text(topic, R.id.titled));
		Screens.click(topic, R.id.bt_1402);
		assertEquals("81", Screens.startedData(topic));
		// Reopening the viewer resumes at topic 2, the topic last shown.
		Screens.close(topic);
		Screens.click(home, R.id.bt223);
		assertEquals("2.art topic 2\n", Screens.text(Screens.follow(home, UserManualW14.class), R.id.titled));
	}

	@Test
	public void writingEntriesShowTheirSetTitleWrapAndResume() {
		final UserManualW16 w16 = Screens.open(UserManualW16.class, "43530005");
		assertEquals("5 . Writing set 1: history\n", Screens.text(w16, R.id.titled));
		Screens.click(w16, R.id.bt_detail);
		assertEquals("Entry 5 ' a well'argued essay on science.\n\n", Screens.text(w16, R.id.detailed));
		// Five backward steps from entry 5 go 4, 3, 2, 1 and then wrap to entry 246 of set 13.
		for (int i = 0; i < 5; i++) {
			Screens.click(w16, R.id.bt_1401);
		}
		assertEquals("246 . Writing set 13: nature\n", Screens.text(w16, R.id.titled));
		// One step forward from 246 wraps to entry 1.
		Screens.click(w16, R.id.bt_1403);
		assertEquals("1 . Writing set 1: history\n", Screens.text(w16, R.id.titled));
		// bt_1402 starts an activity and also closes W16.
		Screens.click(w16, R.id.bt_1402);
		assertEquals("91", Screens.startedData(w16));
		assertTrue(w16.isFinishing());
		Screens.close(w16);
		// Reopening with different data still shows entry 1, the entry last viewed.
		assertEquals("1 . Writing set 1: history\n", Screens.text(Screens.open(UserManualW16.class, "9008"), R.id.titled));
	}
}
