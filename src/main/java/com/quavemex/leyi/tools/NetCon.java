/*
 * Builds and sends the app's HTTP calls to the backend and hands each response back to a
 * DataCallBack. Each public method puts together a URL with a query string, or a list of body
 * fields, and passes it to sendGet or sendPost. Those attach common headers through
 * buildCommonParams and, when the calling BaseActivity is in platform mode, add pid and hid from
 * Constants. They dispatch through one shared HttpUtils client. Every successful response goes
 * through handleResponse, which logs it, shows the server's message, signs the user out on code -3
 * and parses the body with GsonUtil. GET requests are tracked per activity by URL, so issuing the
 * same call again cancels the one still running.
 */
package com.quavemex.leyi.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.Home;
import com.quavemex.leyi.activity.Signin;
import com.quavemex.leyi.bean.WeixinEntity;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static. Every request goes through the one client set up in the static block, so
 * its timeout and cache settings apply to all calls.
 */
public class NetCon {
	public static String encoding = "UTF-8";
	/**
	 * Shared client used by both sendGet and sendPost. It is assigned once, in the static
	 * initializer below.
	 */
	private static HttpUtils httpUtils = null;

	static {
		// Connection timeout of 30000 ms, i.e. 30 seconds.
		httpUtils = new HttpUtils(30000);
		// Cached responses expire after 1000 ms, so the same request repeated more than a second
		// later goes back to the server.
		httpUtils.configCurrentHttpCacheExpiry(1000l);
	}

	/**
	 * Reads the top-level "code" field. When the body is empty or lacks the text "code", it
	 * returns 0, which handleResponse treats like an explicit code 0. If "code" appears only
	 * inside some value, or the body is not a JSON object, getInt or the constructor throws. The
	 * JSONException then reaches the catch block in handleResponse. Example: {"code":-3} yields
	 * -3.
	 */
	private static int parseCode(String response) throws JSONException {
		if (!Utils.isEmpty(response) && response.contains("code")) {
			JSONObject jo = new JSONObject(response);
			return jo.getInt("code");
		} else {
			return 0;
		}
	}

