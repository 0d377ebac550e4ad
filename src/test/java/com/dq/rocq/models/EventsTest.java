/*
 * Covers the JSON form of the event models: each kind's code under "bc", the shared fields, the
 * round trip through a JSONObject constructor, and the rules that drop fields. allKinds builds one
 * instance of each of ten kinds, in the same order as the code list the first test walks. All ten
 * share one Calendar and one property set.
 */
package com.dq.rocq.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {

	/**
	 * SOURCE and CHANNEL are not "none", so the events keep them.
	 */
	private static final String USER = "u1", CLIENT = "c1", SOURCE = "web", CHANNEL = "email";

	private static BaseEvent[] allKinds(Calendar t) throws Exception {
		ActionProperties props = new ActionProperties();
		props.put("color", "red");
		JSONObject bundle = new JSONObject().put("x", 1);
		return new BaseEvent[] {
			new ItemEvent(USER, "item7", props, t, CLIENT, SOURCE, CHANNEL, 2),
			new MediaEvent(USER, props, t, CLIENT, SOURCE, CHANNEL),
			new QueryEvent(USER, "eu", props, t, CLIENT, SOURCE, CHANNEL),
			new ViewEvent(USER, t, 1500L, CLIENT, SOURCE, CHANNEL),
			new CampaignEvent(USER, t, "Sale", CLIENT, SOURCE, CHANNEL, "spring", "mail", "shoes"),
			new CouponEvent(USER, t, CLIENT, SOURCE, CHANNEL, "SAVE10"),
			new ConfirmEvent(USER, t, CLIENT, SOURCE, CHANNEL, "ok-1"),
			new OptInEvent(USER, t, CLIENT, SOURCE, CHANNEL, "news", true),
			new BundleEvent(USER, t, CLIENT, SOURCE, CHANNEL, bundle),
			new NotificationEvent(USER, t, CLIENT, SOURCE, CHANNEL, bundle),
		};
	}

	private static Calendar at(long millis) {
		Calendar t = Calendar.getInstance();
		t.setTimeInMillis(millis);
		return t;
	}

	@Test
	public void everyKindCarriesItsCodeAndTheCommonFields() throws Exception {
		// This array is indexed in step with allKinds, so adding or reordering a kind there means
		// editing it too. For example, index 3 is ViewEvent and expects "v".
		String[] kinds = {"i", "m", "q", "v", "s", "cb", "cf", "cm", "bb", "n"};
		BaseEvent[] events = allKinds(at(1000L));
		for (int i = 0; i < kinds.length; i++) {
			assertEquals(kinds[i], events[i].getString("bc"));
			// The Calendar from at(1000L) is read back as the long 1000 under "b".
			assertEquals(1000L, events[i].getLong("b"));
			assertEquals(USER, events[i].getString("a"));
			assertEquals(SOURCE, events[i].getString("e"));
			assertEquals(CHANNEL, events[i].getString("f"));
		}
		assertEquals("red", events[0].getJSONObject("k").getString("color"));
		assertEquals(2, events[0].getInt("l"));
		assertEquals(1500L, events[3].getLong("w"));
		assertTrue(events[7].getBoolean("co"));
	}

	@Test
	public void storedEventIsRebuiltWithTheSameKeysAndValues() throws Exception {
		for (BaseEvent event : allKinds(at(1000L))) {
			// Each kind is rebuilt through its public JSONObject constructor from a reparsed copy
			// of its JSON text, so every kind must declare that constructor.
			BaseEvent restored = event.getClass().getConstructor(JSONObject.class)
					.newInstance(new JSONObject(event.toString()));
			assertEquals(event.toString(), restored.toString());
		}
	}

	@Test
	public void nullTimestampIsStampedNow() throws Exception {
		long before = System.currentTimeMillis();
		long stamped = new ViewEvent(USER, null, 0L, CLIENT, SOURCE, CHANNEL).getLong("b");
		assertTrue(stamped >= before && stamped <= System.currentTimeMillis());
	}

	@Test
	public void userIdNeedsBothIdsDifferingIgnoringCase() {
		// The user id "a" is dropped when either id is null, or when the two are equal ignoring
		// case, as "u1" and "U1" are.
		assertFalse(new ViewEvent(USER, null, 0L, null, SOURCE, CHANNEL).has("a"));
		assertFalse(new ViewEvent(null, null, 0L, CLIENT, SOURCE, CHANNEL).has("a"));
		assertFalse(new ViewEvent(USER, null, 0L, "U1", SOURCE, CHANNEL).has("a"));
	}

	@Test
	public void noneOrNullSourceAndChannelAreLeftOut() {
		// "none" is matched in any letter case, as "NoNe" shows.
		ViewEvent none = new ViewEvent(USER, null, 0L, CLIENT, "NoNe", "none");
		ViewEvent missing = new ViewEvent(USER, null, 0L, CLIENT, null, null);
		assertFalse(none.has("e") || none.has("f") || missing.has("e") || missing.has("f"));
	}

	@Test
	public void campaignLeavesNullOrEmptyFieldsOut() throws Exception {
		CampaignEvent event = new CampaignEvent(USER, null, "Sale", CLIENT, SOURCE, CHANNEL, "", null, "shoes");
		assertEquals("Sale", event.getString("t"));
		assertFalse(event.has("cp") || event.has("cs"));
		assertEquals("shoes", event.getString("ct"));
	}
}
