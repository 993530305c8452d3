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
	 * Every new instance overwrites this static reference, so it always points at the most
	 * recently constructed activity.
	 */
	public MainActivity() { instance = this; }
	WebView webView;
	AudioManager audioManager;
	private String userAgent;
	AdManager session = AdManager.getInstance();
	/**
	 * State is saved before finish(), because System.exit(0) ends the process and nothing queued
	 * after this call runs.
	 */
	final void exitApp(){
 saveState();
 finish();
 System.exit(0);
 }	
	public void startLoading(){
		try{
		Thread init = new Thread(new AdInfoLoader(this));
			 init.start();
		}
		catch(Exception e){
		}		
	}
 	public static int currentLevel = 1; public static int maxLevel = 1;
 	public static GoogleApiClient apiClient; 
	/**
	 * Both levels come from the one "currentLevel" key, which is stored as a string; a non-numeric
	 * value makes parseInt throw. Without the key both keep their value of 1.
	 */
	public void restoreState() {
	        SharedPreferences settings = getPreferences(0); 
	         if (settings.contains("currentLevel")){
	               currentLevel=  Integer.parseInt(settings.getString("currentLevel", null));
	               maxLevel=  Integer.parseInt(settings.getString("currentLevel", null));
	       }
	 }
	/**
	 * Stores the larger of currentLevel and maxLevel under the "currentLevel" key, e.g. 5 and 3
	 * give "5". commit() writes synchronously before returning.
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
		apiClient = getApiClient();
	}
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_main);
		webView = (WebView) findViewById(R.id.webView1);
		// These static fields are filled in before the loader thread below is started.
		userAgent = webView.getSettings().getUserAgentString();
	    AdManager.fetchUserAgent = userAgent;
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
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
	    // first screen flag found set wins, and one flag is cleared per press. Help, settings,
	    // loading, map, shop and tutorial return to the menu; the others return to the map.
	    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) { 
	    	
	    	if(GameCanvas.introScreenActive){
	    		GameCanvas.mapScreenActive = true;
	    		GameCanvas.introScreenActive = false;
	    		
	    	}
 	    	else if(GameCanvas.gameplayScreenActive){
	    		GameCanvas.mapScreenActive = true;
	    		GameCanvas.gameplayScreenActive = false;
	    		
	    	}
	    	else if(GameCanvas.levelScreenActive){
	    		GameCanvas.mapScreenActive = true;
	    		GameCanvas.levelScreenActive = false;
	    		GameCanvas.advancedModeFlag = false;
	    		
	    	}
	    	else if(GameCanvas.pauseScreenActive){
	    		GameCanvas.mapScreenActive = true;
	    		GameCanvas.pauseScreenActive = false;
	    		
	    	}
	    	else if(GameCanvas.scoreScreenActive){
	    		GameCanvas.mapScreenActive = true;
	    		GameCanvas.scoreScreenActive = false;
	    		
	    	}
	    	else if(GameCanvas.helpScreenActive){
	    		GameCanvas.menuPending = true;
	    		GameCanvas.helpScreenActive = false;
	    		
	    	}
	    	else if(GameCanvas.creditsScreenActive){
	    		GameCanvas.mapScreenActive = true;
	    		GameCanvas.creditsScreenActive = false;
	    		
	    	}
	    	else if(GameCanvas.settingsScreenActive){
	    		GameCanvas.menuPending = true;
	    		GameCanvas.settingsScreenActive = false;
	    		
	    	}
	    	else if(GameCanvas.loadingActive){
	    		GameCanvas.menuPending = true;
	    		GameCanvas.loadingActive = false;
	    		
	    	}
	    	else if(GameCanvas.achievementScreenActive){
	    		GameCanvas.mapScreenActive = true;
	    		GameCanvas.achievementScreenActive = false;
	    		
	    	}
	    	else if(GameCanvas.mapScreenActive){
	    		GameCanvas.menuPending = true;
	    		GameCanvas.mapScreenActive = false;
		    	
	    	}
	    	else if(GameCanvas.shopScreenActive){
	    		GameCanvas.menuPending = true;
	    		GameCanvas.shopScreenActive = false;
	    		
	    	}
	    	else if(GameCanvas.tutorialScreenActive){
	    		GameCanvas.menuPending = true;
	    		GameCanvas.tutorialScreenActive = false;
	    		
	    	}else{
	    		
	    		if(keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
		            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
		        } else if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
		            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
		        }
	    		
		  else  if(GameCanvas.menuPending){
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
		// Refresh stops and state is saved whenever the activity leaves the foreground; onResume
		// restarts the refresh.
		session.stopRefresh();
		saveState();
	}
	
	@Override
	protected void onResume() {
 		super.onResume(); 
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
