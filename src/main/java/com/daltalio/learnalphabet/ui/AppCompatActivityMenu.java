/*
 * Base activity that gives every subclass the app's options menu and a settings-change check. Each
 * instance records when it was constructed, and onResume compares that time with a
 * settings_changed timestamp in the shared preferences. If the settings changed later, the
 * activity is recreated. The menu handlers open settings, re-arm the three help screens, share a
 * store link, open the privacy policy page, or ask the user to restart the app so the subscription
 * choice is offered.
 */
package com.daltalio.learnalphabet.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.daltalio.learnalphabet.GoProVersion;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;

public class AppCompatActivityMenu extends AppCompatActivity {

    /**
     * Milliseconds since the epoch at construction time; this is the reference point for the
     * settings check.
     */
    private long createdTimestamp;

    public AppCompatActivityMenu(){

        createdTimestamp = System.currentTimeMillis();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A missing key reads as 0 and never triggers. recreate builds a new instance whose
        // timestamp is later than the stored one, so the check does not loop.
        if(LearnAlphabet.getSharedPreferences().getLong("settings_changed", 0) > createdTimestamp)
            recreate();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.settings_menu) {
            Intent i = new Intent(this, SettingsActivity.class);
            startActivity(i);
            return true;
        }
        else if (item.getItemId() == R.id.help_menu){
            ((LearnAlphabet) getApplication()).setHelpSeen(LearnAlphabet.ITEMSET_PAGER_HELP, false);
            ((LearnAlphabet) getApplication()).setHelpSeen(LearnAlphabet.ITEM_PAGER_HELP, false);
            ((LearnAlphabet) getApplication()).setHelpSeen(LearnAlphabet.QUIZ_PAGER_HELP, false);
            // All three help flags are cleared so that each pager shows its help again; no
            // navigation happens.
            return true;
        }
        else if(item.getItemId() == R.id.share_menu){
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            // Add data to the intent, the receiving app will decide
            // what to do with it.
            shareIntent.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.share_subject).replace("$appname$", getString(R.string.app_name)));

            // The store page address is built from this app's package name and substituted for the
            // $link$ placeholder in the share body.
            String link = "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_body).replace("$appname$", getString(R.string.app_name)).replace("$link$", link));
            // The chooser lets the user pick the receiving app each time.
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_title)));

            return true;
        }
        else if(item.getItemId() == R.id.privacy_menu) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("http://www.app-maker.example/privacy_policy_for_android_app/"));
            startActivity(i);

            return true;
        }
        else if(item.getItemId() == GoProVersion.GO_PRO_VERSION_ID) {

            showRestartDialogAndRestart();

            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    /**
     * Starts the app's launch activity in a new task, then ends the process with exit(0). NEW_TASK
     * is needed because the context passed in is the application context, not an activity. If the
     * package has no launch intent, nothing happens and the process keeps running.
     */
    public void restartApp(Context context) {
        Intent i = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (i != null) {
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
            Runtime.getRuntime().exit(0);
        }
    }

    /**
     * The dialog is not cancelable, so back presses and outside taps do not close it; the user
     * must choose Restart Now or Cancel.
     */
    public void showRestartDialogAndRestart() {
        new AlertDialog.Builder(this)
                .setTitle("Restart to Remove Ads")
                .setMessage("Click 'Restart Now' to restart the app. You will then be presented with an option to choose a subscription that will remove all ads.")
                .setPositiveButton("Restart Now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Call the method to restart the app
                        restartApp(getApplicationContext());
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismiss the dialog
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .setIcon(android.R.drawable.ic_dialog_info)
                .show();
    }
}
