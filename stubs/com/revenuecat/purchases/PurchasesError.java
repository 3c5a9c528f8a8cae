// Stand-in for the purchases (billing) service: the error a failed lookup reports. The stand-in never
// fails, so it never creates one.
package com.revenuecat.purchases;

public class PurchasesError {
}
