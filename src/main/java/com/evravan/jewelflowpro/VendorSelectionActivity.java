/*
 * Shows vendor names fetched from the server and returns the tapped one to the caller. onCreate
 * sets the tap handler first, then requests the vendors API with the stored user id. On success
 * the JSON array of names fills an ArrayAdapter. The tap sets RESULT_OK and finishes, and
 * MainActivity reads the result in onActivityResult.
 */
package com.evravan.jewelflowpro;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.evravan.jewelflowpro.helper.JfServer;
import com.evravan.jewelflowpro.helper.JfToast;
import com.evravan.jewelflowpro.helper.PrefManager;
import com.evravan.jewelflowpro.net.NetworkCommunication;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Lists the vendors that the server gives; the one chosen goes back as the result, under "vendor".
 */
public class VendorSelectionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        setContentView(list);
        // Rows exist only after a successful fetch, so no tap is possible before then. Leaving
        // without a tap returns RESULT_CANCELED.
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("vendor", (String) parent.getItemAtPosition(position)));
            finish();
        });
        NetworkCommunication net = new NetworkCommunication(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", PrefManager.getUserId(this));
        JfServer.requestOnCtx(this, net.Server + net.Folder + "vendors", params, "Vendor selection", "vendors", new JfServer.onJfSResponse() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray vendors = new JSONArray(response);
                    ArrayList<String> names = new ArrayList<>();
                    for (int i = 0; i < vendors.length(); i++) {
                        // Each entry is read as a string. An entry that fails to read aborts the
                        // whole list, so no names are shown.
                        names.add(vendors.getString(i));
                    }
                    list.setAdapter(new ArrayAdapter<>(VendorSelectionActivity.this, android.R.layout.simple_list_item_1, names));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                JfToast.makeText(VendorSelectionActivity.this, "Could not load the vendors", Toast.LENGTH_SHORT);
            }
        });
    }
}
