/*
 * Each test starts from the home screen past the EULA. It then drives UserManualW21 or
 * UserManualW20 through their buttons and checks text, toasts and started intents against what the
 * service serves. Screens opened from a data string go through Screens.open and skip the home
 * screen.
 */
package com.privelor.grereading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privelor.toeflwords.UserManualWa;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The writing viewer (W21) and the tabbed writing (W20). */
@RunWith(RobolectricTestRunner.class)
public class WritingTest {
	private UserManualWa home;

	@Before
	public void start() throws Exception {
		home = Screens.launchPastEula();
	}

	@Test
	public void writingViewerFillsFourTabsAndStepsItems() throws Exception {
		// bt423 on the home screen opens the writing viewer at writing 1.
		Screens.click(home, R.id.bt423);
		final UserManualW21 w21 = Screens.follow(home, UserManualW21.class);
		// Four tabs: thesis, explanation, questions and keys, judged by the titles checked below.
		assertEquals(4, w21.getTabHost().getTabWidget().getTabCount());
		assertEquals("Writing 1", Screens.text(w21, R.id.thesis_titled));
		assertEquals("Thesis 1: the role of history in modern life ' is it growing?\n\n\n", Screens.text(w21, R.id.thesis));
		assertEquals("Explanation 1", Screens.text(w21, R.id.explain_titled));
		assertEquals("Question 1 of writing 1", Screens.text(w21, R.id.questions_titled));
		assertEquals("Key of Question 1 of writing 1", Screens.text(w21, R.id.keys_titled));
		// Two clicks on bt_2303 reach question 2 and its key; two on bt_2301 bring back question
		// 1.
		Screens.click(w21, R.id.bt_2303);
		Screens.click(w21, R.id.bt_2303);
		assertEquals("Question 2 of writing 1", Screens.text(w21, R.id.questions_titled));
		assertEquals("Answer C\n\n", Screens.text(w21, R.id.keys));
		Screens.click(w21, R.id.bt_2302);
		assertEquals("Note 6: look for the topic sentence.", ShadowToast.getTextOfLatestToast());
		Screens.click(w21, R.id.bt_2301);
		Screens.click(w21, R.id.bt_2301);
		assertEquals("Question 1 of writing 1", Screens.text(w21, R.id.questions_titled));
		// bt_2102 sends the contents screen the data 91 and finishes the viewer, as
		// OpenManualW17Listener does.
		Screens.click(w21, R.id.bt_2102);
		assertEquals("91", Screens.startedData(w21));
		assertTrue(w21.isFinishing());
		// Once finished, the viewer must also unbind and stop receiving pushes.
		Screens.closeReleasing(w21, w21.service, "UserManualW21");
	}

	@Test
	public void writingViewerSkipsTheGapWrapsAndResumes() {
		final UserManualW21 w21 = Screens.open(UserManualW21.class, "43600046");
		// One step forward shows writing 101 and one step back shows 46, so the ids between are
		// skipped in both directions.
		Screens.click(w21, R.id.bt_2103);
		assertEquals("Writing 101", Screens.text(w21, R.id.thesis_titled));
		Screens.click(w21, R.id.bt_2101);
		assertEquals("Writing 46", Screens.text(w21, R.id.thesis_titled));
		final UserManualW21 first = Screens.open(UserManualW21.class, "43600070");
		assertEquals("Writing 1", Screens.text(first, R.id.thesis_titled));
		// Back from writing 1 wraps to the last writing, 205. Two forward steps then pass 1 and
		// reach 2.
		Screens.click(first, R.id.bt_2101);
		assertEquals("Writing 205", Screens.text(first, R.id.thesis_titled));
		Screens.click(first, R.id.bt_2103);
		Screens.click(first, R.id.bt_2103);
		assertEquals("Writing 2", Screens.text(first, R.id.thesis_titled));
		// Closing the screen at writing 2 saves that id. Opening with data 9008 then resumes
		// there, both in W21 and in W20's first tab.
		Screens.close(first);
		assertEquals("Writing 2", Screens.text(Screens.open(UserManualW21.class, "9008"), R.id.thesis_titled));
		final UserManualW20 tabs = Screens.open(UserManualW20.class, "9008");
		assertEquals("Writing 2", Screens.text(tabs.getLocalActivityManager().getActivity("Tab1"), R.id.titled));
	}

	@Test
	public void tabbedWritingHandsTheLoadedTextToTheThesisTab() {
		// W20 hosts its tabs as child activities; Tab1 is a UserPage1 that receives the loaded
		// writing.
		final UserManualW20 w20 = Screens.open(UserManualW20.class, "43600002");
		assertEquals(4, w20.getTabHost().getTabWidget().getTabCount());
		final UserPage1 thesis = (UserPage1) w20.getLocalActivityManager().getActivity("Tab1");
		assertEquals("Writing 2", Screens.text(thesis, R.id.titled));
		// The thesis body starts empty. bt_detail toggles it on and off, and bt_1403 shows it
		// again.
		assertEquals("", Screens.text(thesis, R.id.detailed));
		Screens.click(thesis, R.id.bt_detail);
		assertEquals("Thesis 2: the role of art in modern life ' is it growing?\n\n", Screens.text(thesis, R.id.detailed));
		Screens.click(thesis, R.id.bt_detail);
		assertEquals("", Screens.text(thesis, R.id.detailed));
		Screens.click(thesis, R.id.bt_1403);
		assertEquals("Thesis 2: the role of art in modern life ' is it growing?\n\n", Screens.text(thesis, R.id.detailed));
		// bt_1402 behaves like the W21 exit: it sends data 91 and the page finishes.
		Screens.click(thesis, R.id.bt_1402);
		assertEquals("91", Screens.startedData(thesis));
		assertTrue(thesis.isFinishing());
	}
}
