package com.quavemex.leyi.tools;

import com.quavemex.leyi.R;

/**
 * Maps a timeline entry type to the four drawable ids used to draw it; every method here fills the
 * array in the slot order given above.
 */
public class TimeLineUtils {
	// Returned icon ids: [0] first icon, [1] question mark, [2] last icon, [3] line
	public static int[] getTimelineIcons(String type) {

		// These defaults stay in any slot a branch below leaves alone: "drug" keeps all four, and
		// "queue" replaces only the line.
		int firstIcon = R.drawable.timeline_dot_queue;
		int lastIcon = R.drawable.timeline_bg_queue;
		int questionMarkIcon = R.drawable.timeline_icon_queue;
		int lineIcon = R.drawable.timeline_arrow;
		int iconList[] = new int[4];
		// type must not be null, since equals is called on it directly.
		if (type.equals("registered")) {
			firstIcon = R.drawable.timeline_dot_registered;
			lastIcon = R.drawable.timeline_bg_registered;
			questionMarkIcon = R.drawable.timeline_icon_registered;
			lineIcon = R.drawable.timeline_arrow_registered;
		} else if (type.equals("assay")) {
			firstIcon = R.drawable.timeline_dot_assay;
			lastIcon = R.drawable.timeline_bg_assay;
			questionMarkIcon = R.drawable.timeline_icon_assay;
		} else if (type.equals("account")) {
			firstIcon = R.drawable.timeline_dot_account;
			lastIcon = R.drawable.timeline_bg_account;
			questionMarkIcon = R.drawable.timeline_icon_account;
			lineIcon = R.drawable.timeline_arrow_account;
		} else if (type.equals("queue")) {
			lineIcon = R.drawable.timeline_arrow_queue;
		} else if (type.equals("drug")) {
			// drug keeps the default icons
		} else if (type.equals("system")) {
			firstIcon = R.drawable.timeline_dot_gray;
			lastIcon = R.drawable.timeline_bg_gray;
			questionMarkIcon = R.drawable.timeline_icon_system;
		} else if (type.equals("account_paied")) {
			firstIcon = R.drawable.timeline_dot_paied;
			lastIcon = R.drawable.timeline_bg_paied;
			questionMarkIcon = R.drawable.timeline_icon_paied;

		} else {
			// Unknown types yield four zeros rather than a default set, so callers must cope with
			// id 0.
			firstIcon = 0;
			lastIcon = 0;
			questionMarkIcon = 0;
			lineIcon = 0;
		}
		iconList[0] = firstIcon;
		iconList[1] = questionMarkIcon;
		iconList[2] = lastIcon;
		iconList[3] = lineIcon;

		return iconList;
	}

