/*
 * Keeps one shared list of pending requests and shows a loading dialog for each one in whichever
 * activity is attached. startTaggedRequest wraps a caller's ResponseCallback in a
 * ProgressCallback, shows its dialog if an activity is alive, and queues it. attachActivity
 * re-shows the dialogs of pending requests in a new activity. When a wrapper gets a result it
 * dismisses its dialog, forwards the result to the wrapped callback and removes itself from the
 * list. The activity is held through a WeakReference, so the manager does not keep it alive.
 */
package com.quatato.adminscreens;

import android.app.Activity;
import android.widget.Toast;

import com.quatato.ActivityUtils;
import com.quatato.ResponseCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.interaction2.LoadingDialog;

public class RequestManager {


	private List<ProgressCallback> requests = new ArrayList<ProgressCallback>();
	private WeakReference<Activity> activity;

	private static RequestManager instance;

	public static RequestManager getInstance() {
		if (instance == null) {
			instance = new RequestManager();
		}
		return instance;
	}

	private void removeRequest(ProgressCallback callback) {
		requests.remove(callback);
	}

	/**
	 * An unusable activity is ignored and the previous reference kept; showDialog skips finished
	 * requests and those already shown in this activity.
	 */
	public void attachActivity(Activity activity) {
		if (ActivityUtils.isUnusable(activity)) {
			return;
		}
		this.activity = new WeakReference<Activity>(activity);
		for (int index = 0; index < requests.size(); ++index) {
			requests.get(index).showDialog(activity);
		}
	}

	public void showToast(int msgId, int length) {
		if (activity == null || activity.get() == null) {
			return;
		}
		Toast.makeText(activity.get(), activity.get().getString(msgId), length).show();
	}


	public ProgressCallback startRequest(ResponseCallback<?> callback) {
		return startTaggedRequest(callback, null);
	}

	/**
	 * The request is queued even with no live activity, so a later attachActivity still shows its
	 * dialog.
	 */
	public ProgressCallback startTaggedRequest(ResponseCallback<?> callback, String tag) {
		ProgressCallback request = new ProgressCallback(true, callback);
		request.setManager(this);
		request.setTag(tag);
		if (activity != null && activity.get() != null) {
			request.showDialog(activity.get());
		}
		requests.add(request);

		return request;
	}


	public static class ProgressCallback implements ResponseCallback {
		/**
		 * Starts true and goes false on any result, so a showDialog call after completion does
		 * nothing.
		 */
		private boolean active;
		ResponseCallback delegate;
		String tag;

		private LoadingDialog dialog;
		RequestManager manager;

		private ProgressCallback(boolean active, ResponseCallback<?> delegate) {
			this.active = active;
			this.delegate = delegate;
		}

		private void dismissDialog() {
			if (dialog != null) {
				dialog.dismiss();
				dialog = null;
			}
		}

		private void setManager(RequestManager manager) {
			this.manager = manager;
		}

		private void setTag(String tag) {
			this.tag = tag;
		}

		@Override
		public void onError(int StatusCode, String errorMessage) {
			active = false;
			dismissDialog();
			if (delegate != null) {
				delegate.onError(StatusCode, errorMessage);
			}
			// The dialog is gone before the delegate runs, and the request leaves the list last;
			// this needs the manager set by startTaggedRequest.
			manager.removeRequest(this);
		}

		public void showDialog(Activity activity) {
			if (!active) {
				return;
			}
			// An existing dialog is kept when it already belongs to this activity; otherwise the
			// old one is dismissed and a cancelable one is shown.
			if (dialog != null && activity.equals(dialog.getActivity())) {
				return;
			}
			dismissDialog();
			dialog = new LoadingDialog();
			dialog.setCancelable(true);
			dialog.show(activity);
			active = true;
		}

		@Override
		public void onSuccess() {
			active = false;
			dismissDialog();
			if (delegate != null) {
				delegate.onSuccess();
			}
			manager.removeRequest(this);
		}

		@Override
		public void onSuccess(Object o) {
			active = false;
			dismissDialog();
			if (delegate != null) {
				delegate.onSuccess(o);
			}
			manager.removeRequest(this);
		}

	}
}
