/*
 * Runs the SDK under Robolectric. It builds three events that share one property set, wraps them
 * with an API key and user id in a DeviceInfo envelope and prints its JSON. It then registers a
 * push receiver and broadcasts a registration id to it. The main looper must be idled before the
 * result is read.
 */
package com.dq.rocq;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.dq.rocq.models.ActionProperties;
import com.dq.rocq.models.BaseEvent;
import com.dq.rocq.models.CampaignEvent;
import com.dq.rocq.models.DeviceInfo;
import com.dq.rocq.models.ItemEvent;
import com.dq.rocq.models.ViewEvent;
import com.dq.rocq.push.RQPushIntentReciever;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's example: an app's part in using the SDK, run by `mvn -q test -Dtest=Example`.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void run() {
		Context context = RuntimeEnvironment.getApplication();

		ActionProperties properties = new ActionProperties();
		properties.put("color", "blue");
		List<BaseEvent> events = Arrays.asList(
				new ItemEvent("user-1", "sku-42", properties, null, "client-1", "store", "app", 2),
				new ViewEvent("user-1", null, 3500L, "client-1", "store", "app"),
				new CampaignEvent("user-1", null, "Winter sale", "client-1", "store", "app", "winter", "mail", null));
		System.out.println(new DeviceInfo("demo-api-key", "user-1", events, context).toString());

		// A one-element array lets the anonymous receiver hand the id back, since a captured local
		// must be effectively final.
		final String[] received = new String[1];
		RQPushIntentReciever receiver = new RQPushIntentReciever() {
			@Override
			public void onRegistered(Context context, String regId) {
				received[0] = regId;
			}
		};
		context.registerReceiver(receiver, new IntentFilter("com.dq.rocq.push.register"), Context.RECEIVER_NOT_EXPORTED);
		context.sendBroadcast(new Intent("com.dq.rocq.push.register").putExtra("registration_id", "reg-0001"));
		// Broadcast delivery waits on the main looper, so without this call received[0] would
		// still be null when printed.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("onRegistered received: " + received[0]);
	}
}
