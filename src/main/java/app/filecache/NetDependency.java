/*
 * Implements the network library's dependency interface with fixed answers: the context given at
 * construction, a numeric app id, host suffixes, a map of three service names to host strings, and
 * enabled plugin and private API flags. Provider reads return null or zero and ignore the defaults
 * passed in, and the shown update, logging and event hooks do nothing.
 */
package app.filecache;

import android.content.Context;

import com.bytedance.ttnet.ITTNetDepend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NetDependency implements ITTNetDepend {
	public Context context = null;

	@Override
	public void saveMapToProvider(Context context, Map map) {

	}

	@Override
	public int checkHttpRequestException(Throwable throwable, String[] remoteIp) {
		// Returns 0 for every throwable and leaves the remoteIp array untouched.
		return 0;
	}

	@Override
	public Context getContext() {
		return this.context;
	}

	@Override
	public String getProviderString(Context context, String key, String defaultValue) {
		return null;
	}

	@Override
	public int getProviderInt(Context context, String key, int defaultValue) {
		return 0;
	}

	public NetDependency(Context context) {
		this.context = context;
	}

	public ArrayList getCookieFlushPathList() {
		return null;
	}

	@Override
	public Map getTTNetServiceDomainMap() {
		// A new map is built on each call, so a caller changing it does not affect later calls.
		Map map = new HashMap();
		map.put("httpdns", "xxx.xx.xxx");
		map.put("netlog", "xxx.xx.xxx");
		map.put("boe", "xxx.xx.xxx");
		return map;
	}

	@Override
	public int getAppId() {
		return 2667;
	}

	public String getHostSuffix() {
		return "snssdk.com";
	}

	public String getCdnHostSuffix() {
		return "pstat.com";
	}

	public String getApiIHostPrefix() {
		return "ib";
	}

	public String getShareCookieMainDomain() {
		return null;
	}

	public String[] getConfigServers() {
		// An empty array rather than null, so callers can iterate it without a null check.
		return new String[0];
	}

	public boolean isCronetPluginInstalled() {
		return true;
	}

	public boolean isPrivateApiAccessEnabled() {
		return true;
	}

	public void monitorLogSend(String logType, JSONObject json)
	{
	}

	public void mobOnEvent(Context context, String eventName, String labelName, JSONObject extraJson)
	{
	}

	public String executeGet(int maxLength, String url)
	{
		return null;
	}

	public Map getHostReverseMap()
	{
		return null;
	}

	public void onShareCookieConfigUpdated(String config)
	{
	}

	public void onAppConfigUpdated(Context context, JSONObject config)
	{
	}

	public void onNetConfigUpdate(JSONObject config, boolean localData)
	{
	}

	public void onColdStartFinish()
	{
	}
}
