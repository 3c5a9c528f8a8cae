// Stand-in for the purchases (billing) service: the log levels the app passes to Purchases.setLogLevel.
package com.revenuecat.purchases;

public enum LogLevel {
    DEBUG
}
