/*
 * Runs a screen made of four full-size panels, a root panel plus L, S and B, that are inflated
 * lazily and stacked into one content view, so visibility alone decides which one is seen.
 * onCreate builds the root panel, loads the private settings and runs a first-run file copy when
 * the stored data version is below 11, then starts ActivityUpdateTask on a new thread and calls
 * Eula.show. Each show method inflates its layout once, looks up its buttons and wires them to
 * small listener classes that switch panels, show toasts or open other activities. The listeners
 * receive this activity and reach into its package-visible fields, such as rSearchField and
 * prefsEditor.
 */
package com.privelor.toeflwords;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import java.io.File;
import java.io.IOException;

import com.privelor.grereading.R;
import com.privelor.util.InitFilesCopier;

public class UserManualWa extends Activity {

	/**
	 * Each stays null until its show method first runs. The show methods of L, S and B hide
	 * whichever of the other three have been created, on the first visit too.
	 */
	View panelB = null;
	View panelS = null;
	View panelL = null;
	View panelR = null;

	/**
	 * Set by every show method to a per-panel value: 4000 for the root panel, 2000 for L, 3000 for
	 * S and 1000 for B. It is 0 only until onCreate calls showRootPanel.
	 */
	int displayDelay = 0;

	/**
	 * Both label arrays hold six entries, and each of the three icon arrays below also holds six,
	 * so every adapter built from them gets arrays of equal length.
	 */
	static String[] firstGroupLabels = { "A", "B", "F-G", "H-I", "Q-R", "S" };

	static String[] secondGroupLabels = { "C", "D-E", "J-M", "N-P", "T-V",
			"W-Z" };

	/**
	 * Both adapters receive these same three icon arrays; the two lists differ only in their label
	 * array.
	 */
	static int[] flagIcons = { R.drawable.sw_flag_bj, R.drawable.sw_flag_nj,
			R.drawable.sw_flag_sh, R.drawable.sw_flag_gz, R.drawable.sw_flag_sz,
			R.drawable.sw_flag_xa };

	static int[] typeIcons = { R.drawable.type_andr, R.drawable.type_rom,
			R.drawable.type_andr, R.drawable.type_andr, R.drawable.type_rom,
			R.drawable.type_rom };

	static int[] favoriteIcons = { R.drawable.favorites_yes,
			R.drawable.favorites_no, R.drawable.favorites_no,
			R.drawable.favorites_yes, R.drawable.favorites_yes,
			R.drawable.favorites_no };

	/**
	 * One search field per panel; each is filled from the saved searchWord only when its panel is
	 * first created and prefs is already loaded, and is not refreshed on later visits.
	 */
	EditText lSearchField;
	EditText wsSearchField;

	EditText rSearchField;
	Button lActionButton1;
	Button lActionButton2;
	Button lActionButton3;
	Button wsActionButton1;
	Button wsActionButton2;
	Button wsActionButton3;
	Button wsActionButton4;
	Button wsActionButton5;
	private Button rActionButton1;
	private Button rActionButton2;
	private Button rActionButton3;
	ImageButton lIconButton1;
	ImageButton lIconButton2;
	ImageButton lIconButton3;
	ImageButton lIconButton4;
	ImageButton wsIconButton1;
	ImageButton wsIconButton2;
	ImageButton wsIconButton3;
	ImageButton wsIconButton4;
	ImageButton bIconButton1;
	ImageButton bIconButton2;
	ImageButton bIconButton3;
	ImageButton bIconButton4;
	private ImageButton rIconButton1;
	private ImageButton rIconButton2;
	private ImageButton rIconButton3;
	private ImageButton rIconButton4;
	ImageButton bButton0;
	ImageButton bButton1;
	ImageButton bButton2;
	ImageButton bButton3;
	ImageButton bButton4;
	ImageButton lButtonFirst;
	ImageButton lButtonSecond;
	ImageButton lButtonThird;
	ImageButton lButtonFourth;
	ImageButton wsNameButton;
	ImageButton wsHomeButton;
	ImageButton wsTopicsButton;
	ImageButton wsListsButton;
	private ImageButton rButton1;
	private ImageButton rButton2;
	private ImageButton rButton3;
	private ImageButton rButton4;

	/**
	 * Static, so a single value is shared by every instance of this activity.
	 */
	static ItemViewHolder cachedHolder;

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before initSettings, so prefs is still null here and the guard in showRootPanel
		// skips filling the root search field.
		showRootPanel();
		initSettings(this);

