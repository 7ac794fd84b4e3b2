/*
 * Builds a category tree from JSON. Each object needs string id and name, and its optional
 * sub_categories array is read recursively through listOf.
 */
package com.evravan.jewelflowpro.models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A category or collection of the catalogue, with the sub-categories shown under its row.
 */
public class Category {
    public String id;
    public String name;
    public ArrayList<Category> subCategories = new ArrayList<>();

    public Category(JSONObject json) throws JSONException {
        id = json.getString("id");
        name = json.getString("name");
        subCategories = listOf(json.optJSONArray("sub_categories"));
    }

    public static ArrayList<Category> listOf(JSONArray array) throws JSONException {
        ArrayList<Category> list = new ArrayList<>();
        // Checking for null in the loop condition makes a missing array give an empty list instead
        // of null.
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(new Category(array.getJSONObject(i)));
        }
        return list;
    }
}
