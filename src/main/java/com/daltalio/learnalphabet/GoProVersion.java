/*
 * Exposes the gopro_menu resource id as a constant for id comparisons.
 */
package com.daltalio.learnalphabet;

public class GoProVersion {

    public static final int GO_PRO_VERSION_ID = R.id.gopro_menu;

}
