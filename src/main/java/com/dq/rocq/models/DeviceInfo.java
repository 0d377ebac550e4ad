/*
 * Builds the upload payload: API key "o", user id "d", a platform string "h", a version string
 * "ca", the event list as a JSONArray under "p", and a nested object of device identifiers under
 * "ea". collectDeviceInfo gathers that nested object from Build properties, the secure settings,
 * Wi-Fi, Bluetooth and telephony. Each source sits in its own try block, so a failure or missing
 * permission leaves only its key absent.
 */
package com.dq.rocq.models;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.dq.rocq.utils.JsonModel;
import com.dq.rocq.utils.Utils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceInfo extends JsonModel {
	
	public DeviceInfo(final String apiKey, final String userId, final List<BaseEvent> events, Context context) {
		super();
		
		setApiKey(apiKey);
		setEvents(events);
		setUserId(userId);
		setPlatform();
		setVersion();
		// Runs last, after the payload fields, and needs a usable Context.
		setExtras(collectDeviceInfo(context));
	}
	
	private void setPlatform() {
		put("h", "sparq-android" );
	}
	
	private void setVersion() {
		put("ca", "0.0.6");
	}
	
	public JSONObject collectDeviceInfo(Context context) {
		 
		JsonModel data = new JsonModel();
		
        try {
            // digit string built from the lengths of build properties
            String devIdShort = "35" + 
                (Build.BOARD.length() % 10)+ (Build.BRAND.length() % 10) + 
                (Build.DEVICE.length() % 10) + (Build.USER.length() % 10) +
                (Build.HOST.length() % 10) + (Build.ID.length() % 10) +
                (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + 
                (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10);
            // The CPU_ABI digit is added on API 8 and up except API 21; DISPLAY and MANUFACTURER
            // digits follow on API 3 and 4 and up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO && Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP)
	            devIdShort += (Build.CPU_ABI.length() % 10);
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE)
	            devIdShort += (Build.DISPLAY.length() % 10);
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.DONUT)
	            devIdShort += (Build.MANUFACTURER.length() % 10);
	        
	        // Only save if found data
	        if ( devIdShort != null ) {
	        	data.put("eb", devIdShort);
	        }
        } catch (Exception e) {}

        // The Android ID goes under "ec" only when the lookup returns non-null.
        try {
        	String deviceId = Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID);
	         
	        // Only save if found data
	        if ( deviceId != null )
	        	data.put("ec", deviceId);
		} catch (Exception e) {}
        
        try {
        	// Wi-Fi, Bluetooth and phone lookups each run only when Utils.hasPermission reports
        	// the named permission.
        	if (Utils.hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
				WifiManager wifiMan = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
				WifiInfo wifiInfo = wifiMan.getConnectionInfo();
				// Only save if found data
				if ( wifiInfo != null ) {
					String s = wifiInfo.getMacAddress();
					if (s != null)
						data.put("ed", s);        	
				}
        	}
		} catch (Exception e) {}
        
        try {
        	if (Utils.hasPermission(context, "android.permission.BLUETOOTH")) {
	        	BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
	        	if ( bluetoothAdapter != null ) {
	        		String s = bluetoothAdapter.getAddress();
	        		if (s != null)
	        			data.put("ee", s);
	            }
        	}
		} catch (Exception e) {}
        
        try {
        	if (Utils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
		        // Devices without the telephony feature skip "ef" entirely.
		        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
		        	TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		            data.put("ef", telephonyManager.getDeviceId());
		        }
        	}
		} catch (Exception e) {}
        
		return data;
	}	

	public void setApiKey(String apiKey) {
		put("o", apiKey);
	}
	
	/**
	 * Events are wrapped as a JSONArray, so list order is the array order.
	 */
	public void setEvents(final List<BaseEvent> events) {
		put("p", new JSONArray(events) );
	}
	
	public void setExtras(final JSONObject extras) {
		put("ea", extras);
	}

	public void setUserId(String userId) {
		put("d", userId);
	}
}
