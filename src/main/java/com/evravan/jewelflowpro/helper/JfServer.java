/*
 * Sends each call as an uncached Volley POST whose form body is the given params. Request,
 * response and error are logged under the caller's tag and then passed to the listener.
 * onRequestStart runs synchronously before the request is queued. The static queue is shared by
 * all callers.
 */
package com.evravan.jewelflowpro.helper;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts form params to the server through one request queue; answers arrive on the main thread.
 */
public class JfServer {
    public interface onJfSResponse {
        void onRequestStart();

        void onSuccess(String response);

        void onError(VolleyError error);
    }

    private static RequestQueue queue;
    private static Context queueContext;

    public static synchronized void requestOnCtx(Context context, String url, HashMap<String, String> params, String tag, String apiName, onJfSResponse listener) {
        // The queue is made on first use and rebuilt whenever the application context is a
        // different object, so each application instance gets its own queue.
        if (queue == null || queueContext != context.getApplicationContext()) {
            queueContext = context.getApplicationContext();
            queue = Volley.newRequestQueue(queueContext);
        }
        listener.onRequestStart();
        Logger.d(tag, apiName + " request " + params);
        StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
            Logger.d(tag, apiName + " response " + response);
            listener.onSuccess(response);
        }, error -> {
            Logger.d(tag, apiName + " error " + error);
            listener.onError(error);
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        // With caching off, every call reaches the server; the tag lets the queue cancel a
        // caller's requests together through cancelAll(tag).
        request.setShouldCache(false);
        request.setTag(tag);
        queue.add(request);
    }
}
