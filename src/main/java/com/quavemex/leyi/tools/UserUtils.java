/*
 * Stores and reads the logged-in user's id, token, name, avatar and login kind as strings in
 * LocalStorage under fixed keys. Login state is judged by the token alone: a non-empty user_token
 * means logged in. saveLoginUser writes is_other_login as "false" and saveOtherLogin writes it as
 * "true", so whichever was called last decides isOtherLogin.
 */
package com.quavemex.leyi.tools;

import android.content.Context;

public class UserUtils {
	public static void saveOtherLogin(Context context, String avatar) {
		LocalStorage.getInstance(context).putString("is_other_login", "true");
		saveAvatar(context, avatar);
	}

	public static void saveLoginUser(Context context, String userId,
			String userToken, String userName) {
		LocalStorage.getInstance(context).putString("user_id", userId);
		LocalStorage.getInstance(context).putString("user_token", userToken);
		LocalStorage.getInstance(context).putString("user_name", userName);
		LocalStorage.getInstance(context).putString("is_other_login", "false");
	}

	public static boolean isLoggedIn(Context context) {
		return Utils.isEmpty(LocalStorage.getInstance(context).getString("user_token")) == false;
	}

	/**
	 * Blanking the token makes isLoggedIn false; name, avatar and is_other_login keep their
	 * values.
	 */
	public static void clearLoginUser(Context context) {
		LocalStorage.getInstance(context).putString("user_token", "");
		LocalStorage.getInstance(context).putString("user_id", "");
	}

	public static void saveAvatar(Context context, String url) {
		LocalStorage.getInstance(context).putString("avatar", url);
	}

	public static String getAvatar(Context context) {
		return LocalStorage.getInstance(context).getString("avatar");
	}

	public static boolean isOtherLogin(Context context) {
		// Comparing from the literal side gives false for any other stored value and cannot throw
		// if getString returns null.
		return "true".equals(LocalStorage.getInstance(context).getString("is_other_login"));
	}

	public static String getUserId(Context context) {
		return LocalStorage.getInstance(context).getString("user_id");
	}

	public static String getUserToken(Context context) {
		return LocalStorage.getInstance(context).getString("user_token");
	}

	public static String getUserName(Context context) {
		return LocalStorage.getInstance(context).getString("user_name");
	}

}
