/*
 * Makes org.json puts unchecked. The int, long and boolean overloads box their value into
 * put(String, Object). That method stores a Calendar as epoch milliseconds and rethrows a
 * JSONException as IllegalArgumentException, and the copy constructor fills its entries through
 * that same put.
 */
package com.dq.rocq.utils;

import java.util.Calendar;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSONObject whose put calls need no JSONException handling; a Calendar is stored as its time in
 * epoch milliseconds.
 */
public class JsonModel extends JSONObject {

	public JsonModel() {
		super();
	}

	public JsonModel(JSONObject json) {
		super();
		Iterator<String> keys = json.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			put(key, json.opt(key));
		}
	}

	@Override
	public JsonModel put(String name, Object value) {
		// A Calendar set to 1000 ms is stored as the long 1000.
		if (value instanceof Calendar)
			value = ((Calendar) value).getTimeInMillis();
		try {
			super.put(name, value);
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
		return this;
	}

	@Override
	public JsonModel put(String name, int value) {
		return put(name, (Object) value);
	}

	@Override
	public JsonModel put(String name, long value) {
		return put(name, (Object) value);
	}

	@Override
	public JsonModel put(String name, boolean value) {
		return put(name, (Object) value);
	}
}
