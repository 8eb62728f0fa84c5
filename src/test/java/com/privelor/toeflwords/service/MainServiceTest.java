/*
 * Exercises MainService through IService, both in process and across a binder. In the cross-binder
 * case, every call and callback is marshalled through parcels by ServiceProxy and CallbackProxy.
 * One helper makes the same sequence of calls in both cases, so both paths must return identical
 * answers. It checks that reads need openDatabase first and that written state reads back. It also
 * checks that callbacks get picture bytes only while registered. A last test checks that the first
 * bind copies the bundled database and a later bind keeps its changes.
 */
package com.privelor.toeflwords.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.privelor.grereading.Screens;
import com.privelor.grereading.Start;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainServiceTest {

	/** A client's callback: keeps what it receives. */
	static final class Received extends ICallbackStub {
		final List<String> got = new ArrayList<String>();

		@Override
		public void onDataReceived(final byte[] data) {
			// The bytes are decoded with the platform default charset so the test can compare them
			// as text.
			got.add(new String(data));
		}

		@Override
		public void onStringReceived(final String str) {
			got.add("string " + str);
		}

		@Override
		public void onMessageReceived(final String msg) {
			got.add("message " + msg);
		}
	}

	/** A binder of another process: it passes each transaction on and hands out no local interface. */
	static final class Remote extends Binder {
		private final IBinder target;

		Remote(final IBinder target) {
			this.target = target;
		}

		@Override
		protected boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags)
				throws RemoteException {
			// No interface is attached to this Binder, so its queryLocalInterface gives null and
			// asInterface must build a proxy; each transaction is passed on as raw parcels.
			return target.transact(code, data, reply, flags);
		}
	}

	/** Binds MainService as a client of the app does and returns the binder its connection gets. */
	private static IBinder bind() {
		Start.bindMainService();
		final Application app = RuntimeEnvironment.getApplication();
		// A one-element array lets the anonymous connection hand the binder back out.
		final IBinder[] bound = new IBinder[1];
		app.bindService(new Intent(app, MainService.class), new ServiceConnection() {
			@Override
			public void onServiceConnected(final ComponentName name, final IBinder binder) {
				bound[0] = binder;
			}

			@Override
			public void onServiceDisconnected(final ComponentName name) {
			}
		}, Context.BIND_AUTO_CREATE);
		// bound[0] stays null until onServiceConnected has run, which idling lets happen.
		Screens.idle();
		return bound[0];
	}

	/** The calls a screen makes, and a callback that gets getPictureBlob's bytes until it unregisters. */
	private static void answersFromTheWordDatabase(final IService service, final ICallback callback, final Received received)
			throws RemoteException {
		// Before openDatabase, getPictureBlob(1, 1) gives 1 and a content name lookup gives null.
		assertEquals(1, service.getPictureBlob(1, 1));
		assertNull(service.getContentName(16, 43600001));
		assertEquals(0, service.openDatabase(0));
		assertEquals("Writing 1", service.getContentName(16, 43600001));
		assertEquals("Thesis 1: the role of history in modern life - is it growing?", service.getDetailed(16, 43600001));
		assertEquals(43620005, service.getPictureId(16, 43600001));
		assertEquals(2, service.getDuration(16, 43600001));
		assertEquals(16, service.getBookId(16, 43600001));
		// getContentName is called on a row before another getter of the same row is read, and the
		// state check below repeats that order.
		service.getContentName(19, 43630005);
		assertEquals("Note 5: look for the topic sentence.", service.getStartTime(19, 43630005));
		assertEquals(2, service.getContentIdByBookId(1, 12));
		// ids with no row give the fallbacks: a gap writing, a book and a picture that aren't there
		assertNull(service.getContentName(16, 43600050));
		assertNull(service.getDetailed(16, 43600050));
		assertEquals(1, service.getContentIdByBookId(1, 99));
		assertEquals(0, service.getPictureBlob(1, 99));

		assertEquals(0, service.updateActState(12, 43540001, 4));
		service.getContentName(12, 43540001);
		assertEquals(4, service.getActState(12, 43540001));

		// Only getPictureBlob(1, 2), made while registered, reaches the callback; the call after
		// unregistering adds nothing, so exactly one entry is kept.
		service.registerCallback(callback);
		assertEquals(0, service.getPictureBlob(1, 2));
		service.unregisterCallback(callback);
		service.getPictureBlob(1, 3);
		assertEquals(List.of("picture bytes 2"), received.got);
	}

	@Test
	public void answersInProcess() throws Exception {
		// In process, asInterface returns the service's own ServiceBinder instead of a proxy.
		final IService service = IServiceStub.asInterface(bind());
		assertTrue(service instanceof ServiceBinder);
		final Received received = new Received();
		// The same Received object serves as the callback and as the record of what arrived.
		answersFromTheWordDatabase(service, received, received);
	}

	@Test
	public void answersAcrossABinder() throws Exception {
		final IService service = IServiceStub.asInterface(new Remote(bind()));
		assertTrue(service instanceof ServiceProxy);
		final Received received = new Received();
		// Wrapping the callback too makes the service call back through a CallbackProxy across the
		// Remote binder.
		final ICallback callback = ICallbackStub.asInterface(new Remote(received));
		assertTrue(callback instanceof CallbackProxy);
		answersFromTheWordDatabase(service, callback, received);
		// Calls made straight on the proxy also reach Received, and they are appended after the
		// picture bytes.
		callback.onStringReceived("name");
		callback.onMessageReceived("detail");
		assertEquals(List.of("picture bytes 2", "string name", "message detail"), received.got);
	}

	@Test
	public void firstBindCopiesTheDatabaseOnce() throws Exception {
		final IService service = IServiceStub.asInterface(bind());
		final Application app = RuntimeEnvironment.getApplication();
		final File database = app.getDatabasePath("grewords.db");
		try (InputStream asset = app.getAssets().open("grewords.db")) {
			// Right after the first bind, the database file matches the asset byte for byte.
			assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(database.toPath()));
		}
		service.openDatabase(0);
		service.updateActState(12, 43547515, 4);
		// Binding again must not copy the asset over the database, so the state 4 written before
		// it still reads back after reopenDatabase.
		Start.bindMainService();
		service.reopenDatabase(0);
		service.getContentName(12, 43547515);
		assertEquals(4, service.getActState(12, 43547515));
	}
}
