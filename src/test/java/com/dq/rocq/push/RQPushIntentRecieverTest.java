/*
 * Checks that the push receiver passes the registration_id extra of a register-action intent to
 * onRegistered and ignores other actions. AppReceiver records each id it is handed, so the ids
 * list shows how many calls arrived and with what values.
 */
package com.dq.rocq.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RQPushIntentRecieverTest {

	private static final String REGISTER = "com.dq.rocq.push.register";

	private static class AppReceiver extends RQPushIntentReciever {
		final List<String> ids = new ArrayList<>();

		@Override
		public void onRegistered(Context context, String regId) {
			ids.add(regId);
		}
	}

	private final Application app = RuntimeEnvironment.getApplication();
	private final AppReceiver receiver = new AppReceiver();

	@Test
	public void registerBroadcastHandsTheIdToOnRegistered() {
		app.registerReceiver(receiver, new IntentFilter(REGISTER), Context.RECEIVER_NOT_EXPORTED);
		app.sendBroadcast(new Intent(REGISTER).putExtra("registration_id", "reg-42"));
		// Delivery waits on the main looper, so ids stays empty until the looper is idled.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("reg-42"), receiver.ids);
	}

	@Test
	public void otherActionsAreIgnoredAndAMissingIdIsNull() {
		// Calling onReceive directly skips registration and the looper. The single null entry
		// comes from the register intent that lacks the extra, while the other action adds
		// nothing.
		receiver.onReceive(app, new Intent("com.dq.rocq.push.other").putExtra("registration_id", "x"));
		receiver.onReceive(app, new Intent(REGISTER));
		assertEquals(Arrays.asList((String) null), receiver.ids);
	}
}
