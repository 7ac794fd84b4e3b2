package com.evravan.jewelflowpro.models;

/**
 * A currency the prices can be shown in, such as INR with locale en-IN.
 */
public class CurrencyHelper {
    public final String currency;
    public final String locale;

    public CurrencyHelper(String currency, String locale) {
        this.currency = currency;
        this.locale = locale;
    }
}
