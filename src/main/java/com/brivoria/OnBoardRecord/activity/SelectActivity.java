/*
 * Hosts the start screen, which prepares storage folders and runtime permissions, wires the main
 * menu buttons and shows or skips ads depending on the purchase state. onCreate checks or requests
 * permissions by platform level and creates the download and trial folders, either at once or from
 * onRequestPermissionsResult once permission is granted. It also starts the update check, loads an
 * interstitial, and shows the update and trial dialogs on first run or after a version change.
 * onResume reads the billing preferences, starts TimerService unless the full version is recorded,
 * and registers timerReceiver, whose broadcasts refresh the purchase label; onPause and onStop
 * unregister it and onDestroy stops the service. showInterstitialThenStart shows the loaded ad, or
 * a full-screen fallback dialog, before starting the next screen.
 */
package com.brivoria.OnBoardRecord.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.services.TimerService;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.tasks.Task;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.listeners.AdLoadCallback;
import app.listeners.BillingClickListener;
import app.listeners.BillingOrClearClickListener;
import app.listeners.DialogClickHandler;
import app.listeners.DialogDismissListener;
import app.listeners.DismissAndLaunchListener;
import app.listeners.GamezopRatingClickListener;
import app.listeners.HelpClickListener;
import app.listeners.MenuActionListener;
import app.listeners.NavigationClickListener;
import app.listeners.PurchaseAndUpdateListener;
import app.listeners.SecondsCountdownTimer;
import app.listeners.SelectActivityCallback;
import app.listeners.SelectExitListener;
import app.listeners.TrialResetListener;
import app.listeners.TryOtherClickListener;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class SelectActivity extends AppCompatActivity {

    /**
     * Four permissions requested with permissionRequestCode below Android R;
     * onRequestPermissionsResult reads their results at indexes 0 to 3 in this order.
     */
    public final String[] requiredPermissions;
    public final int permissionRequestCode;
    /**
     * Set before the interstitial load in onCreate, which is only issued while this is false and
     * no ad is held.
     */
    public boolean adLoading;

    /**
     * Holds the loaded interstitial; showInterstitialThenStart clears it after the ad is dismissed
     * or fails to show, so the next call takes the fallback dialog path until a new ad is stored.
     */
    public InterstitialAd interstitialAd;
    public long remainingMillis; // remaining ad-free time
    /**
     * Read from the BillingActivity preferences in onResume and forced true when a marker folder
     * exists; while true, onResume loads no interstitial.
     */
    public boolean adFree;
    public AppUpdateManager appUpdateManager;
    public final String logTag;
    /**
     * Used as the PackageManager flags argument and as the default for the milis extra.
     */
    public static final int ZERO;

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 5 answers the four-permission request made below Android R.
        if (requestCode == this.permissionRequestCode)
        {
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when all
            // four are granted; one denial gives 0+0+0-1 = -1 and leads to a non-cancelable dialog
            // whose OK button is handled by SelectExitListener.
            if (!(grantResults.length == 0)
                    && grantResults[0] + grantResults[1] + grantResults[2] + grantResults[3] == 0)
            {

                File downloads = this.downloadsFolder;
                if (downloads.exists()) {
                    Log.d("folder", "exist");
                } else {
                    Log.d("folder", "folder not exist Now created");
                    // mkdirs creates the OnBoardRecord folder under Downloads along with any
                    // missing parent folders.
                    downloadsFolder.mkdirs();
                }

                //Trial folder

                File trial = this.trialFolder;
                // The trial folder acts as a marker: the trial dialog is shown only on the call
                // that creates it.
                if (trial.exists()) {
                    Log.d("foldertrial", "exist");
                } else {
                    Log.d("foldertrial", "folder not exist Now created");
                    trialFolder.mkdirs();
                    this.showTrialDialog();
                }
            }
            else
            {
                (new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)).setTitle("No Permission").setMessage("Extremely Sorry \nWithout Permission  you can not use this Application. If you want to use then find this app in app setting and give us permission ")
                        .setCancelable(false).setPositiveButton(" Ok", new SelectExitListener(this)).show();
            }
        }
        else if (requestCode == this.cameraRequestCode) {
            // Code 6 answers the request made on Android R and above with cameraPermissions, whose
            // indexes 1 and 2 are CAMERA and RECORD_AUDIO; the READ_EXTERNAL_STORAGE result at
            // index 0 is not in the sum, and a refusal shows a dialog closed by
            // DialogDismissListener instead of SelectExitListener.
            if (!(grantResults.length == 0) && grantResults[1] + grantResults[2] == 0)
            {

                File downloads = this.downloadsFolder;
                if (downloads.exists()) {
                    Log.d("folder", "exist");
                } else {
                    Log.d("folder", "folder not exist Now created");
                    downloadsFolder.mkdirs();
                }

                //Trial folder

                File trial = this.trialFolder;
                if (trial.exists()) {
                    Log.d("foldertrial", "exist");
                } else {
                    Log.d("foldertrial", "folder not exist Now created");
                    trialFolder.mkdirs();
                    this.showTrialDialog();
                }
            }
            else {
                (new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)).setTitle("No Permission found").setMessage("Extremely Sorry \nWithout Permission  you can not use this Application. If you want to use then find this app in app setting and give us permission ")
                        .setCancelable(false).setPositiveButton(" Ok", new DialogDismissListener()).show();
            }
        }
    }

    /**
     * Receives countdown broadcasts; it is registered in onResume and unregistered in onPause, so
     * it only updates the label while the activity is in the foreground.
     */
    public final BroadcastReceiver timerReceiver;
    public final File downloadsFolder;
    /**
     * Deleted in onCreate after a version change when the trial folder is missing, before the
     * trial folder is recreated.
     */
    public final File systemDataFolder;
    /**
     * Its existence is taken in onResume as a purchase and sets both adfree and full.
     */
    public final File systemDataPFolder;

    public final File trialFolder;
    public final String[] cameraPermissions;
    public final int cameraRequestCode;
    /**
     * Maps view ids to views found by findCachedView, so each found id is looked up in the layout
     * only once.
     */
    public LinkedHashMap<Integer, View> viewCache;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_activity);

        // Three paths by platform level: below M no runtime permissions are needed, so the folders
        // are made at once; M to Q request storage read and write plus camera and audio; R and
        // above leave out the write permission and create the downloads folder before asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                File downloads = this.downloadsFolder;
                if (downloads.exists()) {
                    Log.d("folder", "exist");
                } else {
                    Log.d("folder", "folder not exist Now created");
                    this.downloadsFolder.mkdirs();
                }

                int readper = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
                int picoper = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
                int modper = ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO");
                boolean needsRequest;
                // needsRequest is true when any of the three permissions is missing; the resulting
                // grant is handled under code 6.
                if ((readper == PackageManager.PERMISSION_GRANTED) && (picoper == PackageManager.PERMISSION_GRANTED) && (modper == PackageManager.PERMISSION_GRANTED)) {
                    needsRequest = false;
                } else {
                    needsRequest = true;
                }
                if (needsRequest) {
                    ActivityCompat.requestPermissions(this, this.cameraPermissions, this.cameraRequestCode);
                    Log.d(this.logTag, "permission start");
                }
            }
            else {
                int readper2 = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
                int writeper = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
                int picper = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
                int modper = ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO");
                boolean req;
                // The nested checks amount to req being true when any of the four permissions is
                // not granted.
                if (readper2 == PackageManager.PERMISSION_GRANTED) {
                    if (writeper == PackageManager.PERMISSION_GRANTED) {
                        if (picper == PackageManager.PERMISSION_GRANTED
                                && modper == PackageManager.PERMISSION_GRANTED) {
                            req = false;
                        } else {
                            req = true;
                        }
                    } else {
                        req = true;
                    }
                } else {
                    req = true;
                }

                if (req) {
                    ActivityCompat.requestPermissions(this, this.requiredPermissions, this.permissionRequestCode);
                }
            }

        } else {

            File folder = this.downloadsFolder;
            if (folder.exists()) {
                Log.d("folder", "exist");
            } else {
                Log.d("folder", "folder not exist Now created");
                this.downloadsFolder.mkdirs();
            }

            //Trial folder

            folder = this.trialFolder;
            if (folder.exists()) {
                Log.d("foldertrial", "exist");
            } else {
                Log.d("foldertrial", "folder not exist Now created");
                this.trialFolder.mkdirs();
                this.showTrialDialog();
            }
        }

        // The update check runs asynchronously, and PurchaseAndUpdateListener receives the update
        // info when the task succeeds.
        AppUpdateManager updateManager = AppUpdateManagerFactory.create(this);

        this.appUpdateManager = updateManager;

        Task appUpdateInfoTask = updateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(new PurchaseAndUpdateListener(this));

        // The guard keeps a second load from starting while one is pending or an ad is already
        // held; AdLoadCallback receives the load result.
        MobileAds.initialize(this, new SelectActivityCallback());
        if (!this.adLoading && this.interstitialAd == null) {
            this.adLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, this.getString(R.string.final_interstitial_unit_ID), adRequest, new AdLoadCallback(this));
        }

        AudienceNetworkAds.initialize(this);

        ((Button)this.findCachedView(R.id.whiteboard)).setOnClickListener(new DialogClickHandler(1,this));
        ((Button)this.findCachedView(R.id.gallery)).setOnClickListener(new NavigationClickListener(this,1));
        ((Button)this.findCachedView(R.id.help)).setOnClickListener(new HelpClickListener(this,1));
        ((Button)this.findCachedView(R.id.rate_us)).setOnClickListener(new GamezopRatingClickListener(this,1));
        ((Button)this.findCachedView(R.id.try_other)).setOnClickListener(new TryOtherClickListener(this,1));
        ((Button)this.findCachedView(R.id.premium)).setOnClickListener(new BillingOrClearClickListener(0,this));

        try {
            // A flags value of 0 asks for basic package fields only; if the lookup fails, the
            // version label is simply left unset.
            PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), ZERO);
            String versionName = packageInfo.versionName;
            ((TextView)this.findCachedView(R.id.ver_code)).setText("Version: " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        try {
            // On first run isVer is false, so the current version is stored and the update dialog
            // shown; the comparison below then finds equal names and is skipped.
            SharedPreferences versionPrefs = this.getSharedPreferences("MainActivity", 0);
            PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), ZERO);
            String versionName = packageInfo.versionName;
            boolean isVer = versionPrefs.getBoolean("isVer", false);
            if (!isVer) {
                versionPrefs.edit().putString("ver", versionName).apply();
                versionPrefs.edit().putBoolean("isVer", true).apply();
                this.showUpdateInfoDialog();
            }

            // a new version was installed since the last start
            if (!Objects.equals(packageInfo.versionName, versionPrefs.getString("ver", versionName))) {
                // The stored name is replaced first, so the dialog appears once per installed
                // version; if the trial folder is gone, the SystemData folder is removed and the
                // trial folder recreated, which shows the trial dialog again.
                versionPrefs.edit().putString("ver", versionName).apply();
                this.showUpdateInfoDialog();
                File trial = this.trialFolder;
                if (!trial.exists()) {
                    File systemData = this.systemDataFolder;
                    if (systemData.exists()) {
                        this.systemDataFolder.delete();
                    }

                    this.trialFolder.mkdirs();
                    this.showTrialDialog();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }




    /**
     * Returns the cached view for viewId, or finds it in the content view and caches it; a missing
     * view returns null and is not cached, so later calls search again.
     */
    public final View findCachedView(int viewId) {
        LinkedHashMap<Integer, View> cache = this.viewCache;
        View view = cache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            if (view != null) {
                cache.put(viewId, view);
            } else {
                view = null;
            }
        }

        return view;
    }
    /**
     * Builds a dialog from dialog_first_run with a larger headline and fixed update notes; the OK
     * button's BillingClickListener is given the dialog.
     */
    public final void showUpdateInfoDialog() {
        Dialog mydialog = new Dialog(this);
        View mMyView = this.getLayoutInflater().inflate(R.layout.dialog_first_run, null);
        View button_ok = mMyView.findViewById(R.id.button_ok);
        Button button_ok1 = (Button)button_ok;
        View textBox = mMyView.findViewById(R.id.first_run_text);
        TextView textBox1 = (TextView)textBox;
        View headline = mMyView.findViewById(R.id.headline);
        TextView headline1 = (TextView)headline;
        // String.format with an empty argument array returns the text unchanged, since it holds no
        // format specifiers.
        String text = String.format("Update Info", Arrays.copyOf(new Object[0], 0));
        headline1.setText(text);
        headline1.setTextSize(35.0F);
        text = String.format("- Recording bugs minimize\n-check out relac time gamezone\n-fullscreen issue solve", Arrays.copyOf(new Object[0], 0));
        String updateNotes = text;
        textBox1.setText(updateNotes);
        // ScrollingMovementMethod lets long notes scroll inside the TextView.
        textBox1.setMovementMethod(new ScrollingMovementMethod());
        Window dialogWindow = mydialog.getWindow();
        // A transparent window background means only the inflated layout's own drawing is visible
        // around the content.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        mydialog.setContentView(mMyView);
        button_ok1.setOnClickListener(new BillingClickListener(1,mydialog));
        mydialog.show();

    }



    @Override
    public final void onResume() {
        super.onResume();
        // The purchase state is kept in the BillingActivity preferences under the adfree and full
        // keys.
        SharedPreferences mysh = this.getSharedPreferences("BillingActivity", 0);
        File systemUrlFolder = Environment.getExternalStoragePublicDirectory(Environment.getRootDirectory() + "/SystemUrl");
        this.adFree = mysh.getBoolean("adfree", false);
        boolean fullv = mysh.getBoolean("full", false);

        File systemDataP = this.systemDataPFolder;
        // Either marker folder counts as a purchase: adfree and full are written as true and the
        // label reads no ads.
        if (systemDataP.exists() || systemUrlFolder.exists()) {
            mysh.edit().putBoolean("adfree", true).apply();
            this.adFree = true;
            if (!fullv) {
                mysh.edit().putBoolean("full", true).apply();
            }
            TextView purcahseNotice = (TextView)this.findCachedView(R.id.purchase_info);
            String purchasedText = String.format("Purchased - No Ads", Arrays.copyOf(new Object[0], 0));
            purcahseNotice.setText(purchasedText);
        }

        // fullv keeps the value read before the marker check, so on the resume that first writes
        // full the timer service is still started; on later resumes the full branch applies.
        if (!fullv) {
            // Calling startService on a running service delivers a new start command rather than
            // creating a second instance.
            this.startService(new Intent(this, TimerService.class));

        } else {
            View purchaseInfo = this.findCachedView(R.id.purchase_info);
            ((TextView)purchaseInfo).setText("Premium Purchased - No Ads");
        }

        // Every resume without ad-free status requests a fresh interstitial.
        if (!this.adFree) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, this.getString(R.string.final_interstitial_unit_ID), adRequest, new AdLoadCallback(this));
        }

        // Only broadcasts with this action reach timerReceiver.
        this.registerReceiver(this.timerReceiver, new IntentFilter("com.brivoria.OnBoardRecord.countdown_br"));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Undoes the registration made in onResume.
        this.unregisterReceiver(this.timerReceiver);
    }

    @Override
    public final void onStop() {
        // onPause has normally unregistered the receiver already, and a second unregister throws
        // IllegalArgumentException, which is caught and ignored here.
        try {
            this.unregisterReceiver(this.timerReceiver);
        } catch (Exception e) {
        }

        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the countdown service, which onResume started unless the full version was
        // recorded.
        this.stopService(new Intent(this, TimerService.class));
    }

    /**
     * Starts intent only from the ad callbacks or from the fallback dialog's exit button, never
     * directly, so an ad or the fallback always comes first.
     */
    public final void showInterstitialThenStart(Intent intent) {
        if (this.interstitialAd != null) {
            InterstitialAd ad = this.interstitialAd;
            if (ad != null) {
                // Both dismissal and failure clear the reference and go on to the target screen,
                // so navigation continues whether or not the ad shows.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d(SelectActivity.this.logTag, "Ad was dismissed.");
                        SelectActivity.this.interstitialAd = null;
                        SelectActivity.this.startActivity(intent);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d(SelectActivity.this.logTag, "Ad failed to show.");
                        SelectActivity.this.interstitialAd = null;
                        SelectActivity.this.startActivity(intent);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(SelectActivity.this.logTag, "Ad showed fullscreen content.");
                    }
                });
            }

            // The callback must be set before show so that dismissal is caught.
            ad = this.interstitialAd;
            if (ad != null) {
                ad.show(this);
            }
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            // Fallback when no ad is loaded: a full-screen dialog from dummy_inter_ad, whose image
            // is wired to MenuActionListener with mode 3.
            Dialog mydialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            View mMyView = this.getLayoutInflater().inflate(R.layout.dummy_inter_ad, null);
            View exitView = mMyView.findViewById(R.id.btn_exit);
            ImageView exit = (ImageView) exitView;
            View timeView = mMyView.findViewById(R.id.time_remain);
            TextView time = (TextView) timeView;
            View layoutView = mMyView.findViewById(R.id.dummy_ads_layout);
            RelativeLayout dummy_ads_layout = (RelativeLayout) layoutView;
            View adView = mMyView.findViewById(R.id.my_ad_view);
            ((ImageView) adView).setOnClickListener(new MenuActionListener(this,3));
            Window dialogWindow = mydialog.getWindow();
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            mydialog.setContentView(mMyView);

            // the exit button stays hidden until the countdown ends
            exit.setVisibility(View.GONE);
            (new SecondsCountdownTimer(time, dummy_ads_layout, exit)).start();


            exit.setOnClickListener(new DismissAndLaunchListener(mydialog, this, intent));
            // Not cancelable, so the back key cannot close it; the exit button's
            // DismissAndLaunchListener is given the dialog, the activity and intent.
            mydialog.setCancelable(false);
            mydialog.show();
        }

    }

    /**
     * Shows the non-cancelable trial notice; Html.fromHtml turns the br tags into line breaks and
     * b into bold, and OK is handled by TrialResetListener.
     */
    public final void showTrialDialog() {
        (new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)).setTitle("Trial Period Activated").setMessage(Html.fromHtml("Welcome to OnBoardRecord<br>This app content Ads and in-app purchase activity if you want remove ads then purchase time periods.<br>If You are new User, We offer Trial of Premium Version for period of 1 day<br>Thank you<br>Enjoy<br><b>Note: If you uninstall/Reinstall app then You will lose your Trial Period</b>")).setPositiveButton("OK", new TrialResetListener(this)).setCancelable(false).show();
    }

    /**
     * Fields are set here; the public-directory paths only build File objects and do not touch
     * storage.
     */
    public SelectActivity() {
        super();
        this.viewCache = new LinkedHashMap<>();
        this.logTag = "SelectActivity";
        this.downloadsFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/OnBoardRecord/");
        this.systemDataFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS + "/SystemData");
        this.systemDataPFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS + "/SystemDataP");
        this.trialFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS + "/AdroidSystem");
        // Order matters: onRequestPermissionsResult sums results by index, 0 to 3 for this array
        // and 1 and 2 for cameraPermissions.
        this.requiredPermissions = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};
        this.cameraPermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
        this.permissionRequestCode = 5;
        this.cameraRequestCode = 6;
        // Stores milis in remainingMillis on every broadcast (0 when absent), then reads the time
        // extra: purchased or Finish stop the timer service and set a final label, and any other
        // value is shown as the remaining time.
        this.timerReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String br_time = intent.getStringExtra("time");
                SelectActivity.this.remainingMillis = intent.getLongExtra("milis", ZERO);
                if (Objects.equals(br_time, "purchased")) {
                    Toast.makeText(SelectActivity.this, "purchase", Toast.LENGTH_SHORT).show();
                    View purchaseInfo = SelectActivity.this.findCachedView(R.id.purchase_info);
                    ((TextView)purchaseInfo).setText("Premium Purchased - No Ads");
                    SelectActivity.this.stopService(new Intent(SelectActivity.this, TimerService.class));
                } else if (Objects.equals(br_time, "Finish")) {
                    View purchaseInfo = SelectActivity.this.findCachedView(R.id.purchase_info);
                    ((TextView)purchaseInfo).setText("Ad-free Time is Expire");
                    SelectActivity.this.stopService(new Intent(SelectActivity.this, TimerService.class));
                } else {
                    View purchaseInfo = SelectActivity.this.findCachedView(R.id.purchase_info);
                    String prefix = "Your Ad-free Time Expire in ";
                    ((TextView)purchaseInfo).setText(prefix + br_time + " ");
                }

            }
        };
    }

    static {
        // ZERO gets its value when the class loads.
        ZERO = 0;
    }
}
