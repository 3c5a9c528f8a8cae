// Stand-in for the purchases (billing) service: one entitlement of a customer. The stand-in's
// customers hold none, so no instance is ever handed out, and none would be active.
package com.revenuecat.purchases;

public class EntitlementInfo {

    private EntitlementInfo() {
    }

    public boolean isActive() {
        return false;
    }
}
