// Stand-in for the purchases (billing) service: configured once by the application, it answers every
// customer lookup with an unpaid customer (no entitlements), delivered on the main thread.
package com.revenuecat.purchases;

import android.os.Handler;
import android.os.Looper;

import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

public class Purchases {

    private static Purchases sharedInstance;

    private Purchases() {
    }

    public static void setLogLevel(LogLevel logLevel) {
        // Nothing is logged by the stand-in.
    }

    public static Purchases configure(PurchasesConfiguration configuration) {
        sharedInstance = new Purchases();
        return sharedInstance;
    }

    public static Purchases getSharedInstance() {
        if (sharedInstance == null) {
            throw new IllegalStateException("Purchases.configure has not been called");
        }
        return sharedInstance;
    }

    public void getCustomerInfo(final ReceiveCustomerInfoCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onReceived(new CustomerInfo()));
    }
}
