package com.quavemex.leyi.tools;

/**
 * Maps a timeline entry type to the four drawable ids used to draw it; every method here fills the
 * array in the slot order given above.
 */
public class TimeLineUtils {
	// Returned icon ids: [0] first icon, [1] question mark, [2] last icon, [3] line
	public static int[] getTimelineIcons(String type) {

		// These defaults stay in any slot a branch below leaves alone: "drug" keeps all four, and
		// "queue" replaces only the line.
		int firstIcon = 2130837758;
		int lastIcon = 2130837773;
		int questionMarkIcon = 2130837767;
		int lineIcon = 2130837514;
		int iconList[] = new int[4];
		// type must not be null, since equals is called on it directly.
		if (type.equals("registered")) {
			firstIcon = 2130837759;
			lastIcon = 2130837774;
			questionMarkIcon = 2130837768;
			lineIcon = 2130837518;
		} else if (type.equals("assay")) {
			firstIcon = 2130837756;
			lastIcon = 2130837753;
			questionMarkIcon = 2130837763;
		} else if (type.equals("account")) {
			firstIcon = 2130837757;
			lastIcon = 2130837772;
			questionMarkIcon = 2130837765;
			lineIcon = 2130837516;
		} else if (type.equals("queue")) {
			lineIcon = 2130837517;
		} else if (type.equals("drug")) {
			// drug keeps the default icons
		} else if (type.equals("system")) {
			firstIcon = 2130837760;
			lastIcon = 2130837775;
			questionMarkIcon = 2130837770;
		} else if (type.equals("account_paied")) {
			firstIcon = 2130837755;
			lastIcon = 2130837771;
			questionMarkIcon = 2130837762;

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

		int firstIcon = 2130837760;
		int lastIcon = 2130837775;
		// No default here, so every branch must assign it before the array is filled.
		int questionMarkIcon;
		int lineIcon = 2130837514;
		int iconList[] = new int[4];
		if (type.equals("registered")) {
			firstIcon = status.equals("0") ? 2130837759
					: 2130837760;
			questionMarkIcon = status.equals("0") ? 2130837768
					: 2130837769;
			lastIcon = status.equals("0") ? 2130837774
					: 2130837775;
			lineIcon = status.equals("0") ? 2130837518
					: 2130837539;
		} else if (type.equals("assay")) {
			firstIcon = status.equals("0") ? 2130837756
					: 2130837760;
			questionMarkIcon = status.equals("0") ? 2130837763
					: 2130837764;
			lastIcon = status.equals("0") ? 2130837753
					: 2130837775;
			lineIcon = status.equals("0") ? 2130837514
					: 2130837539;
		} else if (type.equals("account")) {
			firstIcon = status.equals("0") ? 2130837757
					: 2130837760;
			questionMarkIcon = status.equals("0") ? 2130837765
					: 2130837766;
			lastIcon = status.equals("0") ? 2130837772
					: 2130837775;
			lineIcon = status.equals("0") ? 2130837514
					: 2130837539;
		} else if (type.equals("queue")) {
			firstIcon = status.equals("0") ? 2130837758
					: 2130837760;
			questionMarkIcon = 2130837767;
			lastIcon = status.equals("0") ? 2130837773
					: 2130837775;
			lineIcon = 2130837517;
		} else if (type.equals("drug")) {
			firstIcon = status.equals("0") ? 2130837758
					: 2130837760;
			questionMarkIcon = 2130837767;
			lastIcon = status.equals("0") ? 2130837773
					: 2130837775;
			lineIcon = 2130837514;
		} else if (type.equals("system")) {
			// "system" never reads status and keeps the declared defaults for first, last and
			// line.
			questionMarkIcon = 2130837770;

		} else if (type.equals("account_paied")) {
			// The line id is not set here, so it keeps the default whatever the status.
			firstIcon = status.equals("0") ? 2130837755
					: 2130837760;
			questionMarkIcon = 2130837762;
			lastIcon = status.equals("0") ? 2130837771
					: 2130837775;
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
			firstIcon = flag && status.equals("0") ? 2130837757
					: 2130837760;
			questionMarkIcon = status.equals("0") ? 2130837765
					: 2130837766;
			lastIcon = status.equals("0") ? 2130837772
					: 2130837775;
			lineIcon = status.equals("0") ? 2130837514
					: 2130837539;

			// These branches overwrite the values computed above. Those values only reach the
			// array when status is neither "0" nor "1".
			if (flag && status.equals("0")) {
				iconList[0] = 2130837757;
				iconList[1] = 2130837765;
				iconList[2] = 2130837772;
				iconList[3] = lineIcon;
				return iconList;
			} else if (flag && status.equals("1")) {
				iconList[0] = 2130837760;
				iconList[1] = 2130837766;
				iconList[2] = 2130837775;
				iconList[3] = lineIcon;
				return iconList;
			} else if (!flag && status.equals("0")) {
				// Without flag, status "0" gives the same first, question-mark and last ids as
				// "account_paied" in getTimelineIcons.
				iconList[0] = 2130837755;
				iconList[1] = 2130837762;
				iconList[2] = 2130837771;
				iconList[3] = lineIcon;
				return iconList;
			} else if (!flag && status.equals("1")) {
				// Status "1" gives the same ids whether flag is set or not.
				iconList[0] = 2130837760;
				iconList[1] = 2130837766;
				iconList[2] = 2130837775;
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
