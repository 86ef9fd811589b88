package com.telmero.card.pojo;

/**
 * The app's own base of its background tasks: parameters, progress and result are plain Objects.
 * doInBackground runs off the main thread; onPreExecute runs on the caller's thread and
 * onPostExecute on the main thread, also when execute is called from a timer thread.
 */
public abstract class AsyncTask extends android.os.AsyncTask<Object, Object, Object> {

	@Override
	protected abstract Object doInBackground(Object... params);
}
