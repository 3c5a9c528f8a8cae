// Stand-in for the purchases (billing) service: an unpaid customer, who holds no entitlements.
package com.revenuecat.purchases;

import java.util.Collections;
import java.util.Map;

public class CustomerInfo {

    CustomerInfo() {
    }

    /** The customer's entitlements by identifier: none, so every lookup gives null. */
    public Map<String, EntitlementInfo> getEntitlements() {
        return Collections.emptyMap();
    }
}
