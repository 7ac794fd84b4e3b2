/*
 * Shows a list of rate entries for the signed-in user and keeps it current by polling a server
 * endpoint every 15 seconds while the screen is in the foreground. It also refreshes once on
 * demand, from a swipe or the reload button. onResume starts the polling chain and onPause cancels
 * it through the shared CompositeDisposable. The periodic path and the one-off path build the same
 * single-request Observable and feed the same kind of observer. That observer parses the JSON
 * array, moves the rates already on screen into oldRateList, stores the new ones in liveRateList
 * and rebuilds the adapter with both lists.
 */
package com.evravan.jewelflowpro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.evravan.jewelflowpro.adapter.GoldRateAdapter;
import com.evravan.jewelflowpro.helper.Common;
import com.evravan.jewelflowpro.helper.JfColors;
import com.evravan.jewelflowpro.helper.JfServer;
import com.evravan.jewelflowpro.helper.JfToolbar;
import com.evravan.jewelflowpro.helper.Logger;
import com.evravan.jewelflowpro.helper.PrefManager;
import com.evravan.jewelflowpro.models.GoldRateHelper;
import com.evravan.jewelflowpro.net.NetworkCommunication;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoldRateActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    private TextView tv_date, tv_location, tv_title, tv_rohtak_chain_contact,tv_chain_house_contact;
    private RecyclerView rv_rate_list;
    private LinearLayout ll_info;
    private JfToolbar jfToolbar;
    private SwipeRefreshLayout sp_layout;
    private NetworkCommunication net;
    private ImageButton ib_reload_rates;
    /**
     * Every rate subscription joins this set so onPause can cancel all of them together.
     */
    private CompositeDisposable cd = new CompositeDisposable();
    /**
     * liveRateList holds the rates now on screen and oldRateList holds the set shown before the
     * latest response; both instances live as long as the activity and are refilled in place
     * rather than replaced.
     */
    private ArrayList<GoldRateHelper> liveRateList = new ArrayList<>();
    private ArrayList<GoldRateHelper> oldRateList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Common.init().adjustFontScale(this, getResources().getConfiguration());
        setContentView(R.layout.activity_gold_rate);
        // Rates handed over by the launching screen are shown at once, before the first poll
        // returns; without this extra the list stays empty until onResume's first tick answers.
        if (getIntent() != null && getIntent().hasExtra("LiveRateList")) {
            liveRateList.addAll(getIntent().getParcelableArrayListExtra("LiveRateList"));
        }
        jfToolbar = new JfToolbar();
        jfToolbar.showNavLogo = true;
        jfToolbar.setUp(this, null, "");
        net = new NetworkCommunication(this);
        ll_info = findViewById(R.id.ll_info);
        tv_date = findViewById(R.id.tv_date);
        tv_location = findViewById(R.id.tv_location);
        tv_location.setVisibility(View.GONE);
        tv_title = findViewById(R.id.tv_title);
        tv_rohtak_chain_contact=findViewById(R.id.tv_rohtak_chain_contact);
        tv_chain_house_contact=findViewById(R.id.tv_chain_house_contact);
        rv_rate_list = findViewById(R.id.rv_rate_list);
        sp_layout = findViewById(R.id.sp_layout);
        sp_layout.setOnRefreshListener(this);

        ll_info.setBackgroundColor(JfColors.get("nav_bar_foreground_color"));
        tv_date.setTextColor(JfColors.get("nav_bar_bg_color"));
        tv_location.setTextColor(JfColors.get("nav_bar_bg_color"));
        tv_title.setTextColor(JfColors.get("nav_bar_foreground_color"));

        // The header is filled from the first entry only; its time string is converted between the
        // two given date patterns and upper-cased before display.
        if (liveRateList != null && liveRateList.size() > 0 && liveRateList.get(0).getTime() != null) {
            tv_date.setText("Last Update: " + Common.init().getFormattedDate("MM/dd/yyyy hh:mm:ss a", "dd/MM/yyyy hh:mm:ss a", liveRateList.get(0).getTime()).toUpperCase());
            tv_location.setText(liveRateList.get(0).getLocation());
            if (jfToolbar != null) {
                jfToolbar.setTitleText(liveRateList.get(0).getLocation());
            }
        }

        rv_rate_list.setHasFixedSize(true);
        // One column in portrait and two in landscape, decided once at creation.
        int span_count = 1;
        if (Common.init().isLandScapeMode(this)) {
            span_count = 2;
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, span_count);
        rv_rate_list.setLayoutManager(gridLayoutManager);
        // The adapter gets references to the two list fields, yet onNext still installs a new
        // adapter after each refill.
        rv_rate_list.setAdapter(new GoldRateAdapter(oldRateList, liveRateList));

        tv_rohtak_chain_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, so no call permission is required.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:"+ "+91-00-10000001"));
                startActivity(intent);
            }
        });

        tv_chain_house_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:"+ "+91-00-10000002"));
                startActivity(intent);
            }
        });

        ib_reload_rates = findViewById(R.id.ib_reload_rates);
        ib_reload_rates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reloadLiveRateOnce();
            }
        });
    }

    /**
     * interval(0, 15, SECONDS) ticks at once and then every 15 seconds, and flatMap turns each
     * tick into one server request whose response is merged into a single stream. That stream
     * never completes, so on this path the observer's onComplete is never reached and only onNext
     * resets the spinner and reload button.
     */
    private void startLiveRateUpdate() {
        //Live rate thread
        Observable
                .interval(0, 15, TimeUnit.SECONDS)
                .flatMap(new Function<Long, Observable<String>>() {
                    @Override
                    public Observable<String> apply(Long aLong) throws Throwable {
                        Logger.d("live rate thread", Thread.currentThread().getName());
                        return getLiveRateObservable();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getLiveRateObserver());
    }

    /**
     * Each subscription sends one Live_rates request carrying the stored user id, emits the raw
     * response text, then completes. On a network error it completes without emitting, so onNext
     * never runs and the screen keeps its current rates.
     */
    private Observable<String> getLiveRateObservable() {
        return Observable.create(emitter -> {
            // Skips the request if the subscriber was already disposed by the time this runs.
            if (!emitter.isDisposed()) {
                String url = net.Server + net.Folder + "Live_rates";
                HashMap<String, String> params = new HashMap<>();
                params.put("user_id", PrefManager.getUserId(this));
                // These callbacks reach the observer on the main thread only because both callers
                // add observeOn(AndroidSchedulers.mainThread()), which the view updates in the
                // observer depend on.
                JfServer.requestOnCtx(this, url, params, "Gold rate activity", "Live_rates", new JfServer.onJfSResponse() {
                    @Override
                    public void onSuccess(String response) {
                        emitter.onNext(response);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                        emitter.onComplete();
                    }

                    @Override
                    public void onRequestStart() {
                    }

                });
            }
        });
    }

    /**
     * A new observer is built for every subscription, but all of them write to the same two list
     * fields and the same views.
     */
    private Observer<String> getLiveRateObserver() {
        return new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Periodic and one-off subscriptions alike are added here, so onPause cancels both.
                cd.add(d);
            }

            @Override
            public void onNext(String s) {
                try {
                    // The response is parsed into a list of its own. Every entry needs all six
                    // keys, because getString throws on a missing one, and a JSONException leaves
                    // the shown rates as they were.
                    ArrayList<GoldRateHelper> rates = new ArrayList<>();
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
                        rates.add(rate);
                    }
                    // Copying before clearing keeps the previous response: after responses A and
                    // then B, oldRateList holds A and liveRateList holds B.
                    if (oldRateList != null && liveRateList != null) {
                        oldRateList.clear();
                        oldRateList.addAll(liveRateList);
                    }
                    liveRateList.clear();
                    liveRateList.addAll(rates);
                    // The header changes only when the response has entries; an empty array
                    // empties the list but leaves the last header text and toolbar title in place.
                    if (liveRateList != null && liveRateList.size() > 0) {
                        tv_date.setText("Last Update: " + Common.init().getFormattedDate("MM/dd/yyyy hh:mm:ss a", "dd/MM/yyyy hh:mm:ss a", liveRateList.get(0).getTime()).toUpperCase());
                        tv_location.setText(liveRateList.get(0).getLocation());
                        if (jfToolbar != null) {
                            jfToolbar.setTitleText(liveRateList.get(0).getLocation());
                        }
                    }
                    rv_rate_list.setAdapter(new GoldRateAdapter(oldRateList, liveRateList));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after both a successful parse and a JSONException, so a pending swipe
                // spinner stops once any response arrives.
                sp_layout.setRefreshing(false);
                ib_reload_rates.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                // Only logs; the spinner and the reload button keep whatever state they had.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                // A one-off request ends here whether it succeeded or failed.
                sp_layout.setRefreshing(false);
                ib_reload_rates.setVisibility(View.VISIBLE);
            }
        };
    }

    /**
     * Called by both the reload button and the swipe gesture; it runs alongside the polling chain,
     * so whichever response arrives last decides what the screen shows.
     */
    public void reloadLiveRateOnce() {
        // The button stays hidden until the request ends.
        ib_reload_rates.setVisibility(View.INVISIBLE);
        //Load Live Rate
        getLiveRateObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getLiveRateObserver());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts a new polling chain. The previous one was cancelled in onPause.
        startLiveRateUpdate();
    }

    @Override
    protected void onPause() {
        // clear disposes every subscription yet leaves cd usable, which the next onResume needs to
        // add its new chain; dispose would make later additions be disposed immediately.
        cd.clear();
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // SwipeRefreshLayout shows its own spinner on the gesture, and the observer turns it off
        // with setRefreshing(false).
        reloadLiveRateOnce();
    }
}
