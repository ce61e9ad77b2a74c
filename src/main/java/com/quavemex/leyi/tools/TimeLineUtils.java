/*
 * Maps a timeline entry type string, and in two variants a status string and a boolean, to four
 * drawable resource ids in a fixed order: dot, type icon, background, arrow. Each method starts
 * from local ids, lets one equals() branch per known type overwrite some of them, and then copies
 * the four locals into a new array of length 4. An unknown type yields zeros in every method, so a
 * caller must treat 0 as no icon. type must not be null, because each method calls type.equals
 * before anything else; status is dereferenced only inside branches that compare it.
 */
package com.quavemex.leyi.tools;

import com.quavemex.leyi.R;

public class TimeLineUtils {
	// Returned icon ids: [0] dot, [1] type icon, [2] background, [3] arrow
	public static int[] getTimelineIcons(String type) {

		// These defaults stay in any slot a branch below leaves alone: "drug" keeps all four, and
		// "queue" replaces only the arrow.
		int dotIcon = R.drawable.timeline_dot_queue;
		int backgroundIcon = R.drawable.timeline_bg_queue;
		int typeIcon = R.drawable.timeline_icon_queue;
		int arrowIcon = R.drawable.timeline_arrow;
		// The array is filled only after the if chain, so every slot takes its value from the four
		// locals whichever branch ran.
		int iconList[] = new int[4];
		// Comparisons are exact and case-sensitive: "Registered" matches no branch and falls to
		// the else, giving four zeros.
		if (type.equals("registered")) {
			dotIcon = R.drawable.timeline_dot_registered;
			backgroundIcon = R.drawable.timeline_bg_registered;
			typeIcon = R.drawable.timeline_icon_registered;
			arrowIcon = R.drawable.timeline_arrow_registered;
		} else if (type.equals("assay")) {
			dotIcon = R.drawable.timeline_dot_assay;
			backgroundIcon = R.drawable.timeline_bg_assay;
			typeIcon = R.drawable.timeline_icon_assay;
		} else if (type.equals("account")) {
			dotIcon = R.drawable.timeline_dot_account;
			backgroundIcon = R.drawable.timeline_bg_account;
			typeIcon = R.drawable.timeline_icon_account;
			arrowIcon = R.drawable.timeline_arrow_account;
		} else if (type.equals("queue")) {
			arrowIcon = R.drawable.timeline_arrow_queue;
		} else if (type.equals("drug")) {
			// drug keeps the default icons
		} else if (type.equals("system")) {
			// system uses the gray dot and background that the status-based method also uses for
			// inactive entries.
			dotIcon = R.drawable.timeline_dot_gray;
			backgroundIcon = R.drawable.timeline_bg_gray;
			typeIcon = R.drawable.timeline_icon_system;
		} else if (type.equals("account_paied")) {
			dotIcon = R.drawable.timeline_dot_paied;
			backgroundIcon = R.drawable.timeline_bg_paied;
			typeIcon = R.drawable.timeline_icon_paied;

		} else {
			// Any string not listed above, including one differing only in letter case, gets 0 in
			// all four slots.
			dotIcon = 0;
			backgroundIcon = 0;
			typeIcon = 0;
			arrowIcon = 0;
		}
		// The locals are declared dot, background, type, arrow but stored dot, type, background,
		// arrow; keep this order, since the array is read by position.
		iconList[0] = dotIcon;
		iconList[1] = typeIcon;
		iconList[2] = backgroundIcon;
		iconList[3] = arrowIcon;

		return iconList;
	}