	/**
	 * For each type, status "0" picks that type's own icons. Any other status switches the first,
	 * last and line ids to one set shared by all types. status is only read inside the type
	 * branches.
	 */
	public static int[] getTimelineIconsByStatus(String type, String status) {

		int firstIcon = R.drawable.timeline_dot_gray;
		int lastIcon = R.drawable.timeline_bg_gray;
		// No default here, so every branch must assign it before the array is filled.
		int questionMarkIcon;
		int lineIcon = R.drawable.timeline_arrow;
		int iconList[] = new int[4];
		if (type.equals("registered")) {
			firstIcon = status.equals("0") ? R.drawable.timeline_dot_registered
					: R.drawable.timeline_dot_gray;
			questionMarkIcon = status.equals("0") ? R.drawable.timeline_icon_registered
					: R.drawable.timeline_icon_registered_gray;
			lastIcon = status.equals("0") ? R.drawable.timeline_bg_registered
					: R.drawable.timeline_bg_gray;
			lineIcon = status.equals("0") ? R.drawable.timeline_arrow_registered
					: R.drawable.ic_arrow_gray;
		} else if (type.equals("assay")) {
			firstIcon = status.equals("0") ? R.drawable.timeline_dot_assay
					: R.drawable.timeline_dot_gray;
			questionMarkIcon = status.equals("0") ? R.drawable.timeline_icon_assay
					: R.drawable.timeline_icon_assay_gray;
			lastIcon = status.equals("0") ? R.drawable.timeline_bg_assay
					: R.drawable.timeline_bg_gray;
			lineIcon = status.equals("0") ? R.drawable.timeline_arrow
					: R.drawable.ic_arrow_gray;
		} else if (type.equals("account")) {
			firstIcon = status.equals("0") ? R.drawable.timeline_dot_account
					: R.drawable.timeline_dot_gray;
			questionMarkIcon = status.equals("0") ? R.drawable.timeline_icon_account
					: R.drawable.timeline_icon_account_gray;
			lastIcon = status.equals("0") ? R.drawable.timeline_bg_account
					: R.drawable.timeline_bg_gray;
			lineIcon = status.equals("0") ? R.drawable.timeline_arrow
					: R.drawable.ic_arrow_gray;
		} else if (type.equals("queue")) {
			firstIcon = status.equals("0") ? R.drawable.timeline_dot_queue
					: R.drawable.timeline_dot_gray;
			questionMarkIcon = R.drawable.timeline_icon_queue;
			lastIcon = status.equals("0") ? R.drawable.timeline_bg_queue
					: R.drawable.timeline_bg_gray;
			lineIcon = R.drawable.timeline_arrow_queue;
		} else if (type.equals("drug")) {
			firstIcon = status.equals("0") ? R.drawable.timeline_dot_queue
					: R.drawable.timeline_dot_gray;
			questionMarkIcon = R.drawable.timeline_icon_queue;
			lastIcon = status.equals("0") ? R.drawable.timeline_bg_queue
					: R.drawable.timeline_bg_gray;
			lineIcon = R.drawable.timeline_arrow;
		} else if (type.equals("system")) {
			// "system" never reads status and keeps the declared defaults for first, last and
			// line.
			questionMarkIcon = R.drawable.timeline_icon_system;

		} else if (type.equals("account_paied")) {
			// The line id is not set here, so it keeps the default whatever the status.
			firstIcon = status.equals("0") ? R.drawable.timeline_dot_paied
					: R.drawable.timeline_dot_gray;
			questionMarkIcon = R.drawable.timeline_icon_paied;
			lastIcon = status.equals("0") ? R.drawable.timeline_bg_paied
					: R.drawable.timeline_bg_gray;
		} else {
			firstIcon = 0;
			lastIcon = 0;
			questionMarkIcon = 0;
			lineIcon = 0;
		}
		iconList[0] = firstIcon;
		iconList[1] = questionMarkIcon;
		iconList[2] = lastIcon;
		iconList[3] = lineIcon;

		return iconList;
	}

	/**
	 * Only "account" is handled; any other type returns four zeros.
	 */
	public static int[] getTimelineIconsByFlag(String type, String status,
											   boolean flag) {

		int firstIcon;
		int lastIcon;
		int questionMarkIcon;
		int lineIcon;
		int iconList[] = new int[4];
		if (type.equals("account")) {
			firstIcon = flag && status.equals("0") ? R.drawable.timeline_dot_account
					: R.drawable.timeline_dot_gray;
			questionMarkIcon = status.equals("0") ? R.drawable.timeline_icon_account
					: R.drawable.timeline_icon_account_gray;
			lastIcon = status.equals("0") ? R.drawable.timeline_bg_account
					: R.drawable.timeline_bg_gray;
			lineIcon = status.equals("0") ? R.drawable.timeline_arrow
					: R.drawable.ic_arrow_gray;

			// These branches overwrite the values computed above. Those values only reach the
			// array when status is neither "0" nor "1".
			if (flag && status.equals("0")) {
				iconList[0] = R.drawable.timeline_dot_account;
				iconList[1] = R.drawable.timeline_icon_account;
				iconList[2] = R.drawable.timeline_bg_account;
				iconList[3] = lineIcon;
				return iconList;
			} else if (flag && status.equals("1")) {
				iconList[0] = R.drawable.timeline_dot_gray;
				iconList[1] = R.drawable.timeline_icon_account_gray;
				iconList[2] = R.drawable.timeline_bg_gray;
				iconList[3] = lineIcon;
				return iconList;
			} else if (!flag && status.equals("0")) {
				// Without flag, status "0" gives the same first, question-mark and last ids as
				// "account_paied" in getTimelineIcons.
				iconList[0] = R.drawable.timeline_dot_paied;
				iconList[1] = R.drawable.timeline_icon_paied;
				iconList[2] = R.drawable.timeline_bg_paied;
				iconList[3] = lineIcon;
				return iconList;
			} else if (!flag && status.equals("1")) {
				// Status "1" gives the same ids whether flag is set or not.
				iconList[0] = R.drawable.timeline_dot_gray;
				iconList[1] = R.drawable.timeline_icon_account_gray;
				iconList[2] = R.drawable.timeline_bg_gray;
				iconList[3] = lineIcon;
				return iconList;
			}

		} else {
			firstIcon = 0;
			lastIcon = 0;
			questionMarkIcon = 0;
			lineIcon = 0;
		}
		iconList[0] = firstIcon;
		iconList[1] = questionMarkIcon;
		iconList[2] = lastIcon;
		iconList[3] = lineIcon;

		return iconList;
	}
}