		// The task receives this activity and runs on a new plain thread, not the UI thread.
		new Thread(new ActivityUpdateTask(this)).start();

		// Called last, after the root panel and the settings are in place.
		app.eula.Eula.show(this);
	} // End of: void onCreate(Bundle savedInstanceState)

	WordListAdapter firstAdapter;

	WordListAdapter secondAdapter;

	ListView firstList;

	ListView secondList;

	/**
	 * Both stay null until initSettings runs; the show methods check prefs for null before
	 * reading, while SearchWordListener uses prefsEditor without a check.
	 */
	SharedPreferences prefs = null;

	SharedPreferences.Editor prefsEditor = null;

	/**
	 * Builds and wires the root panel on the first call, and on later calls hides any L, S or B
	 * panel that exists and shows the root panel again. Unlike the other show methods, the first
	 * call hides nothing; onCreate calls it before any other panel has been created.
	 */
	final void showRootPanel() {

		if (panelR == null) {
			LayoutInflater mInflater = getLayoutInflater();
			// Inflated without a parent, so the panel becomes part of the window only through
			// addContentView; findViewById finds its children only after that call.
			panelR = mInflater.inflate(R.layout.usermanualr, null);
			// addContentView adds the panel at full size next to any panels already present and
			// removes none of them.
			addContentView(panelR, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			panelR.setVisibility(View.VISIBLE);

			// findViewById searches every panel already added and returns the first match, so
			// these IDs have to differ from those in the other panel layouts.
			rButton1 = (ImageButton) findViewById(R.id.bt405);
			rButton2 = (ImageButton) findViewById(R.id.bt404);
			rButton3 = (ImageButton) findViewById(R.id.bt406);
			rButton4 = (ImageButton) findViewById(R.id.bt407);

			rSearchField = (EditText) findViewById(R.id.et401);
			rActionButton1 = (Button) findViewById(R.id.bt420);
			rActionButton2 = (Button) findViewById(R.id.bt422);
			rActionButton3 = (Button) findViewById(R.id.bt423);

			rIconButton1 = (ImageButton) findViewById(R.id.bt410);
			rIconButton2 = (ImageButton) findViewById(R.id.bt411);
			rIconButton3 = (ImageButton) findViewById(R.id.bt412);
			rIconButton4 = (ImageButton) findViewById(R.id.bt413);

			if (prefs != null) {
				rSearchField.setText(prefs.getString("searchWord", ""));
			}

			// Each button gets a new listener holding this activity; the switches to B, L and S go
			// through the static show methods, which reuse a panel once it has been built.
			rButton2.setOnClickListener(new ShowPanelBListener(this));

			rButton1.setOnClickListener(new ShowPanelLAltListener(this));
			rButton3.setOnClickListener(new ShowPanelSAltListener(this));

			rButton4.setOnClickListener(new ShowAppNameToastListener(this));

			// The three action buttons open UserManualW17, save the search word and open it, and
			// open UserManualW21, in that order.
			rActionButton1.setOnClickListener(new OpenManualW17Listener(this));

			rActionButton2.setOnClickListener(new SearchWordListener(this));

			rActionButton3.setOnClickListener(new OpenManualW21Listener(this));

			rIconButton1.setOnClickListener(new OpenManualWndListener(this));

			rIconButton2
					.setOnClickListener(new ShowFriendsToastListener(this));

			rIconButton3.setOnClickListener(new ShowAboutToastListener(this));

			rIconButton4.setOnClickListener(new OpenWebsiteListener(this));
		} else {
			// A panel that was never opened is still null, hence a check for each one.
			if (panelB != null) {
				panelB.setVisibility(View.INVISIBLE);
			}
			if (panelS != null) {
				panelS.setVisibility(View.INVISIBLE);
			}
			if (panelL != null) {
				panelL.setVisibility(View.INVISIBLE);
			}
			panelR.setVisibility(View.VISIBLE);
		}
		displayDelay = 4000;
	}

	/**
	 * Loads the private settings file into prefs and prefsEditor, which the panels and
	 * SearchWordListener then share, and does the first-run setup below.
	 */
	static void initSettings(final UserManualWa activity) {
		activity.prefs = activity.getSharedPreferences("leeego_cfg", MODE_PRIVATE);
		activity.prefsEditor = activity.prefs.edit();
		// the bundled files are copied once; 11 marks the installed data version
		if (activity.prefs.getInt("sgfFileInsted", 0) < 11) {
			try {
				File dir = new File("/sdcard/leeego");
				// An existing directory skips mkdir; mkdir creates only the last path element, so
				// a missing parent makes it return false and raises the IOException below.
				if (!dir.exists() && !dir.mkdir()) {
					throw new IOException("can't mkdir");
				}
				// If copyAll throws an IOException, it lands in the same catch as the mkdir
				// failure and is only logged.
				new InitFilesCopier(activity).copyAll();
				Log.i("copy init files", "success");
			} catch (IOException e) {
				// String.valueOf turns a null message into the text "null" before it is logged.
				Log.i("setring", String.valueOf(e.getMessage()));
			}
			// These writes come after the try, so they happen whether or not the copy succeeded,
			// and the check above then skips the copy on later launches.
			activity.prefsEditor.putInt("sgfFileInsted", 11);
			activity.prefsEditor.putInt("subwayidpos", 0);
			// The two subway keys are seeded only when this branch runs, so values written to them
			// later are not reset on later launches.
			activity.prefsEditor.putInt("subwayid", 39540001);
			// commit writes all three values synchronously in one batch.
			activity.prefsEditor.commit();
		}
	}

	/**
	 * Builds panel L on the first call, wiring its four navigation buttons, three action buttons
	 * and four icon buttons; every call then ends by making L the only visible panel among those
	 * created.
	 */
	static void showPanelL(final UserManualWa activity) {
		if (activity.panelL == null) {
			final LayoutInflater mInflater = activity.getLayoutInflater();
			activity.panelL = mInflater.inflate(R.layout.usermanuall, null);
			activity.addContentView(activity.panelL, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			activity.panelL.setVisibility(View.VISIBLE);

			// The same ID rule as in the root panel applies, because these lookups go through the
			// activity and not through panelL.
			activity.lButtonFirst = (ImageButton) activity
					.findViewById(R.id.bt205);
			activity.lButtonSecond = (ImageButton) activity
					.findViewById(R.id.bt204);
			activity.lButtonThird = (ImageButton) activity
					.findViewById(R.id.bt206);
			activity.lButtonFourth = (ImageButton) activity
					.findViewById(R.id.bt207);

			activity.lSearchField = (EditText) activity.findViewById(R.id.et201);

			activity.lActionButton1 = (Button) activity.findViewById(R.id.bt220);
			activity.lActionButton2 = (Button) activity.findViewById(R.id.bt222);
			activity.lActionButton3 = (Button) activity.findViewById(R.id.bt223);

			activity.lIconButton1 = (ImageButton) activity.findViewById(R.id.bt210);
			activity.lIconButton2 = (ImageButton) activity.findViewById(R.id.bt211);
			activity.lIconButton3 = (ImageButton) activity.findViewById(R.id.bt212);
			activity.lIconButton4 = (ImageButton) activity.findViewById(R.id.bt213);

			// When this runs from a click after onCreate, initSettings has already set prefs, so
			// the field shows the saved searchWord.
			if (activity.prefs != null) {
				activity.lSearchField.setText(activity.prefs.getString("searchWord", ""));
			}

			activity.lButtonSecond
					.setOnClickListener(new ShowPanelBAltListener(activity));

			activity.lButtonFirst.setOnClickListener(new ShowAppName2ToastListener(activity));

			// From L, the switches to S and back to the root go through WaShowPanelSClickListener
			// and WaShowRootPanelClickListener, not the ShowPanelSListener and
			// ShowRootPanelListener classes that panel B uses.
			activity.lButtonThird.setOnClickListener(new WaShowPanelSClickListener(activity));

			activity.lButtonFourth.setOnClickListener(new WaShowRootPanelClickListener(activity));

			activity.lActionButton1.setOnClickListener(new WaOpenPage81ClickListener(activity));

			activity.lActionButton2.setOnClickListener(new WaSearchClickListener(activity));

			activity.lActionButton3.setOnClickListener(new WaOpenPage8008ClickListener(activity));

			activity.lIconButton1.setOnClickListener(new WaOpenWndPage5666ClickListener(activity));

			activity.lIconButton2.setOnClickListener(new WaFriendsInfoClickListener(activity));

			activity.lIconButton3.setOnClickListener(new WaAboutClickListener(activity));

			activity.lIconButton4.setOnClickListener(new WaUpgradeClickListener(activity));

		}
		// Each other panel may never have been opened, so each is checked for null before it is
		// hidden.
		if (activity.panelB != null) {
			activity.panelB.setVisibility(View.INVISIBLE);
		}
		if (activity.panelS != null) {
			activity.panelS.setVisibility(View.INVISIBLE);
		}
		if (activity.panelR != null) {
			activity.panelR.setVisibility(View.INVISIBLE);
		}
		// Set again even though creation already made the panel visible, because on later calls
		// this is the line that reveals L.
		activity.panelL.setVisibility(View.VISIBLE);
		activity.displayDelay = 2000;
	}

	/**
	 * Follows the same lazy build-then-switch pattern as showPanelL, for the usermanualws layout,
	 * which has five action buttons instead of three.
	 */
	static void showPanelS(final UserManualWa activity) {
		if (activity.panelS == null) {
			final LayoutInflater mInflater = activity.getLayoutInflater();
			activity.panelS = mInflater.inflate(R.layout.usermanualws, null);
			activity.addContentView(activity.panelS, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			activity.panelS.setVisibility(View.VISIBLE);

			// bt305 is wired below to WaShowPanelLClickListener and bt304 to
			// WaShowPanelBClickListener, matching the root panel, where bt404 opens B and bt405
			// opens L.
			activity.wsTopicsButton = (ImageButton) activity.findViewById(R.id.bt305);
			activity.wsListsButton = (ImageButton) activity.findViewById(R.id.bt304);
			activity.wsNameButton = (ImageButton) activity.findViewById(R.id.bt306);
			activity.wsHomeButton = (ImageButton) activity.findViewById(R.id.bt307);

			activity.wsSearchField = (EditText) activity.findViewById(R.id.et301);

			activity.wsActionButton1 = (Button) activity.findViewById(R.id.bt320);
			activity.wsActionButton2 = (Button) activity.findViewById(R.id.bt321);
			activity.wsActionButton3 = (Button) activity.findViewById(R.id.bt322);
			activity.wsActionButton4 = (Button) activity.findViewById(R.id.bt323);
			activity.wsActionButton5 = (Button) activity.findViewById(R.id.bt324);

			activity.wsIconButton1 = (ImageButton) activity.findViewById(R.id.bt310);
			activity.wsIconButton2 = (ImageButton) activity.findViewById(R.id.bt311);
			activity.wsIconButton3 = (ImageButton) activity.findViewById(R.id.bt312);
			activity.wsIconButton4 = (ImageButton) activity.findViewById(R.id.bt313);

			// As in panel L, the saved word is copied in only at creation time.
			if (activity.prefs != null) {
				activity.wsSearchField.setText(activity.prefs.getString("searchWord", ""));
			}

			activity.wsListsButton
					.setOnClickListener(new WaShowPanelBClickListener(activity));

			activity.wsTopicsButton
					.setOnClickListener(new WaShowPanelLClickListener(activity));

			activity.wsNameButton
					.setOnClickListener(new WaAppName3ClickListener(activity));

			activity.wsHomeButton
					.setOnClickListener(new WaShowRootPanelAltClickListener(activity));

			activity.wsActionButton1.setOnClickListener(new WaOpenW5Page56ClickListener(activity));

			activity.wsActionButton2.setOnClickListener(new WaOpenW5Page30ClickListener(activity));

			activity.wsActionButton3.setOnClickListener(new SearchClickListener(activity));

			activity.wsActionButton4.setOnClickListener(new OpenSection66Listener(activity));

			activity.wsActionButton5.setOnClickListener(new OpenSection68Listener(activity));

			activity.wsIconButton1.setOnClickListener(new OpenManualWndAltListener(activity));

			activity.wsIconButton2.setOnClickListener(new ShowFriendsInfoListener(activity));

			activity.wsIconButton3.setOnClickListener(new ShowAboutInfoListener(activity));

			activity.wsIconButton4.setOnClickListener(new ShowUpgradeInfoListener(activity));

		}
		if (activity.panelB != null) {
			activity.panelB.setVisibility(View.INVISIBLE);
		}
		if (activity.panelL != null) {
			activity.panelL.setVisibility(View.INVISIBLE);
		}
		if (activity.panelR != null) {
			activity.panelR.setVisibility(View.INVISIBLE);
		}
		// Reached on every call, so S is left visible whether it was just built or already
		// existed.
		activity.panelS.setVisibility(View.VISIBLE);
		activity.displayDelay = 3000;
	}

	/**
	 * Builds panel B once, including its two word lists, each backed by its own WordListAdapter
	 * over a different label array; every call then hides the other panels and shows B.
	 */
	static void showPanelB(final UserManualWa activity) {
		if (activity.panelB == null) {
			final LayoutInflater mInflater = activity.getLayoutInflater();
			activity.panelB = mInflater.inflate(R.layout.usermanualwb, null);
			activity.addContentView(activity.panelB, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			activity.panelB.setVisibility(View.VISIBLE);
			activity.displayDelay = 1000;

			activity.bButton1 = (ImageButton) activity.findViewById(R.id.bt105);
			activity.bButton0 = (ImageButton) activity.findViewById(R.id.bt101);
			activity.bButton2 = (ImageButton) activity.findViewById(R.id.bt104);
			activity.bButton3 = (ImageButton) activity.findViewById(R.id.bt106);
			activity.bButton4 = (ImageButton) activity.findViewById(R.id.bt107);

			activity.bIconButton1 = (ImageButton) activity.findViewById(R.id.bt110);
			activity.bIconButton2 = (ImageButton) activity.findViewById(R.id.bt111);
			activity.bIconButton3 = (ImageButton) activity.findViewById(R.id.bt112);
			activity.bIconButton4 = (ImageButton) activity.findViewById(R.id.bt113);

			// Two buttons show the same app_name3 toast through separate listener classes that
			// have identical bodies.
			activity.bButton0.setOnClickListener(new ShowAppName3ToastListener(activity));

			activity.bButton2.setOnClickListener(new ShowAppName3ToastAltListener(activity));

			// B's navigation uses ShowPanelLListener, ShowPanelSListener and
			// ShowRootPanelListener; the root panel reaches L and S through the Alt variants,
			// which call the same static methods.
			activity.bButton1.setOnClickListener(new ShowPanelLListener(activity));

			activity.bButton3.setOnClickListener(new ShowPanelSListener(activity));

			activity.bButton4.setOnClickListener(new ShowRootPanelListener(activity));

			activity.bIconButton1.setOnClickListener(new OpenManualWndListener(activity));

			activity.bIconButton2.setOnClickListener(new ShowFriendsToastAltListener(activity));

			activity.bIconButton3.setOnClickListener(new ShowAboutToastAltListener(activity));

			activity.bIconButton4.setOnClickListener(new OpenWebsiteAltListener(activity));

			// userdeal1 and userdeal2 must exist in the usermanualwb layout; otherwise
			// findViewById returns null and the setAdapter call throws.
			activity.firstList = (ListView) activity.findViewById(R.id.userdeal1);

			activity.secondList = (ListView) activity.findViewById(R.id.userdeal2);

			// firstList pairs firstGroupLabels with WaItemClickListener, while secondList below
			// pairs secondGroupLabels with WordListItemClickListener.
			activity.firstAdapter = new WordListAdapter(activity, activity, UserManualWa.firstGroupLabels, UserManualWa.flagIcons, UserManualWa.typeIcons, UserManualWa.favoriteIcons);
			activity.firstList.setAdapter(activity.firstAdapter);

			activity.firstList.setOnItemClickListener(new WaItemClickListener(activity));

			activity.secondAdapter = new WordListAdapter(activity, activity, UserManualWa.secondGroupLabels, UserManualWa.flagIcons, UserManualWa.typeIcons, UserManualWa.favoriteIcons);
			activity.secondList.setAdapter(activity.secondAdapter);

			activity.secondList.setOnItemClickListener(new WordListItemClickListener(activity));

		}
		if (activity.panelS != null) {
			activity.panelS.setVisibility(View.INVISIBLE);
		}
		if (activity.panelL != null) {
			activity.panelL.setVisibility(View.INVISIBLE);
		}
		if (activity.panelR != null) {
			activity.panelR.setVisibility(View.INVISIBLE);
		}
		// Reached on every call, so B ends up visible even when it already existed.
		activity.panelB.setVisibility(View.VISIBLE);
		activity.displayDelay = 1000;
	}

}
