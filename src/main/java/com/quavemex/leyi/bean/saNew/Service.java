/*
 * Holds the integer values of a Hospital's "services" object, read from the capitalised keys
 * Account, Assay, Queue, Registered and Tickets. It is Serializable so that it can travel inside a
 * serialized Hospital.
 */
package com.quavemex.leyi.bean.saNew;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Service implements Serializable {
	private static final long	serialVersionUID	= 586483057963748436L;
	private static final String	FIELD_ACCOUNT		= "Account";
	private static final String	FIELD_ASSAY			= "Assay";
	private static final String	FIELD_QUEUE			= "Queue";
	private static final String	FIELD_REGISTERED	= "Registered";
	private static final String	FIELD_TICKETS		= "Tickets";
	/**
	 * Gson matches these keys case-sensitively, so a lowercase "account" in the JSON leaves the
	 * field at 0. The same 0 results when a key is absent.
	 */
	@SerializedName(FIELD_ACCOUNT)
	private int					mAccount;
	@SerializedName(FIELD_ASSAY)
	private int					mAssay;
	@SerializedName(FIELD_QUEUE)
	private int					mQueue;
	@SerializedName(FIELD_REGISTERED)
	private int					mRegistered;
	/**
	 * Bound to the plural "Tickets", while the field and its accessors use the singular name.
	 */
	@SerializedName(FIELD_TICKETS)
	private int					mTicket;

	public int getAccount() {
		return mAccount;
	}

	public int getAssay() {
		return mAssay;
	}

	public int getQueue() {
		return mQueue;
	}

	public int getRegistered() {
		return mRegistered;
	}

	public int getTicket() {
		return mTicket;
	}

	public void setAccount(final int account) {
		mAccount = account;
	}

	public void setAssay(final int assay) {
		mAssay = assay;
	}

	public void setQueue(final int queue) {
		mQueue = queue;
	}

	public void setRegistered(final int registered) {
		mRegistered = registered;
	}

	public void setTicket(final int ticket) {
		mTicket = ticket;
	}
}