	/**
	 * Adds the shared identification fields as request headers on rp, not as query or body
	 * parameters. It returns the same list's toString() so the headers can be written to the log
	 * with the response. Both sendGet and sendPost call it before sending anything.
	 */
	private static String buildCommonParams(RequestParams rp, Context context,
			boolean token, boolean pid, boolean hid) {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("APPVER", Utils.getAppVersion(context)));
		params.add(new BasicNameValuePair("APIVER", "20141127"));
		params.add(new BasicNameValuePair("channel", "baJfgkRJWgk"));
		params.add(new BasicNameValuePair("os", "android"));
		String platform = context.getPackageName();
		// Only a BaseActivity with isPlatform false gets the fixed PID and HID headers. A
		// platform-mode activity instead gets pid and hid added per request in sendGet and
		// sendPost, and a plain Context gets neither.
		if (context instanceof BaseActivity && !((BaseActivity) context).isPlatform) {			
			params.add(new BasicNameValuePair("PID", "baJfgkRJWgk"));
			params.add(new BasicNameValuePair("HID", "j3TTzstpa3y"));
		}
		params.add(new BasicNameValuePair("platform", "baJfgkRJWgk"));
		params.add(new BasicNameValuePair("package", platform));
		// Signed-in endpoints pass token=true. The user id and token stored by UserUtils then
		// travel as the UID and TOKEN headers.
		if (token) {
			params.add(new BasicNameValuePair("UID", UserUtils
					.getUserId(context)));
			String t = UserUtils.getUserToken(context);
			params.add(new BasicNameValuePair("TOKEN", t));
		}
		// Headers are added in list order, so the order of the add calls above is the order they
		// are sent.
		for (BasicNameValuePair p : params) {
			rp.addHeader(p.getName(), p.getValue());
		}
		// The returned string is only passed on to logRequest. The real data travels in rp's
		// headers.
		return params.toString();
	}

	private static String appendParam(String url, String key, String value) {
		if (!Utils.isEmpty(url)) {
			if (url.contains("?")) {
				return url + "&" + key + "=" + value;
			} else {
				return url + "?" + key + "=" + value;
			}
		}
		return url;
	}

	/**
	 * The position goes out as a single pt value in "lat,lon" order. For example, lat 31.2 and lon
	 * 121.5 give "pt=31.2,121.5". city is inserted without URL encoding.
	 */
	public static <T> void searchHospitalsNearby(final Context context,
			final int limit, final int offset, final double lat,
			final double lon, String city, final DataCallBack back,
			final Class<T> clazz) {
		StringBuilder sb = new StringBuilder();
		sb.append("https://api.example/search/hospital");
		sb.append("?");
		sb.append("pt=" + lat + "," + lon);
		sb.append("&limit=" + limit);
		sb.append("&city=" + city);
		sb.append("&offset=" + offset);
		// Public endpoint, so no UID/TOKEN headers are sent.
		sendGet(context, sb.toString(), false, false, false, back, clazz);
	}

	/**
	 * The offset argument is sent under the name start.
	 */
	public static <T> void getFollowList(final Context context, int offset,
			int limit, final DataCallBack back, final Class<T> clazz) {
		StringBuilder sb = new StringBuilder();
		sb.append("https://api.example/follow/getAll");
		sb.append("?start=" + offset);
		sb.append("&limit=" + limit);
		sendGet(context, sb.toString(), true, false, false, back, clazz);
	}

	/**
	 * Maps paymentType to status, pid to upid and hid to id, and sends them with the user token.
	 */
	public static <T> void checkPayStatus(final Context context,
			int paymentType, int type, String pid, String hid, String orderNo,
			final DataCallBack back, final Class<T> clazz) {
		StringBuilder sb = new StringBuilder();
		sb.append("https://api.example/pay/check");
		sb.append("?status=" + paymentType);
		sb.append("&type=" + type);
		sb.append("&upid=" + pid);
		sb.append("&id=" + hid);
		sb.append("&orderNo=" + orderNo);
		sendGet(context, sb.toString(), true, false, false, back, clazz);
	}

	/**
	 * Both branches hit the same search endpoint. When isCurrentCity is true the coordinates are
	 * left out. Otherwise pt is added in "lat,lon" order after city, limit and offset.
	 */
	public static <T> void getHospitals(final Context context,
			final int limit, final int offset, String city,
			boolean isCurrentCity, final double lat, final double lon,
			final DataCallBack back, final Class<T> clazz) {
		StringBuilder sb = new StringBuilder();
		if (!isCurrentCity) {
			sb.append("https://api.example/search/hospital");
			sb.append("?city=" + city);
			sb.append("&limit=" + limit);
			sb.append("&offset=" + offset);
			sb.append("&pt=" + lat + "," + lon);
		} else {
			sb.append("https://api.example/search/hospital");
			sb.append("?limit=" + limit);
			sb.append("&offset=" + offset);
			sb.append("&city=" + city);
		}
		sendGet(context, sb.toString(), false, false, false, back, clazz);
	}

	/**
	 * Paged by start only; no limit is sent.
	 */
	public static <T> void getDoctors(Context context, int start,
			DataCallBack back, Class<T> clazz) {
		StringBuilder sb = new StringBuilder();
		sb.append("https://api.example/Information/getDoctors");
		sb.append("?start=" + start);
		sendGet(context, sb.toString(), false, false, false, back, clazz);
	}

	public static <T> void getInformationList(Context context, int offset,
			String doctorId, DataCallBack back, Class<T> clazz) {
		StringBuilder sb = new StringBuilder();
		sb.append("https://api.example/Information/getlist");
		sb.append("?start=" + offset);
		sb.append("&pid=" + doctorId);
		sendGet(context, sb.toString(), false, false, false, back, clazz);
	}

	/**
	 * upid and startDate are added only when their arguments are non-empty per Utils.isEmpty, so
	 * callers can pass null or an empty string to drop them.
	 */
	public static <T> void getPendingAccounts(final Context context, int offset,
			String hospitalId, String depId, int type,
			final DataCallBack back, final Class<T> clazz) {
		StringBuilder sb = new StringBuilder();
		sb.append("https://api.example/account/pending");
		sb.append("?start=" + type);
		sb.append("&type=" + offset);
		if (!Utils.isEmpty(hospitalId)) {
			sb.append("&upid=" + hospitalId);
		}
		if (!Utils.isEmpty(depId)) {
			sb.append("&startDate=" + depId);
		}
		sendGet(context, sb.toString(), true, false, false, back, clazz);
	}

	/**
	 * Sent as a form POST without token headers, because it is used to obtain a login rather than
	 * to act as a signed-in user. Every field is read from weixinEntity, so that object must be
	 * non-null.
	 */
	public static <T> void wxLogin(Context context, WeixinEntity weixinEntity,
			DataCallBack back, Class<T> clazz) {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("unionid", weixinEntity.getUnionid()));
		params.add(new BasicNameValuePair("nickname", weixinEntity
				.getNickname()));
		params.add(new BasicNameValuePair("headimgurl", weixinEntity
				.getHeadimgurl()));
		params.add(new BasicNameValuePair("sex", weixinEntity.getSex()));
		params.add(new BasicNameValuePair("access_token", weixinEntity
				.getAccess_token()));
		params.add(new BasicNameValuePair("openid", weixinEntity.getOpenid()));
		sendPost(context, "https://api.example/user/wxLogin", params, false,
				false, false, back, clazz);
	}

	/**
	 * No target class is given, so the callback receives onSuccess(null, rawBody) and must parse
	 * the body itself.
	 */
	public static void getTips(final Context context, final DataCallBack back) {
		StringBuilder sb = new StringBuilder();
		sb.append("https://api.example/home/tips");
		sendGet(context, sb.toString(), true, false, false, back, null);
	}

	/**
	 * Sends the push id stored under "key_baidu_id" in LocalStorage to the server for the
	 * signed-in user.
	 */
	public static <T> void flushToken(final Context context,
			final DataCallBack back, final Class<T> clazz) {
		StringBuilder sb = new StringBuilder();
		sb.append("https://api.example/user/flushToken");
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("pushToken", LocalStorage.getInstance(context)
				.getString("key_baidu_id")));
		sendPost(context, sb.toString(), params, true, false, false, back, clazz);
	}

	/**
	 * One of the calls that passes pid and hid as true. In platform mode sendGet appends both to
	 * the URL, and that changes the URL under which the request is tracked for cancellation.
	 */
	public static <T> void processQueue(final Context context, String hid,
			int type, final DataCallBack back, final Class<T> clazz) {
		StringBuilder sb = new StringBuilder();
		sb.append("https://api.example/queue/process");
		sb.append("?flush=" + type);
		if (!Utils.isEmpty(hid)) {
			sb.append("&upid=" + hid);
		}
		sendGet(context, sb.toString(), true, true, true, back, clazz);
	}

	/**
	 * Without hid, start is the first query parameter. With hid, upid comes first and start
	 * follows. startDate is appended in either case when depId is non-empty.
	 */
	public static <T> void getTickets(final Context context, String hid,
			int type, String depId, final DataCallBack back,
			final Class<T> clazz) {
		StringBuilder sb = new StringBuilder();
		if (Utils.isEmpty(hid)) {
			sb.append("https://api.example/ticket/getall");
			sb.append("?start=" + type);
		} else {
			sb.append("https://api.example/ticket/getall");
			sb.append("?upid=" + hid);
			sb.append("&start=" + type);
		}
		if (!Utils.isEmpty(depId)) {
			sb.append("&startDate=" + depId);
		}
		sendGet(context, sb.toString(), true, false, false, back, clazz);
	}

	/**
	 * Posts the order fields with the token, pid and hid flags all set. In platform mode the
	 * activity's pid and hid are then added as body fields next to upid and id.
	 */
	public static <T> void waitPay(final Context context, final String orderNo,
			final int type, String title, String payType, String pid,
			String hid, final DataCallBack back, final Class<T> clazz) {
		StringBuilder sb = new StringBuilder();
		sb.append("https://api.example/pay/waiting");
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("orderNo", orderNo));
		params.add(new BasicNameValuePair("type", type + ""));
		params.add(new BasicNameValuePair("upid", pid));
		params.add(new BasicNameValuePair("id", hid));
		params.add(new BasicNameValuePair("payType", payType));
		params.add(new BasicNameValuePair("body", title));
		sendPost(context, sb.toString(), params, true, true, true, back, clazz);
	}

	/**
	 * Same request as waitPay, with an extra "extend" body field placed before payType.
	 */
	public static <T> void waitPayWithExtend(final Context context,
			final String orderNo, final int type, String title,
			String payType, String pid, String hid, String extend,
			final DataCallBack back, final Class<T> clazz) {
		StringBuilder sb = new StringBuilder();
		sb.append("https://api.example/pay/waiting");
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("orderNo", orderNo));
		params.add(new BasicNameValuePair("type", type + ""));
		params.add(new BasicNameValuePair("upid", pid));
		params.add(new BasicNameValuePair("id", hid));
		params.add(new BasicNameValuePair("extend", extend));
		params.add(new BasicNameValuePair("payType", payType));
		params.add(new BasicNameValuePair("body", title));
		sendPost(context, sb.toString(), params, true, true, true, back, clazz);
	}

	/**
	 * Fetches an arbitrary caller-supplied URL with only the common headers and returns the raw
	 * body, since no class is given.
	 */
	public static void requestUrl(final Context context, String url,
			final DataCallBack back) {
		sendGet(context, url, false, false, false, back, null);
	}

	/**
	 * Requests a code for phone before any login exists, so no token headers are attached.
	 */
	public static <T> void regToken(final Context context, String phone,
			final DataCallBack back, final Class<T> clazz) {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("phone", phone));
		sendPost(context, "https://api.example/user/regToken", params, false, false,
				false, back, clazz);
	}

	/**
	 * Fire-and-forget. With a null callback, handleResponse still logs the call and may show the
	 * server message or force sign-out on code -3, but nothing is delivered.
	 */
	public static void markStatusRead(final Context context, String type,
			String statusId) {
		sendGet(context, "https://api.example/status/read" + "?type=" + type + "&id="
				+ statusId, true, false, false, null, null);
	}

	/**
	 * Unlike the hospital searches, pt is built in "lng,lat" order here. For example, lat 31.2 and
	 * lng 121.5 give "pt=121.5,31.2". alias, expectedDate and cityCode go in without encoding.
	 */
	public static <T> void intelligentDepartment(final Context context,
			String cityCode, String alias, double lat, double lng,
			String expectedDate, final DataCallBack back, final Class<T> clazz) {
		StringBuilder sb = new StringBuilder();
		sb.append("https://api.example/department/intelligent");
		sb.append("?name=" + alias);
		sb.append("&pt=" + lng + "," + lat);
		sb.append("&date=" + expectedDate);
		sb.append("&city=" + cityCode);
		sendGet(context, sb.toString(), false, false, false, back, clazz);
	}

	/**
	 * Declares a type parameter but passes a null class, so the callback receives the raw body.
	 * flush carries index and start carries type.
	 */
	public static <T> void getAssays(final Context context, String hid,
			String depId, int type, int index, final DataCallBack back) {
		StringBuilder sb = new StringBuilder();
		sb.append("https://api.example/assay/getAll");
		sb.append("?flush=" + index);
		sb.append("&start=" + type);
		if (!Utils.isEmpty(hid)) {
			sb.append("&upid=" + hid);
		}
		if (!Utils.isEmpty(depId)) {
			sb.append("&startDate=" + depId);
		}
		sendGet(context, sb.toString(), true, false, false, back, null);
	}

	/**
	 * Only keyword is URL-encoded with Uri.encode. cityCode, limit and offset are appended as they
	 * are.
	 */
	public static <T> void searchHospitalsByCity(final Context context,
			String keyword, final String cityCode, final int limit,
			final int offset, final DataCallBack back, final Class<T> clazz) {
		StringBuilder sb = new StringBuilder();
		sb.append("https://api.example/search/hospital");
		sb.append("?city=" + cityCode);
		sb.append("&limit=" + limit);
		sb.append("&offset=" + offset);
		if (!Utils.isEmpty(keyword)) {
			sb.append("&name=" + Uri.encode(keyword));
		}
		sendGet(context, sb.toString(), false, false, false, back, clazz);
	}

	/**
	 * The password is sent only after Utils.encryptPassword. Device details are attached: OS
	 * version, model, and resolution as "widthxheight", e.g. "1080x1920".
	 */
	public static <T> void login(final Context context, String username,
			String pwd, final DataCallBack back, final Class<T> clazz) {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("phone", username));
		params.add(new BasicNameValuePair("password", Utils.encryptPassword(pwd)));
		params.add(new BasicNameValuePair("pushToken", LocalStorage.getInstance(context)
				.getString("key_baidu_id")));
		params.add(new BasicNameValuePair("osVersion", Utils.getOsVersion()));
		params.add(new BasicNameValuePair("device", Utils.getDeviceModel()));
		params.add(new BasicNameValuePair("resolution", ScreenUtils
				.getScreenWidth(context) + "x"
				+ ScreenUtils.getScreenHeight(context)));
		sendPost(context, "https://api.example/user/login", params, false, false,
				false, back, clazz);
	}

	/**
	 * Same device fields as login, plus the verification token obtained for the phone.
	 */
	public static <T> void register(final Context context, String username,
			String pwd, String token, final DataCallBack back,
			final Class<T> clazz) {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("phone", username));
		params.add(new BasicNameValuePair("password", Utils.encryptPassword(pwd)));
		params.add(new BasicNameValuePair("token", token));
		params.add(new BasicNameValuePair("pushToken", LocalStorage.getInstance(context)
				.getString("key_baidu_id")));
		params.add(new BasicNameValuePair("osVersion", Utils.getOsVersion()));
		params.add(new BasicNameValuePair("device", Utils.getDeviceModel()));
		params.add(new BasicNameValuePair("resolution", ScreenUtils
				.getScreenWidth(context) + "x"
				+ ScreenUtils.getScreenHeight(context)));
		sendPost(context, "https://api.example/user/reg", params, false, false,
				false, back, clazz);
	}

	/**
	 * "extend" is sent only when ticketNumber is non-empty. Token, pid and hid are all requested,
	 * so platform mode adds pid and hid body fields.
	 */
	public static <T> void registerTicket(final Context context,
			String tpid, String patientId, String departmentName,
			String ticketNumber, final DataCallBack back, final Class<T> clazz) throws java.io.UnsupportedEncodingException {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("tpid", tpid));
		params.add(new BasicNameValuePair("upid", patientId));
		params.add(new BasicNameValuePair("first", departmentName));
		if (!Utils.isEmpty(ticketNumber)) {
			params.add(new BasicNameValuePair("extend", ticketNumber));
		}
		sendPost(context, "https://api.example/ticket/register", params, true, true,
				true, back, clazz);
	}

	/**
	 * Shared POST path. It builds the headers, copies the caller's pairs into form body fields and
	 * sends them asynchronously. Unlike sendGet, it keeps no handler, so identical POSTs can run
	 * side by side.
	 */
	private static <T> void sendPost(final Context context, final String url,
			List<BasicNameValuePair> params, boolean token, boolean pid,
			boolean hid, final DataCallBack back, final Class<T> clazz) {
		RequestParams rp = new RequestParams();
		final String paramsStr = buildCommonParams(rp, context, token, pid, hid);
		// When params is null or empty, the request carries only headers; the platform-mode pid
		// and hid body fields are added only inside this branch.
		if (params != null && params.size() > 0) {
			for (BasicNameValuePair p : params) {
				rp.addBodyParameter(p.getName(), p.getValue());
			}
			if (context instanceof BaseActivity
					&& ((BaseActivity) context).isPlatform) {
				if (pid) {
					rp.addBodyParameter("pid", Constants.getPid(context));
				}
				if (hid) {
					rp.addBodyParameter("hid", Constants.getHid(context));
				}
			}
		}
		// The callback methods run after this method has returned. That is why every value they
		// read is final or captured beforehand.
		httpUtils.send(HttpMethod.POST, url, rp,
				new RequestCallBack<String>() {

					@Override
					public void onStart() {
						// Keeps the library's own start handling before the caller is told that
						// the request began.
						super.onStart();
						if (back != null) {
							back.onRequestStart();
						}
					}

					@Override
					public void onFailure(HttpException arg0, String arg1) {
						// Failures are logged with the URL, the header summary and the body
						// fields. Only onFailure is called, and handleResponse never runs.
						logRequest(url, paramsStr, params == null ? "" : params
								.toString(), arg1);
						if (back != null) {
							back.onFailure();
						}
					}

					@Override
					public void onSuccess(ResponseInfo<String> info) {
						// The raw body string is passed on. Decoding, message display and the -3
						// sign-out all happen in handleResponse.
						handleResponse(context, url, paramsStr,
								params == null ? "" : params.toString(),
								info.result, clazz, back);
					}
				});
	}

	/**
	 * isSettle selects the type value: true sends type=Settle, false sends type=Pending.
	 */
	public static <T> void getAccountDetail(final Context context, String id,
			boolean isSettle, final DataCallBack back, final Class<T> clazz) {
		StringBuilder sb = new StringBuilder();
		sb.append("https://api.example/account/detail");
		sb.append("?id=" + id);
		if (isSettle) {
			sb.append("&type=" + "Settle");
		} else {
			sb.append("&type=" + "Pending");
		}
		sendGet(context, sb.toString(), true, false, false, back, clazz);
	}

	/**
	 * Shared GET path. The URL is finished first, with pid and hid appended in platform mode,
	 * because the final URL is also the key for tracking and cancelling requests on the activity.
	 */
	private static <T> void sendGet(final Context context, final String baseUrl,
			boolean token, boolean pid, boolean hid, final DataCallBack back,
			final Class<T> clazz) {
		RequestParams rp = new RequestParams();
		final String paramsStr = buildCommonParams(rp, context, token, pid, hid);
		String url = baseUrl;
		// Only a BaseActivity gets the platform parameters and the duplicate check. A plain
		// Context sends baseUrl unchanged and keeps no handler.
		if (context instanceof BaseActivity) {
			if (((BaseActivity) context).isPlatform) {
				if (pid) {
					url = appendParam(url, "pid", Constants.getPid(context));
				}
				if (hid) {
					url = appendParam(url, "hid", Constants.getHid(context));
				}
			}
			// a request still pending for the same URL is stopped before resending
			if (((BaseActivity) context).httpHandlers.containsKey(url)) {
				((BaseActivity) context).httpHandlers.get(url).cancel();
				((BaseActivity) context).httpHandlers.remove(url);
				// Logged only when an earlier handler for this exact URL was found and cancelled.
				L.log("http 已中断:  " + url);
			}
		}
		// Copied into a final local so the anonymous callback can use it.
		final String finalUrl = url;
		HttpHandler<String> h = httpUtils.send(HttpMethod.GET, finalUrl, rp,
				new RequestCallBack<String>() {

					@Override
					public void onStart() {
						super.onStart();
						if (back != null) {
							back.onRequestStart();
						}
					}

					@Override
					public void onFailure(HttpException arg0, String arg1) {
						// GET requests have no body fields, so an empty string fills that slot of
						// the log line.
						logRequest(finalUrl, paramsStr, "", arg1);
						if (back != null) {
							back.onFailure();
						}
					}

					@Override
					public void onSuccess(ResponseInfo<String> info) {
						handleResponse(context, finalUrl, paramsStr, "",
								info.result, clazz, back);
					}
				});
		// Stores the new handler under its URL, replacing any earlier entry, so the next identical
		// call can cancel it.
		if (context instanceof BaseActivity) {
			((BaseActivity) context).httpHandlers.put(finalUrl, h);
		}
	}

	/**
	 * The caller builds all body fields; this only fixes the endpoint and the token header.
	 */
	public static <T> void updatePatient(final Context context,
			List<BasicNameValuePair> params, final DataCallBack back,
			final Class<T> clazz) {
		sendPost(context, "https://api.example/patient/update", params, true,
				false, false, back, clazz);
	}

	/**
	 * Adds "extend" to the caller's own list when ticketNumber is non-empty. The list must
	 * therefore be mutable, and the caller will see the added pair afterwards.
	 */
	public static <T> void checkRequire(final Context context,
			List<BasicNameValuePair> params, String ticketNumber,
			final DataCallBack back, final Class<T> clazz) throws java.io.UnsupportedEncodingException {
		if (!Utils.isEmpty(ticketNumber)) {
			params.add(new BasicNameValuePair("extend", ticketNumber));
		}
		sendPost(context, "https://api.example/hospital/checkRequire", params, true,
				true, true, back, clazz);
	}

	/**
	 * Returns the top-level "message" string, or an empty string when the body is empty or lacks
	 * the text "message". A body that contains the text but not the key throws JSONException,
	 * which handleResponse catches.
	 */
	private static String parseMessage(String response) throws JSONException {
		if (!Utils.isEmpty(response) && response.contains("message")) {
			JSONObject jo = new JSONObject(response);
			return jo.getString("message");
		}
		return "";
	}

	/**
	 * Asks for pid and hid without a user token, and returns the raw body because no class is
	 * given.
	 */
	public static <T> void getServiceList(final Context context,
			final DataCallBack back) {

		String request = "https://api.example/website/serviceList";
		sendGet(context, request, false, true, true, back, null);
	}

	/**
	 * Sent with the token headers so the server can end that session.
	 */
	public static <T> void logout(final Context context,
			final DataCallBack back, final Class<T> clazz) {
		String request = "https://api.example/user/loginOut";
		sendGet(context, request, true, false, false, back, clazz);
	}

	/**
	 * Only start goes into the query. pid and hid are added by sendGet in platform mode.
	 */
	public static <T> void getWebsiteDoctors(final Context context,
			String depId, int start, final DataCallBack back,
			final Class<T> clazz) {
		String request = "https://api.example/website/getDoctors" + "?start=" + start;
		sendGet(context, request, false, true, true, back, clazz);
	}

	/**
	 * city is appended without URL encoding, and the body is returned raw.
	 */
	public static void getConfig(final Context context, String city,
			final DataCallBack back) {
		String request = "https://api.example/config/get" + "?city=" + city;
		sendGet(context, request, false, false, false, back, null);
	}

	/**
	 * Requests a token for phone while sending the current user's token headers.
	 */
	public static <T> void getPatientToken(final Context context, String phone,
			final DataCallBack back, final Class<T> clazz) {
		StringBuilder sb = new StringBuilder();
		sb.append("https://api.example/patient/token");
		sb.append("?phone=" + phone);
		sendGet(context, sb.toString(), true, false, false, back, clazz);
	}

	/**
	 * Logs in with a phone and token instead of a password, sending the same device fields as
	 * login.
	 */
	public static <T> void skipLogin(final Context context, String phone,
			String token, final DataCallBack back, final Class<T> clazz) {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("phone", phone));
		params.add(new BasicNameValuePair("token", token));
		params.add(new BasicNameValuePair("pushToken", LocalStorage.getInstance(context)
				.getString("key_baidu_id")));
		params.add(new BasicNameValuePair("osVersion", Utils.getOsVersion()));
		params.add(new BasicNameValuePair("device", Utils.getDeviceModel()));
		params.add(new BasicNameValuePair("resolution", ScreenUtils
				.getScreenWidth(context) + "x"
				+ ScreenUtils.getScreenHeight(context)));
		sendPost(context, "https://api.example/user/skipLogin", params, false, false,
				false, back, clazz);
	}

	/**
	 * As in login and register, the new password passes through Utils.encryptPassword before it is
	 * sent.
	 */
	public static <T> void resetPassword(final Context context, String phone,
			String pwd, String token, final DataCallBack back,
			final Class<T> clazz) {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("phone", phone));
		params.add(new BasicNameValuePair("password", Utils.encryptPassword(pwd)));
		params.add(new BasicNameValuePair("token", token));
		sendPost(context, "https://api.example/user/resetPwd", params, false, false,
				false, back, clazz);
	}

	/**
	 * Handles every successful response from sendGet and sendPost. It logs the call, shows the
	 * server message on a BaseActivity, forces sign-in again on code -3 and then calls
	 * back.onSuccess. When parsing fails before delivery, the callback still gets exactly one
	 * onSuccess(null, "") and never onFailure.
	 */
	static <T> void handleResponse(Context context, String url,
			String paramsStr, String params, String result,
			final Class<T> clazz, final DataCallBack back) {
		logRequest(url, paramsStr, params, result);
		// Set just before the callback is invoked, so an exception thrown inside the caller's
		// onSuccess does not cause a second, empty delivery from the catch block.
		boolean delivered = false;
		try {
			if (context instanceof BaseActivity) {
				BaseActivity activity = (BaseActivity) context;
				// Only in debug builds, a body containing "exception" is shown in full in a
				// dialog.
				if (L.isDebug && result.contains("exception")) {
					activity.showMessageDialog(result);
				}
			}
			int code = parseCode(result);
			String message = parseMessage(result);
			if (context instanceof BaseActivity) {
				BaseActivity activity = (BaseActivity) context;
				if (!Utils.isEmpty(message)) {
					// A non-empty message is shown as a dialog for code 0 and as a toast for code
					// 1. Other codes show nothing. Example: {"code":1,"message":"ok"} shows a
					// toast reading "ok".
					switch (code) {
					case 0:
						activity.showSweetAlert(null, parseMessage(result),
								null, "知道了", null);
						break;
					case 1:
						activity.showToast(message);
						break;
					default:
						break;
					}
				}
			}
			// -3: the session is no longer valid, the user has to sign in again
			if (code == -3) {
				// Clears the stored user before opening Signin, so later requests no longer carry
				// the old UID and TOKEN.
				UserUtils.clearLoginUser(context);
				context.startActivity(new Intent(context, Signin.class));
				// Home stays under Signin, so the user comes back to it after signing in
				if (context instanceof BaseActivity && !(context instanceof Home)) {
					((BaseActivity) context).finish();
				}
			}
			if (back != null) {
				if (clazz != null) {
					// Decodes the whole body into clazz. If GsonUtil throws, delivered is still
					// false, and the catch block sends onSuccess(null, "").
					T t = GsonUtil.fromJson(result, clazz);
					delivered = true;
					back.onSuccess(t, result);
				} else {
					delivered = true;
					back.onSuccess(null, result);
				}
			}
		} catch (Exception ex) {
			// Every exception is swallowed here: JSON errors, decoding errors and errors from the
			// dialogs. None of them reaches the HTTP library.
			ex.printStackTrace();
			if (back != null && !delivered) {
				back.onSuccess(null, "");
			}
		}
	}

	/**
	 * Like updatePatient, except it targets the add endpoint; the caller supplies all body fields.
	 */
	public static <T> void addPatient(final Context context,
			List<BasicNameValuePair> params, final DataCallBack back,
			final Class<T> clazz) {
		sendPost(context, "https://api.example/patient/add", params, true, false,
				false, back, clazz);
	}

	/**
	 * Writes one log entry with URL, header summary, body fields and result on separate lines.
	 */
	private static void logRequest(String url, String paramsStr,
			String temp, String result) {
		L.log(url + "\n" + paramsStr + "\n" + temp + "\n" + result);
	}

	/**
	 * Public endpoint, sent without token headers.
	 */
	public static <T> void getInformationHome(final Context context,
			final DataCallBack back, final Class<T> clazz) {
		sendGet(context, "https://api.example/information/home", false, false, false,
				back, clazz);
	}

	/**
	 * Requests a password-reset token for phone, before the user is signed in.
	 */
	public static <T> void getPwdToken(final Context context, String phone,
			final DataCallBack back, final Class<T> clazz) {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("phone", phone));
		sendPost(context, "https://api.example/user/getPwdToken", params, false, false,
				false, back, clazz);
	}

	/**
	 * Sends token as the timestamp value and messageId as typeId. The page size is fixed at
	 * limit=100.
	 */
	public static <T> void getMessages(final Context context, String messageId,
			String token, final DataCallBack back, final Class<T> clazz) {
		StringBuilder sb = new StringBuilder();
		sb.append("https://api.example/message/getAll");
		sb.append("?timestamp=" + token + "&typeId=" + messageId + "&limit="
				+ 100);
		sendGet(context, sb.toString(), true, false, false, back, clazz);
	}

	/**
	 * Asks only for hid, with no user token. In platform mode the URL gains "?hid=...".
	 */
	public static <T> void getHospitalHome(final Context context,
			final DataCallBack back, final Class<T> clazz) {
		sendGet(context, "https://api.example/website/hospitalHome", false, false, true, back,
				clazz);
	}

	/**
	 * Requests a token for the password-free skipLogin flow.
	 */
	public static <T> void skipToken(final Context context, String phone,
			final DataCallBack back, final Class<T> clazz) {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("phone", phone));
		sendPost(context, "https://api.example/user/skipToken", params, false, false,
				false, back, clazz);
	}

	/**
	 * Does nothing unless context is a BaseActivity. With a plain Context no request is sent and
	 * back is never called. Platform mode searches everything within city; otherwise it searches
	 * departments and doctors without a city filter. Both use a fixed limit of 100.
	 */
	public static <T> void searchAll(final Context context, String keyword,
			String city, final DataCallBack back, final Class<T> clazz) {
		if (context instanceof BaseActivity) {
			if (((BaseActivity) context).isPlatform) {
				String request = "https://api.example/search/all" + "?name=" + Uri.encode(keyword)
						+ "&limit=" + 100 + "&city=" + city;
				sendGet(context, request, false, false, false, back, clazz);
			} else {
				String request = "https://api.example/search/depDoc" + "?name="
						+ Uri.encode(keyword) + "&limit=" + 100;
				sendGet(context, request, false, false, false, back, clazz);
			}
		}
	}

	/**
	 * Plain GET with only the common headers.
	 */
	public static <T> void updateSetting(final Context context,
			final DataCallBack back, final Class<T> clazz) {
		String request = "https://api.example/setting/update";
		sendGet(context, request, false, false, false, back, clazz);
	}

	/**
	 * String.format turns a null docId into the text "null". pid is requested but hid is not.
	 */
	public static <T> void checkFollow(final Context context, String docId,
			final DataCallBack back, final Class<T> clazz) {
		String request = String.format("https://api.example/follow/check?did=%s",
				docId);
		sendGet(context, request, true, true, false, back, clazz);
	}

	/**
	 * hid and offset are concatenated as they are. Token and hid flags are set, but pid is not.
	 */
	public static <T> void getHospitalTimeline(final Context context, String hid, String offset,
			final DataCallBack back, Class<T> clazz) {
		String request = "https://api.example/hospital/timeline" + "?upid=" + hid + "&offset=" + offset;
		sendGet(context, request, true, false, true, back, clazz);
	}

	public static <T> void getSetting(final Context context,
			final DataCallBack back, final Class<T> clazz) {
		String request = "https://api.example/setting/get";
		sendGet(context, request, false, false, false, back, clazz);
	}

	/**
	 * Signed-in GET keyed by tpid.
	 */
	public static <T> void getScheduleDetail(final Context context, String tpid, 
			final DataCallBack back, Class<T> clazz) {
		String request = "https://api.example/schedule/detail" + "?tpid=" + tpid;
		sendGet(context, request, true, false, false, back, clazz);
	}

	/**
	 * Passes null params, so the POST carries only headers and, in platform mode, gets no pid or
	 * hid body fields.
	 */
	public static <T> void getPatientList(final Context context,
			final DataCallBack back, final Class<T> clazz) {
		StringBuilder sb = new StringBuilder();
		sb.append("https://api.example/patient/getList");
		sendPost(context, sb.toString(), null, true, false, false, back, clazz);
	}

	/**
	 * The location argument is sent as the uid parameter.
	 */
	public static <T> void getGuides(final Context context, String location,
			final DataCallBack back, final Class<T> clazz) {
		StringBuilder sb = new StringBuilder();
		sb.append("https://api.example/guide/getAll");
		sb.append("?uid=" + location);
		sendGet(context, sb.toString(), false, false, false, back, clazz);
	}

	public static <T> void getLocationSetting(final Context context,
			final DataCallBack back, final Class<T> clazz) {
		String request = "https://api.example/setting/location";
		sendGet(context, request, false, false, false, back, clazz);
	}

	/**
	 * tagSn is sent as the id parameter.
	 */
	public static <T> void getMessageDetail(final Context context,
			String tagSn, final DataCallBack back, final Class<T> clazz) {
		StringBuilder sb = new StringBuilder();
		sb.append("https://api.example/message/detail");
		sb.append("?id=" + tagSn);
		sendGet(context, sb.toString(), true, false, false, back, clazz);
	}
	
	/**
	 * Signed-in GET for one assay, keyed by id.
	 */
	public static <T> void getAssayDetail(final Context context, String id, 
			final DataCallBack back, Class<T> clazz) {
		String request = "https://api.example/assay/detail" + "?&aid=" + id;
		sendGet(context, request, true, false, false, back, clazz);
	}

	/**
	 * Uses GET rather than POST, so a repeated add for the same doctor cancels the pending one
	 * through the tracking in sendGet.
	 */
	public static <T> void addFollow(final Context context,
			String docId, final DataCallBack back, final Class<T> clazz) {
		StringBuilder sb = new StringBuilder();
		sb.append("https://api.example/follow/add");
		sb.append("?did=" + docId);
		sendGet(context, sb.toString(), true, true, false, back, clazz);
	}
	
	/**
	 * Same tracking as addFollow. The URLs differ only in path, so add and remove for one doctor
	 * do not cancel each other.
	 */
	public static <T> void removeFollow(final Context context,
			String docId, final DataCallBack back, final Class<T> clazz) {
		StringBuilder sb = new StringBuilder();
		sb.append("https://api.example/follow/remove");
		sb.append("?did=" + docId);
		sendGet(context, sb.toString(), true, true, false, back, clazz);
	}

	/**
	 * depId is sent as dmid, and pid and hid are added in platform mode.
	 */
	public static <T> void getScheduleCalendar(final Context context,
			String depId, final DataCallBack back, Class<T> clazz) {
		String request = "https://api.example/schedule/calendar";
		request += "?dmid=" + depId;
		sendGet(context, request, false, true, true, back, clazz);
	}

	/**
	 * The keyword is URL-encoded; pid and hid are added in platform mode.
	 */
	public static <T> void searchDepartment(final Context context,
			String keyword, final DataCallBack back, Class<T> clazz) {
		String request = "https://api.example/search/department" + "?name=" + Uri.encode(keyword);
		sendGet(context, request, false, true, true, back, clazz);
	}

	/**
	 * Sets token, pid and hid together, so in platform mode the URL becomes
	 * "...?did=ID&pid=P&hid=H".
	 */
	public static <T> void getDoctorDetail(final Context context, String id,
			final DataCallBack back, final Class<T> clazz) {
		StringBuilder sb = new StringBuilder();
		sb.append("https://api.example/doctor/detail");
		sb.append("?did=" + id);
		sendGet(context, sb.toString(), true, true, true, back, clazz);
	}

	public static <T> void getDepartmentFull(final Context context, String unionId,
			final DataCallBack back, Class<T> clazz) {
		String request = "https://api.example/department/full";
		sendGet(context, request, false, false, false, back, clazz);
	}

	/**
	 * hid is sent as rid together with the token headers.
	 */
	public static <T> void getTicketDetail(final Context context, String hid, 
			final DataCallBack back, Class<T> clazz) {
		String request = "https://api.example/ticket/detail" + "?rid=" + hid;
		
		sendGet(context, request, true, false, false, back, clazz);
	}

	/**
	 * Same URL shape as getTicketDetail, but a different path, so the two are tracked separately
	 * in sendGet.
	 */
	public static <T> void cancelTicket(final Context context, String hid, 
			final DataCallBack back, Class<T> clazz) {
		String request = "https://api.example/ticket/cancel" + "?rid=" + hid;
		
		sendGet(context, request, true, false, false, back, clazz);
	}

	/**
	 * The patient id goes in the upid body field of a signed-in POST.
	 */
	public static <T> void removePatient(final Context context, String id, 
			final DataCallBack back, Class<T> clazz) {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("upid", id));
		sendPost(context, "https://api.example/patient/remove", params, true, false, false, back, clazz);
	}

	/**
	 * Sent without token headers; the text goes in the content field.
	 */
	public static <T> void addFeedback(final Context context, String s, 
			final DataCallBack back, Class<T> clazz) {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("content", s));
		sendPost(context, "https://api.example/feedback/add", params, false, false, false, back, clazz);
	}

	/**
	 * The query is URL-encoded, and the request carries only the common headers.
	 */
	public static <T> void searchCity(final Context context, String q, 
			final DataCallBack back, Class<T> clazz) {
		String request = "https://api.example/search/city" + "?q=" + Uri.encode(q);
		sendGet(context, request, false, false, false, back, clazz);
	}

}
