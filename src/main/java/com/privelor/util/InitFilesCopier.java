/*
 * Streams two raw resources, one after the other, into fixed files under /sdcard/leeego. copyAll
 * stops at the first IOException, so the second file is not written when the first copy fails.
 */
package com.privelor.util;

import android.content.Context;

import com.privelor.grereading.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the files bundled with the app, the two manual texts, into /sdcard/leeego, which the
 * caller has made.
 */
public final class InitFilesCopier {
	private final Context context;

	public InitFilesCopier(final Context context) {
		this.context = context;
	}

	public final void copyAll() throws IOException {
		copy(R.raw.leeego_usermanual_en, "leeego_usermanual_en.txt");
		copy(R.raw.leeego_usermanual_cn, "leeego_usermanual_cn.txt");
	}

	private void copy(final int id, final String name) throws IOException {
		// A FileOutputStream opened like this replaces any existing file. Both streams close when
		// the block ends, even on failure.
		try (InputStream in = this.context.getResources().openRawResource(id);
				OutputStream out = new FileOutputStream(new File("/sdcard/leeego", name))) {
			final byte[] buffer = new byte[4096];
			int length;
			// read returns -1 at the end of the stream, which ends the loop. Each chunk is at most
			// 4096 bytes.
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
			}
		}
	}
}