	/**
	 * For each type, status "0" picks that type's own icons. Any other status switches the dot,
	 * background and arrow ids to one set shared by all types. status is only read inside the type
	 * branches.
	 */
	public static int[] getTimelineIconsByStatus(String type, String status) {

		int dotIcon = R.drawable.timeline_dot_gray;
		int backgroundIcon = R.drawable.timeline_bg_gray;
		// typeIcon has no default, so every branch, the else included, must assign it or the
		// method will not compile.
		int typeIcon;
		int arrowIcon = R.drawable.timeline_arrow;
		int iconList[] = new int[4];
		// Example: ("registered", "1") gives timeline_dot_gray, timeline_icon_registered_gray,
		// timeline_bg_gray, ic_arrow_gray, and ("registered", "0") gives the four registered ids;
		// "00" or " 0" count as not "0".
		if (type.equals("registered")) {
			dotIcon = status.equals("0") ? R.drawable.timeline_dot_registered
					: R.drawable.timeline_dot_gray;
			typeIcon = status.equals("0") ? R.drawable.timeline_icon_registered
					: R.drawable.timeline_icon_registered_gray;
			backgroundIcon = status.equals("0") ? R.drawable.timeline_bg_registered
					: R.drawable.timeline_bg_gray;
			arrowIcon = status.equals("0") ? R.drawable.timeline_arrow_registered
					: R.drawable.ic_arrow_gray;
		} else if (type.equals("assay")) {
			dotIcon = status.equals("0") ? R.drawable.timeline_dot_assay
					: R.drawable.timeline_dot_gray;
			typeIcon = status.equals("0") ? R.drawable.timeline_icon_assay
					: R.drawable.timeline_icon_assay_gray;
			backgroundIcon = status.equals("0") ? R.drawable.timeline_bg_assay
					: R.drawable.timeline_bg_gray;
			// With status "0", assay and account use the plain timeline_arrow rather than a
			// type-specific arrow.
			arrowIcon = status.equals("0") ? R.drawable.timeline_arrow
					: R.drawable.ic_arrow_gray;
		} else if (type.equals("account")) {
			dotIcon = status.equals("0") ? R.drawable.timeline_dot_account
					: R.drawable.timeline_dot_gray;
			typeIcon = status.equals("0") ? R.drawable.timeline_icon_account
					: R.drawable.timeline_icon_account_gray;
			backgroundIcon = status.equals("0") ? R.drawable.timeline_bg_account
					: R.drawable.timeline_bg_gray;
			arrowIcon = status.equals("0") ? R.drawable.timeline_arrow
					: R.drawable.ic_arrow_gray;
		} else if (type.equals("queue")) {
			// For queue and drug, only the dot and background turn gray; the type icon and arrow
			// are fixed whatever the status.
			dotIcon = status.equals("0") ? R.drawable.timeline_dot_queue
					: R.drawable.timeline_dot_gray;
			typeIcon = R.drawable.timeline_icon_queue;
			backgroundIcon = status.equals("0") ? R.drawable.timeline_bg_queue
					: R.drawable.timeline_bg_gray;
			arrowIcon = R.drawable.timeline_arrow_queue;
		} else if (type.equals("drug")) {
			// drug uses the queue dot, icon and background ids and differs from queue only by its
			// plain arrow.
			dotIcon = status.equals("0") ? R.drawable.timeline_dot_queue
					: R.drawable.timeline_dot_gray;
			typeIcon = R.drawable.timeline_icon_queue;
			backgroundIcon = status.equals("0") ? R.drawable.timeline_bg_queue
					: R.drawable.timeline_bg_gray;
			arrowIcon = R.drawable.timeline_arrow;
		} else if (type.equals("system")) {
			// "system" never reads status and keeps the declared defaults for dot, background
			// and arrow.
			typeIcon = R.drawable.timeline_icon_system;

		} else if (type.equals("account_paied")) {
			// The arrow id is not set here, so it keeps the default whatever the status.
			dotIcon = status.equals("0") ? R.drawable.timeline_dot_paied
					: R.drawable.timeline_dot_gray;
			typeIcon = R.drawable.timeline_icon_paied;
			backgroundIcon = status.equals("0") ? R.drawable.timeline_bg_paied
					: R.drawable.timeline_bg_gray;
		} else {
			dotIcon = 0;
			backgroundIcon = 0;
			typeIcon = 0;
			arrowIcon = 0;
		}
		iconList[0] = dotIcon;
		iconList[1] = typeIcon;
		iconList[2] = backgroundIcon;
		iconList[3] = arrowIcon;

		return iconList;
	}

	public static int[] getTimelineIconsByFlag(String type, String status,
											   boolean flag) {

		// No defaults here; both outer branches assign all four before any read.
		int dotIcon;
		int backgroundIcon;
		int typeIcon;
		int arrowIcon;
		int iconList[] = new int[4];
		// Only "account" is handled in this method; every other type returns four zeros.
		if (type.equals("account")) {
			// These ternaries decide the result only when status is neither "0" nor "1": then flag
			// has no effect and the result is the gray set with ic_arrow_gray. For "0" or "1",
			// only arrowIcon from here is used.
			dotIcon = flag && status.equals("0") ? R.drawable.timeline_dot_account
					: R.drawable.timeline_dot_gray;
			typeIcon = status.equals("0") ? R.drawable.timeline_icon_account
					: R.drawable.timeline_icon_account_gray;
			backgroundIcon = status.equals("0") ? R.drawable.timeline_bg_account
					: R.drawable.timeline_bg_gray;
			arrowIcon = status.equals("0") ? R.drawable.timeline_arrow
					: R.drawable.ic_arrow_gray;

			// Example: flag true with "0" gives the account ids plus timeline_arrow; flag false
			// with "0" gives the paied ids plus timeline_arrow; "1" gives the gray set plus
			// ic_arrow_gray for either flag.
			if (flag && status.equals("0")) {
				iconList[0] = R.drawable.timeline_dot_account;
				iconList[1] = R.drawable.timeline_icon_account;
				iconList[2] = R.drawable.timeline_bg_account;
				iconList[3] = arrowIcon;
				return iconList;
			} else if (flag && status.equals("1")) {
				iconList[0] = R.drawable.timeline_dot_gray;
				iconList[1] = R.drawable.timeline_icon_account_gray;
				iconList[2] = R.drawable.timeline_bg_gray;
				iconList[3] = arrowIcon;
				return iconList;
			} else if (!flag && status.equals("0")) {
				// Without flag, status "0" gives the same dot, type icon and background ids as
				// "account_paied" in getTimelineIcons.
				iconList[0] = R.drawable.timeline_dot_paied;
				iconList[1] = R.drawable.timeline_icon_paied;
				iconList[2] = R.drawable.timeline_bg_paied;
				iconList[3] = arrowIcon;
				return iconList;
			} else if (!flag && status.equals("1")) {
				iconList[0] = R.drawable.timeline_dot_gray;
				iconList[1] = R.drawable.timeline_icon_account_gray;
				iconList[2] = R.drawable.timeline_bg_gray;
				iconList[3] = arrowIcon;
				return iconList;
			}

		} else {
			dotIcon = 0;
			backgroundIcon = 0;
			typeIcon = 0;
			arrowIcon = 0;
		}
		// Reached for non-account types, and for account when status is neither "0" nor "1".
		iconList[0] = dotIcon;
		iconList[1] = typeIcon;
		iconList[2] = backgroundIcon;
		iconList[3] = arrowIcon;

		return iconList;
	}
}
