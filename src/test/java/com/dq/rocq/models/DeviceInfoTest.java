/*
 * Checks the DeviceInfo envelope built from an API key, a user id, an event list and a context. It
 * covers the fixed header fields, events kept in list order under "p", and device ids under "ea"
 * that appear only when the matching permission is granted. setUp gives each test a telephony
 * feature, a device id, a Bluetooth address and an Android id. Each test then changes only
 * permissions or features before building a fresh envelope.
 */
package com.dq.rocq.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

	private Application app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// Telephony is switched on here so that the phone-state test can switch it off and show
		// that the device id needs both the feature and the permission.
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("imei-1");
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setAddress("AA:BB:CC:DD:EE:FF");
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "android-1");
	}

	/**
	 * Builds an envelope with no events and returns only its device-id section, so the permission
	 * tests check just those keys.
	 */
	private JSONObject extras() throws Exception {
		List<BaseEvent> none = Arrays.asList();
		return new DeviceInfo("key", "u1", none, app).getJSONObject("ea");
	}

	@Test
	public void envelopeCarriesEventsInOrderAndGrantedDeviceIds() throws Exception {
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE,
				Manifest.permission.BLUETOOTH, Manifest.permission.READ_PHONE_STATE);
		List<BaseEvent> events = Arrays.asList(
				new ViewEvent("u1", null, 10L, "c1", null, null),
				new CouponEvent("u1", null, "c1", null, null, "SAVE10"));
		DeviceInfo info = new DeviceInfo("key", "u1", events, app);
		assertEquals("key", info.getString("o"));
		assertEquals("u1", info.getString("d"));
		assertEquals("sparq-android", info.getString("h"));
		assertEquals("0.0.6", info.getString("ca"));
		JSONArray sent = info.getJSONArray("p");
		assertEquals(2, sent.length());
		assertEquals("v", sent.getJSONObject(0).getString("bc"));
		assertEquals("cb", sent.getJSONObject(1).getString("bc"));
		JSONObject extras = info.getJSONObject("ea");
		// Only the shape is checked: the value starts with 35 and continues with digits.
		assertTrue(extras.getString("eb").matches("35\\d+"));
		assertEquals("android-1", extras.getString("ec"));
		assertTrue(extras.has("ed"));
		assertEquals("AA:BB:CC:DD:EE:FF", extras.getString("ee"));
		assertEquals("imei-1", extras.getString("ef"));
	}

	@Test
	public void hardwareIdsNeedTheirPermission() throws Exception {
		JSONObject extras = extras();
		assertTrue(extras.has("ec"));
		// With no permissions granted, only the Android id "ec" remains and "ed", "ee" and "ef"
		// are absent.
		assertFalse(extras.has("ed") || extras.has("ee") || extras.has("ef"));
	}

	@Test
	public void deviceIdNeedsTelephonyBesidePermission() throws Exception {
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, false);
		assertFalse(extras().has("ef"));
	}
}
