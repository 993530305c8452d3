/*
 * Hosts the game as the app's activity. onCreate goes fullscreen with the screen kept on, inflates
 * the layout and copies the WebView user agent and the telephony device id into AdManager statics.
 * It also sets store links, starts an AdInfoLoader on a background thread and restores the saved
 * level. Level progress lives in the static currentLevel and maxLevel fields and is written to the
 * activity's private preferences on pause and on exit. Ad refresh stops in onPause and starts in
 * onResume; the back key steps through GameCanvas screen flags or asks before quitting.
 */
package dorsatec.game;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebView;
import gameservices.base.GameServicesActivity;
import app.support.AdManager;
import app.support.StoreLinks;
import com.google.android.gms.common.api.GoogleApiClient;

public class MainActivity extends GameServicesActivity {
	public static MainActivity instance;
	/**
	 * Each construction overwrites the static instance, so it refers to the most recently created
	 * activity.
	 */
	public MainActivity() { instance = this; }
	WebView webView;
	AudioManager audioManager;
	private String userAgent;
	AdManager session = AdManager.getInstance();
	/**
	 * State is saved first because System.exit ends the whole process right after finish is
	 * requested.
	 */
	final void exitApp(){
 saveState();
 finish();
 System.exit(0);
 }	
	public void startLoading(){
		try{
		// The loader runs on its own thread so onCreate does not wait for it; any exception thrown
		// while creating or starting the thread is swallowed.
		Thread init = new Thread(new AdInfoLoader(this));
			 init.start();
		}
		catch(Exception e){
		}		
	}
 	public static int currentLevel = 1; public static int maxLevel = 1;
 	public static GoogleApiClient apiClient; 
	/**
	 * Both fields are read from the same key, so after a restore currentLevel equals maxLevel;
	 * with no saved key both keep their current values, 1 in a fresh process.
	 */
	public void restoreState() {
	        SharedPreferences settings = getPreferences(0); 
	         if (settings.contains("currentLevel")){
	               currentLevel=  Integer.parseInt(settings.getString("currentLevel", null));
	               maxLevel=  Integer.parseInt(settings.getString("currentLevel", null));
	       }
	 }
	/**
	 * Stores the larger of currentLevel and maxLevel as a string under the key restoreState reads;
	 * for example current 5 and max 3 saves "5", and current 2 and max 4 saves "4". commit writes
	 * synchronously.
	 */
	public  void saveState() {
 	    SharedPreferences settings = getPreferences(0); 
	    SharedPreferences.Editor editor = settings.edit();
	   
	    if(currentLevel >maxLevel){
            editor.putString("currentLevel",String.valueOf(currentLevel));
            editor.commit();
			System.out.println("get state: saving "+maxLevel);
	    }else{
	    	  editor.putString("currentLevel",String.valueOf(maxLevel));
	            editor.commit();
	    	
	    }
	}
	
	
	@Override	    
	public void onSetup()
	{
		
	    
	}
	@Override
	public void initApiClient(){
		// Keeps the client from the base activity in a static field, so it can be reached through
		// the class without an activity reference.
		apiClient = getApiClient();
	}
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_main);
		webView = (WebView) findViewById(R.id.webView1);
		userAgent = webView.getSettings().getUserAgentString();
	    AdManager.fetchUserAgent = userAgent;
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The device id is read once here and kept in a static AdManager field.
        AdManager.deviceImei = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getDeviceId();
		StoreLinks.setStoreLinks(getApplicationContext());
		try{
		
		startLoading();}
		catch(IllegalStateException e){
			e.printStackTrace();
		}
		restoreState();
		}
	@Override	
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
	    // Only the first back event counts; auto-repeats while the key is held are ignored. The
	    // first screen flag found set wins, and one flag is cleared per press. The menu area,
	    // settings, loading, mode menu, help and about return to the main page; the others return
	    // to the mode menu.
	    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) { 
	    	
	    	if(GameCanvas.easyGameOverActive){
	    		GameCanvas.menuScreenActive = true;
	    		GameCanvas.easyGameOverActive = false;
	    		
	    	}
 	    	else if(GameCanvas.easyGameActive){
	    		GameCanvas.menuScreenActive = true;
	    		GameCanvas.easyGameActive = false;
	    		
	    	}
	    	else if(GameCanvas.shapeGameActive){
	    		GameCanvas.menuScreenActive = true;
	    		GameCanvas.shapeGameActive = false;
	    		// Leaving the shape game also clears advancedModeFlag, the only branch that
	    		// changes a third flag.
	    		GameCanvas.advancedModeFlag = false;
	    		
	    	}
	    	else if(GameCanvas.hardGameOverActive){
	    		GameCanvas.menuScreenActive = true;
	    		GameCanvas.hardGameOverActive = false;
	    		
	    	}
	    	else if(GameCanvas.hardGameActive){
	    		GameCanvas.menuScreenActive = true;
	    		GameCanvas.hardGameActive = false;
	    		
	    	}
	    	else if(GameCanvas.menuAreaActive){
	    		GameCanvas.mainPageActive = true;
	    		GameCanvas.menuAreaActive = false;
	    		
	    	}
	    	else if(GameCanvas.characterPickerActive){
	    		GameCanvas.menuScreenActive = true;
	    		GameCanvas.characterPickerActive = false;
	    		
	    	}
	    	else if(GameCanvas.settingsScreenActive){
	    		GameCanvas.mainPageActive = true;
	    		GameCanvas.settingsScreenActive = false;
	    		
	    	}
	    	else if(GameCanvas.loadingActive){
	    		GameCanvas.mainPageActive = true;
	    		GameCanvas.loadingActive = false;
	    		
	    	}
	    	else if(GameCanvas.shapeGameOverActive){
	    		GameCanvas.menuScreenActive = true;
	    		GameCanvas.shapeGameOverActive = false;
	    		
	    	}
	    	else if(GameCanvas.menuScreenActive){
	    		GameCanvas.mainPageActive = true;
	    		GameCanvas.menuScreenActive = false;
		    	
	    	}
	    	else if(GameCanvas.helpScreenActive){
	    		GameCanvas.mainPageActive = true;
	    		GameCanvas.helpScreenActive = false;
	    		
	    	}
	    	else if(GameCanvas.aboutScreenActive){
	    		GameCanvas.mainPageActive = true;
	    		GameCanvas.aboutScreenActive = false;
	    		
	    	}else{
	    		
	    		if(keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
		            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
		        } else if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
		            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
		        }
	    		
		  else  if(GameCanvas.mainPageActive){
		    	      // The dialog cannot be dismissed with back or by touching outside, so one of
		    	      // its three buttons must be chosen; each listener receives this activity.
		    	      AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
		    	        quitDialog.setCancelable(false);
		    	        quitDialog.setMessage(R.string.exit_text);
		    	        quitDialog.setPositiveButton(R.string.yes_text, new DismissListener(this));
		    	        quitDialog.setNeutralButton(R.string.rate_text, new OpenRateListener(this));
		    	        quitDialog.setNegativeButton(R.string.no_text, new CancelListener(this));
	        quitDialog.show();}
	    	}
	    	
 	}
	    // The back key is reported as handled, so the default back behaviour never finishes the
	    // activity; other keys, such as volume, go on to the system.
	    return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Ad refresh stops and progress is saved whenever the activity is paused, so the saved
		// level is current even if the process is later ended.
		session.stopRefresh();
		saveState();
	}
	
	@Override
	protected void onResume() {
 		super.onResume(); 
    	// Refresh restarts on every resume, pairing with stopRefresh in onPause.
    	session.startRefresh();

	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	@Override
	protected void onStop() {
		super.onStop();
	}
	
}
