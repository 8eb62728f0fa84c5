/*
 * Tests the word list screen UserManualW5, whose pages load on a worker thread and are drawn
 * through a handler. Because the load runs off the main looper, each page check first polls with
 * drawn until a new adapter appears and the state shows a finished draw. A list page has 32 rows:
 * row 0 goes back, row 31 goes forward, and rows 1 to 30 are words, as the titles below show.
 */
package com.privelor.subwaygo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.privelor.grereading.R;
import com.privelor.grereading.Screens;
import com.privelor.toeflwords.UserManualWa;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WordPagesTest {
	private UserManualWa home;

	@Before
	public void start() throws Exception {
		home = Screens.launchPastEula();
	}

	/** Waits until the worker's page is drawn in place of the list that was shown before. */
	private static UserManualW5 drawn(final UserManualW5 w5, final ListAdapter before) throws InterruptedException {
		// Up to 3000 rounds of 10 ms, about 30 seconds, each letting the main looper deliver the
		// handler's message.
		for (int i = 0; i < 3000; i++) {
			Screens.idle();
			// A new adapter alone is not enough, because ManualHandler sets 3600 before showList
			// or showQuiz runs; the state must also be 3700 or 3900.
			if (w5.getListAdapter() != before && (w5.state == 3700 || w5.state == 3900)) {
				return w5;
			}
			Thread.sleep(10);
		}
		throw new AssertionError("no page drawn, state " + w5.state);
	}

	private static UserManualW5 opened(final UserManualWa from) throws InterruptedException {
		// Passing null accepts the first adapter of any kind.
		return drawn(Screens.follow(from, UserManualW5.class), null);
	}

	private static Object row(final UserManualW5 w5, final int position, final String key) {
		// List rows are maps. A missing key gives null, which some tests assert.
		return ((Map<?, ?>) w5.getListAdapter().getItem(position)).get(key);
	}

	/** Taps a row; a navigation row waits for the next page. */
	private static void tap(final UserManualW5 w5, final int position, final boolean turnsPage) throws InterruptedException {
		// Captured before the click so drawn can tell the old page from the new one.
		final ListAdapter before = w5.getListAdapter();
		Screens.clickRow(w5.getListView(), position);
		if (turnsPage) {
			drawn(w5, before);
		}
	}

	private UserManualW5 openLetter(final int list, final int position) throws InterruptedException {
		Screens.click(home, R.id.bt404);
		// Row 0 of userdeal1 opens the a words and row 1 the b words, as the titles below show.
		Screens.clickRow((ListView) home.findViewById(list), position);
		return opened(home);
	}

	@Test
	public void letterListTurnsPagesAndWritesUnknownMarks() throws Exception {
		final UserManualW5 w5 = openLetter(R.id.userdeal1, 1);
		assertEquals(32, w5.getListAdapter().getCount());
		assertEquals("baaa", row(w5, 1, "title"));
		assertEquals("meaning of baaa\n", row(w5, 1, "infolst"));
		// Tapping a word row marks it unknown without turning the page.
		tap(w5, 1, false);
		assertEquals(R.drawable.stat_notkn, row(w5, 1, "img"));
		tap(w5, 31, true);
		// The next page starts 30 words after baaa, at babe: the letters a, b and e count as 0, 1
		// and 4, and 1 × 26 + 4 = 30.
		assertEquals("babe", row(w5, 1, "title"));
		w5.service.getContentName(12, 43540504);
		// The mark reaches the service, which reads back act state 4 for this book id and local
		// flag.
		assertEquals(4, w5.service.getActState(12, 43540504));
	}

	@Test
	public void lastPageWrapsAndDoubleTapCancelsTheMark() throws Exception {
		final UserManualW5 w5 = openLetter(R.id.userdeal1, 0);
		assertEquals("aaaa", row(w5, 1, "title"));
		tap(w5, 2, false);
		// A second tap on the same row clears the mark and restores sw_flag_bj.
		tap(w5, 2, false);
		assertEquals(R.drawable.sw_flag_bj, row(w5, 2, "img"));
		// Back from the first page wraps to the last one, which begins with zbxz.
		tap(w5, 0, true);
		assertEquals("zbxz", row(w5, 1, "title"));
	}

	@Test
	public void resumeReopensTheSavedPage() throws Exception {
		Screens.click(home, R.id.bt406);
		Screens.click(home, R.id.bt320);
		final UserManualW5 first = opened(home);
		assertEquals("aaaa", row(first, 1, "title"));
		// Turning one page saves it. After the close releases the service, the next open resumes
		// at aabe, 30 words past aaaa.
		tap(first, 31, true);
		Screens.closeReleasing(first, first.service, "UserManualW5");
		Screens.click(home, R.id.bt320);
		assertEquals("aabe", row(opened(home), 1, "title"));
	}

	@Test
	public void unknownDetailListShowsDetailsOfUnknownWordsOnly() throws Exception {
		UserManualW5 w5 = openLetter(R.id.userdeal1, 0);
		// Marks aaab, row 2 of the first a page.
		tap(w5, 2, false);
		Screens.close(w5);
		Screens.click(home, R.id.bt406);
		Screens.click(home, R.id.bt323);
		w5 = opened(home);
		// Only the marked word carries a meaning; row 1 has none.
		assertNull(row(w5, 1, "infolst"));
		assertEquals("meaning of aaab\n", row(w5, 2, "infolst"));
	}

	@Test
	public void unknownWordPagesGoForwardAndBack() throws Exception {
		UserManualW5 w5 = openLetter(R.id.userdeal1, 1);
		// Marks the 30 words baaa to babd, then babe to babg on the next page: 33 marked words in
		// all.
		for (int i = 1; i <= 30; i++) {
			tap(w5, i, false);
		}
		tap(w5, 31, true);
		for (int i = 1; i <= 3; i++) {
			tap(w5, i, false);
		}
		Screens.close(w5);
		Screens.click(home, R.id.bt406);
		Screens.click(home, R.id.bt321);
		w5 = opened(home);
		assertEquals(32, w5.getListAdapter().getCount());
		assertEquals("baaa", row(w5, 1, "title"));
		assertEquals("babd", row(w5, 30, "title"));
		// Unknown pages step by 30 around a ring of the 33 marked words. Back from index 0 goes to
		// 0 − 30 ≡ 3 (baad); back again goes to 3 − 30 ≡ 6 (baag, wrapping round to baac); forward
		// from 6 gives 36 ≡ 3 (baad).
		tap(w5, 0, true);
		assertEquals("baad", row(w5, 1, "title"));
		assertEquals("babg", row(w5, 30, "title"));
		tap(w5, 0, true);
		assertEquals("baag", row(w5, 1, "title"));
		assertEquals("baac", row(w5, 30, "title"));
		tap(w5, 31, true);
		assertEquals("baad", row(w5, 1, "title"));
	}

	@Test
	public void searchOpensAtTheLongestPrefixMatch() throws Exception {
		Screens.click(home, R.id.bt406);
		((EditText) home.findViewById(R.id.et301)).setText(" baje ");
		Screens.click(home, R.id.bt322);
		assertEquals("baje", home.getSharedPreferences("leeego_cfg", 0).getString("searchWord", ""));
		final UserManualW5 w5 = opened(home);
		assertEquals("baje", row(w5, 1, "title"));
		// Only the first load searches; the page turn loads the following page the ordinary way.
		tap(w5, 31, true);
		assertEquals("cabd", row(w5, 1, "title"));
	}

	@Test
	public void searchForAWordOutsideATozDrawsNothing() throws Exception {
		Screens.click(home, R.id.bt406);
		final EditText field = (EditText) home.findViewById(R.id.et301);
		// A blank search starts no screen at all.
		field.setText("   ");
		Screens.click(home, R.id.bt322);
		assertNull(org.robolectric.Shadows.shadowOf(home).getNextStartedActivity());
		field.setText("Zebra");
		Screens.click(home, R.id.bt322);
		final UserManualW5 w5 = Screens.follow(home, UserManualW5.class);
		// No page will be drawn, so the test waits only for the worker to reach 3200, at most 200
		// × 10 ms.
		for (int i = 0; i < 200 && w5.state != 3200; i++) {
			Thread.sleep(10);
		}
		Screens.idle();
		// The search never reaches 3500, so the handler gets no message and no adapter is set.
		assertEquals(3200, w5.state);
		assertNull(w5.getListAdapter());
	}

	@Test
	public void quizToastsRightOrWrong() throws Exception {
		Screens.click(home, R.id.bt406);
		Screens.click(home, R.id.bt324);
		final UserManualW5 w5 = opened(home);
		final String word = w5.getTitle().toString();
		int right = -1;
		for (int i = 0; i < w5.getListAdapter().getCount(); i++) {
			// The loop keeps the last row whose text is the meaning of the title word.
			if (w5.getListAdapter().getItem(i).equals("meaning of " + word + "\n")) {
				right = i;
			}
		}
		// Any other row is wrong; row 1 is used when the right answer is row 0.
		final int wrong = right == 0 ? 1 : 0;
		tap(w5, wrong, false);
		// A wrong tap toasts the chosen word and stays on the same question.
		assertEquals("wrong\n" + w5.titles[wrong], ShadowToast.getTextOfLatestToast());
		tap(w5, right, true);
		// showedToast looks at every toast in the test, not only the latest. A right answer loads
		// the next question, aabd.
		assertTrue(ShadowToast.showedToast("right\n50 / 100"));
		assertEquals("aabd", w5.titles[0]);
	}
}
