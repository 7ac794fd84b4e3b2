/*
 * Immutable pair of a display name and a link, both set at construction.
 */
package com.evravan.jewelflowpro.models;

public class FollowUsHelper {
    private final String name;
    private final String link;

    public FollowUsHelper(String name, String link) {
        this.name = name;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
