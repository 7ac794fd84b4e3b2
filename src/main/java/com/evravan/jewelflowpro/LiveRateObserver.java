/*
 * Turns each live-rate response string into GoldRateHelper objects and passes the list to
 * MainActivity's state and to two listeners. MainActivity subscribes it with results observed on
 * the main thread, so onNext runs there. Its subscription goes into the activity's
 * CompositeDisposable, which onPause clears.
 */
package com.evravan.jewelflowpro;

import com.evravan.jewelflowpro.fragment.RohtakChainHomeFragment;
import com.evravan.jewelflowpro.models.GoldRateHelper;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Observer of MainActivity's live-rate feed: rebuilds liveRateList from each response and hands
 * it to the home screens.
 */
class LiveRateObserver implements Observer<String> {
    final MainActivity mainActivity;

    LiveRateObserver(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering the disposable lets MainActivity.onPause stop the polling through
        // cd.clear(). Without it the interval would keep running after the screen is left.
        mainActivity.cd.add(d);
    }

    @Override
    public void onNext(String s) {
        ArrayList<GoldRateHelper> list = new ArrayList<>();
        // A malformed response, or an entry missing any of the six keys, stops parsing. Entries
        // parsed before that are kept, so the list may be partial or empty.
        try {
            JSONArray jArr = new JSONArray(s);
            for (int i = 0; i < jArr.length(); i++) {
                JSONObject jObj = jArr.getJSONObject(i);
                GoldRateHelper rate = new GoldRateHelper();
                rate.setDisplay_name(jObj.getString("display_name"));
                rate.setShort_code(jObj.getString("short_code"));
                rate.setRate(jObj.getString("rate"));
                rate.setTime(jObj.getString("time"));
                rate.setDesc(jObj.getString("desc"));
                rate.setLocation(jObj.getString("location"));
                list.add(rate);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The field is replaced even when the list is empty, so a failed parse clears the
        // previously held rates.
        mainActivity.liveRateList = list;
        // The mixed home labels the list with its first entry's time, so it gets no empty list.
        if (!list.isEmpty() && mainActivity.onLiveRateListUpdateListener != null) {
            mainActivity.onLiveRateListUpdateListener.onLiveRateListUpdate(list);
        }
        if (RohtakChainHomeFragment.onLiveRateUpdateListener != null) {
            mainActivity.runOnUiThread(new LiveRateUpdateRunnable(this, list));
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error ends this subscription, so polling stops until the next onResume subscribes a
        // new observer.
        e.printStackTrace();
    }

    /**
     * The polling stream never completes. Only the one-shot stream from reloadLiveRateOnce reaches
     * here, and nothing needs doing.
     */
    @Override
    public void onComplete() {
    }
}
