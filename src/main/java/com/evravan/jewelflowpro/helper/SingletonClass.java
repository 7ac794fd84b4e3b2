/*
 * Keeps one process-wide instance whose public fields the screens read and write directly:
 * settings, currencies, user details, fetched categories and search filters. load first reads the
 * bundled raw settings JSON (which_master, default_sort, a settings object and a currencies
 * array), then reads the user and currency choice from the shared preferences. Until load runs,
 * settings and currencies are empty and the string fields without initialisers are null.
 */
package com.evravan.jewelflowpro.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.evravan.jewelflowpro.R;
import com.evravan.jewelflowpro.models.Category;
import com.evravan.jewelflowpro.models.CurrencyHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Scanner;

/**
 * The app's shared state: the settings, the user and what the screens fetched.
 */
public class SingletonClass {
    private static SingletonClass instance;

    public HashMap<String, String> settings = new HashMap<>();
    public ArrayList<CurrencyHelper> currencies = new ArrayList<>();
    public int currencyIndexPosition;
    public String defaultSort, whichMaster;
    public String userId, loginFlag, userFullname, company_name, userCity, userMobile;
    public String vendor;
    public ArrayList<Category> designMasterCategoryList = new ArrayList<>();
    public ArrayList<Category> designMasterCollectionList = new ArrayList<>();
    public String catSearchDesigNo = "", catSearchDesigNoState = "", catSearchPriceCode = "", catSearchWeightMin = "",
            catSearchWeightMax = "", catSearchSelectedCategories = "";
    public ArrayList<String> catSearchSelectedPieces = new ArrayList<>();
    public ArrayList<String> catSearchSelectedWidth = new ArrayList<>();
    public ArrayList<String> catSearchSelectedKeywords = new ArrayList<>();

    public static SingletonClass getinstance() {
        if (instance == null) {
            instance = new SingletonClass();
        }
        return instance;
    }

    /**
     * Reads the settings file that ships with the app and the user kept in the preferences.
     */
    public void load(Context context) throws JSONException {
        InputStream in = context.getResources().openRawResource(R.raw.settings);
        // The "\\A" delimiter makes Scanner return the whole stream as one token, so the file is
        // parsed as a single JSON object; an empty file makes next() throw.
        JSONObject file = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        whichMaster = file.getString("which_master");
        defaultSort = file.getString("default_sort");
        JSONObject values = file.getJSONObject("settings");
        // Each key is copied with getString, which turns numbers and booleans into their text
        // form. Keys already in the map are overwritten, and the map is not cleared first.
        for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
            String key = keys.next();
            settings.put(key, values.getString(key));
        }
        // Currencies are cleared first so a repeated load does not duplicate them, whereas
        // settings are merged.
        currencies.clear();
        JSONArray list = file.getJSONArray("currencies");
        for (int i = 0; i < list.length(); i++) {
            currencies.add(new CurrencyHelper(list.getJSONObject(i).getString("currency"), list.getJSONObject(i).getString("locale")));
        }
        SharedPreferences sp = PrefManager.get(context);
        // The currency preference is stored as a string index into currencies; "0", the default,
        // picks the first. A non-integer value makes parseInt throw NumberFormatException.
        currencyIndexPosition = Integer.parseInt(sp.getString("currency", "0"));
        userId = PrefManager.getUserId(context);
        // A missing login flag counts as "0", and missing user details become empty strings.
        loginFlag = sp.getString("login_flag", "0");
        userFullname = sp.getString("user_fullname", "");
        company_name = sp.getString("company_name", "");
        userCity = sp.getString("user_city", "");
        userMobile = sp.getString("user_mobile", "");
    }
}
