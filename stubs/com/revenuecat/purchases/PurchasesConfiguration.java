// Stand-in for the purchases (billing) service: the setup the app hands to Purchases.configure.
package com.revenuecat.purchases;

import android.content.Context;

public class PurchasesConfiguration {

    private final Context context;
    private final String apiKey;

    private PurchasesConfiguration(Context context, String apiKey) {
        this.context = context;
        this.apiKey = apiKey;
    }

    public static class Builder {

        private final Context context;
        private final String apiKey;

        public Builder(Context context, String apiKey) {
            this.context = context;
            this.apiKey = apiKey;
        }

        public PurchasesConfiguration build() {
            return new PurchasesConfiguration(context, apiKey);
        }
    }
}
