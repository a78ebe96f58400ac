/*
 * Hosts the Cocos2d-x game view and connects it to ads, leaderboards, analytics, sharing and
 * in-app payment. Static methods store their arguments in static fields and post a numbered
 * message to the shared handler. The handler reads those fields when the message runs and performs
 * the action, so each field holds only the latest call's value. A purchase starts in inapp, which
 * maps the product id, goes to SDKCore.pay, and comes back through onSuccessful. For ad-free
 * purchases onSuccessful persists the buyFull flag that the ad and banner cases check. The handler
 * must exist before any static method is called.
 */
package com.braterel.ponydash.ninegame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.iinmobi.adsdk.AdSdk;
import com.ninegame.payment.sdk.Response;
import com.ninegame.payment.sdk.SDKCallbackListener;
import com.ninegame.payment.sdk.SDKCore;
import com.ninegame.payment.sdk.SDKError;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * Implements the payment SDK callback, so SDKCore reports init and purchase results to
 * onSuccessful and onErrorResponse.
 */
public class TestCpp extends Cocos2dxActivity implements SDKCallbackListener{
	
	/**
	 * Both fields alias this activity; the anonymous runnables and listeners below use them to
	 * reach it.
	 */
	Context context = this;
	Activity activity=this;
    /**
     * Message codes read by the handler's switch; each static entry point posts exactly one of
     * them, so the values must stay distinct.
     */
    private static final int SEND_GIFT=3;
    public static final int RC_INAPP=1000;
    private static final int LOGIN=4;
    private static final int SEND_GIFT_CODE=5;
    private static final int SEND_REQUEST_CODE = 6;
    private static final int TOAST=11;
    private static final int In_App = 12;  
    private static final int Show_FullScreen=13;
    private static final int Show_Banner=14;
    private static final int Hide_Banner=15;
    private static final int Show_exitAd=16;
    private static final int Send_Screen=17;
    private static final int Share=9;
    private static final int Remove_Ads =10;
    private static final int SEND_SCORES=1;
    private static final int SHOW_LEADERBOARD=2;
    private static final int Rate_Application=8; 
    private Bitmap mGiftIcon; 
    /**
     * Lifetime argument passed to the request intent in the SEND_GIFT case.
     */
    private static final int DEFAULT_LIFETIME=7;
    /**
     * Static so the static entry points can post to it; it is assigned in onCreate and stays null
     * until then.
     */
    public static Handler handler;
	/**
	 * Set only in onSignInSucceeded; cases that need it check that it is non-null and connected,
	 * and otherwise post LOGIN.
	 */
	static GoogleApiClient gamesClient = null;
	private InterstitialAd interstitial;
    private AdRequest adRequest;
    LinearLayout banner;
    /**
     * True once ads are removed by purchase; loaded from the BuyFull preferences in onCreate and
     * set by the Remove_Ads case.
     */
    boolean buyFull;
    SharedPreferences save;
    private static final String TAG = "Chartboost";
    /**
     * Marks the pending interstitial as the exit ad so onAdClosed finishes the activity; static,
     * hence reset in onDestroy.
     */
    static boolean exitad=false;
	/**
	 * Replaced by each sendScore call and reused by updateGameServices on a later sign-in.
	 */
	static String leaderBoardId="YOUR_LEADERBOARD_ID";
    public static boolean successfullversion = false;
    public static boolean successthemes = false; 
    /**
     * Hand-off fields: a static entry point writes one, then the matching handler case reads it.
     */
    public static String sharedata="";
    public static String screen="";

    public static int SCORE_VALUE = 0; 
    public static int i = 0;
    /**
     * Holds the payment product id after inapp's mapping; onSuccessful compares against it to
     * decide what was bought.
     */
    public static String inappId = "";
    
    static {
        // Loads the native game library once at class load, so the native methods declared below
        // can resolve.
        System.loadLibrary("cocos2dcpp");
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        banner = new LinearLayout(this);
        // Empty full-width container added over the game view; Show_Banner and Hide_Banner only
        // toggle its visibility.
        addContentView(banner, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
         interstitial = new InterstitialAd(this);
  	  	interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
  	  	interstitial.setAdListener(new AdListener() {
  	  		@Override
  	  		public void onAdLoaded() {
  	  		}

  	  		@Override
  	  		public void onAdClosed() {
  	  			// On close, finish only if this was the exit ad, then clear the flag and load the
  	  			// next ad so a later show finds one loaded.
  	  			if(exitad)finish();
  	  			exitad=false;
  	  			interstitial.loadAd(new AdRequest.Builder().build());
  	  		}
  	  	});
  	  	// Initiate a generic request to load it with an ad
  	  	adRequest = new AdRequest.Builder().build();                
  	  	// Loads the first interstitial at startup; later loads happen in onAdClosed.
  	  	interstitial.loadAd(adRequest);
  	  	// Chartboost with app ID and app signature
        Chartboost.startWithAppId(this, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
        
        // Set logging level      
        Chartboost.setLoggingLevel(CBLogging.Level.ALL);
        // Set delegate
        Chartboost.setDelegate(delegate);
        // Notify the beginning of the user session
        Chartboost.onCreate(this);
        Chartboost.onStart(activity);
        
        // Caches the Default and Game Over locations; Show_FullScreen uses Game Over as its
        // fallback.
        Chartboost.cacheMoreApps("Default");
        Chartboost.cacheInterstitial("Game Over");
        
        
        // Created here on the UI thread, so queued messages run there and the runOnUiThread
        // wrappers execute immediately. Each case reads the static hand-off fields at handling
        // time, not at posting time.
        handler = new Handler(){
    		public void handleMessage(Message msg){ 
    			switch(msg.what){
    			// Uses SCORE_VALUE and leaderBoardId from the latest sendScore call.
    			case SEND_SCORES:
    				runOnUiThread(new Runnable() {
    					
    					@Override
    					public void run() {
    					    Log.e("handler","handlerloadscore "); 
    					    // Submits directly when signed in. Otherwise it keeps the higher of
    					    // this score and the stored one, e.g. stored 120 and new 90 keeps 120.
    					    // It marks the value unsynced so onSignInSucceeded can submit it
    					    // later.
    					    if(TestCpp.gamesClient!=null && TestCpp.gamesClient.isConnected()) {
    					    	 Log.e("Send Score","Sending score to leadereboard");
    							   Games.Leaderboards.submitScore(TestCpp.gamesClient,leaderBoardId,SCORE_VALUE);
    							   
    						   }else{
    							   // Keep the best score locally until the player signs in
    							   SharedPreferences prefs = activity.getSharedPreferences("GameServices", MODE_PRIVATE);
    			                        SharedPreferences.Editor editor = prefs.edit();
    			                        editor.putInt(activity.getString(R.string.leaderboard_high_score),
    			                                Math.max(SCORE_VALUE, prefs.getInt(activity.getString(R.string.leaderboard_high_score), 0)));
    			                        editor.putBoolean("sync", false);
    			                        // commit writes synchronously, so the stored best and the
    			                        // sync flag are saved before the runnable returns.
    			                        editor.commit();
    						   }
    			                 
    					}
    				});
    				    				    				break;
    			case SEND_GIFT:
    				runOnUiThread(new Runnable() {
    					
    					@Override
    					public void run() {
    						if(TestCpp.gamesClient!=null && TestCpp.gamesClient.isConnected()){
       // Opens the send-request screen with an empty payload; the result comes back under request
       // code SEND_REQUEST_CODE.
       Intent intent = Games.Requests.getSendIntent(TestCpp.gamesClient, 2, "".getBytes(), DEFAULT_LIFETIME, mGiftIcon, "Check this game..!!");
       startActivityForResult(intent, SEND_REQUEST_CODE);
       	   }else{
        	   // When not signed in, it posts LOGIN instead; nothing here repeats the gift after
        	   // sign-in.
        	   Message msg =new Message();
        	   msg.what = LOGIN;
        	   handler.sendMessage(msg);
           }}
    				});
       	   break;

       case Send_Screen:
    	   runOnUiThread(new Runnable() {
        	   public void run() {
        		   Tracker tracker =
        		       EasyTracker.getInstance(activity);
        		   // Sets the screen name from the screen field, then sends an app-view hit that
        		   // carries it.
        		   tracker.set("&cd", screen);
        		   tracker.send(MapBuilder.createAppView().build());
    		 	   } 
        	   });
	break;
case Share:
	Intent sharingIntent = new Intent(Intent.ACTION_SEND);

	// Appends a fixed address to the text stored by share, and the chooser lets the user pick the
	// target app.
	sharingIntent.putExtra(Intent.EXTRA_TEXT,sharedata+" http://www.9game.com");
	sharingIntent.setType("text/plain");
	startActivity(Intent.createChooser(sharingIntent,"Share"));
	break;
case Rate_Application:
	
	runOnUiThread(new Runnable() {
		
		@Override
		public void run() {
			// Opens a fixed web page; moreApps and rateApp both post this code and so reach the
			// same page.
			Intent goMark= new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.9game.com"));
			context.startActivity(goMark);		
			
		}
	});
	break;
case SHOW_LEADERBOARD:
	runOnUiThread(new Runnable() {

		@Override
		public void run() {
              Log.e("handler","handlerloadscore");
	if(TestCpp.gamesClient!=null && TestCpp.gamesClient.isConnected()){
		Log.e("Send Score","show score to leadereboard");
		// Opens the all-leaderboards screen with request code 1.
		startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(TestCpp.gamesClient), 1);
	}else{
		Message msg =new Message();
    	   msg.what = LOGIN;
    	   handler.sendMessage(msg);
	}
		}  
		});
   	   break;
case LOGIN:
	runOnUiThread(new Runnable() {
		
		@Override
		public void run() {
			   Log.e("Login Page","Enter into login page");
			     // Starts user-initiated sign-in; gamesClient is set only once onSignInSucceeded
			     // runs.
			     beginUserInitiatedSignIn();
		}
	});
  
	break;
case Show_Banner:
	runOnUiThread(new Runnable() {
		
		@Override
		public void run() {
			   Log.e("coming","fullscren");
				// Visibility is left alone after ads are removed, so a later show call cannot
				// bring the banner back.
				if(!buyFull)
					 banner.setVisibility(LinearLayout.VISIBLE);
		}
	});
	break;
case Hide_Banner:
	runOnUiThread(new Runnable() {
		
		@Override
		public void run() {
			   Log.e("coming","fullscren");
					if(!buyFull)
						 banner.setVisibility(LinearLayout.GONE);
		}
	});
	break;
case Show_FullScreen:
	runOnUiThread(new Runnable() {
		
		@Override
		public void run() {
			
					
			   Log.e("coming","fullscren");
				if(!buyFull)
					{
					
					// Prefers the loaded interstitial and falls back to the cached Game Over page;
					// if neither is ready, nothing is shown.
					if(interstitial.isLoaded())interstitial.show();
					else if(Chartboost.hasInterstitial("Game Over"))Chartboost.showInterstitial("Game Over");
					}
		 	   }
	});

break;

case Show_exitAd:
	
	runOnUiThread(new Runnable() {
		
		@Override
		public void run() {
		
			
			  Log.e("coming","exit");
		if(!buyFull){	
				// When an ad is loaded, onAdClosed finishes the activity because exitAd set
				// exitad. With no ad loaded, or with ads removed, it finishes at once.
				if(interstitial.isLoaded())interstitial.show();
          else finish();
		}else finish();
	}
	});
break;
case In_App:
	runOnUiThread(new Runnable() {

		@Override
		public void run() {
            Intent intent = new Intent();
			
			intent.putExtra("app_name", "Pony Dash");//填写自己应用的名称
			
			// Product id chosen by inapp; an id that inapp did not map is passed as given.
			intent.putExtra("product_id", inappId);

			try {
				Log.e("coming","to payment");
				// This activity is the callback, so the result arrives in onSuccessful or
				// onErrorResponse; an exception is only printed and the purchase goes no further.
				SDKCore.pay(TestCpp.this, intent, TestCpp.this);			
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
			});
    	 	  break;
case TOAST:
	runOnUiThread(new Runnable() {

		@Override
		public void run() {
			 // Posted by alreadyOwned.
			 Toast.makeText(getApplicationContext(), "You already owned this item", Toast.LENGTH_SHORT).show();
		}
			});
    	 	 break;
     case Remove_Ads: 
    	 // onSuccessful calls handleMessage directly rather than posting, so this runs at once on
    	 // the caller's thread. It hides the banner and persists the flag that onCreate reads on
    	 // the next launch.
    	 buyFull=true;
    	  banner.setVisibility(LinearLayout.GONE);
	 	   
		   SharedPreferences.Editor editor=getSharedPreferences("BuyFull", MODE_PRIVATE).edit();
		   editor.putBoolean("stat", buyFull);
		   editor.commit();
    	 
    	 
    	 break;
		}			
		}

	};
	// Restores the ad-free state from the same file and key that Remove_Ads writes; the default is
	// false.
	save=getSharedPreferences("BuyFull", MODE_PRIVATE);
	 buyFull=save.getBoolean("stat", false);
	    Intent intent=new Intent();
	    intent.putExtra("app_id", "YOUR_APP_ID");//合作伙伴ID
	    intent.putExtra("private_key", "YOUR_PRIVATE_KEY");//SDK私钥
	    intent.putExtra("public_key", "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCCJ2BJvpQlt1NamRnKhhjZhQREcHPuxX30Pz2U/NfWU0cN7/CbWc0lr5m89dmYxbFbLclH0xrbo8/cykGZAi6Kkra8VkSna+3RYUZ4aIbJX+JWNar8SjzC3Xy09K6sml0/DHTfU1p5SRmkE8ZQxVetvGWF4NbOxfDFkv0cZ6zcWwIDAQAB");//SDK公钥

	    try {
			// Initialises payment with the ids and keys above; failures are ignored, so the game
			// still starts without payment.
			SDKCore.initSDK(this, intent, this);

	    } catch (Exception e) {
	    } 
	    try {
			// Starts the ad SDK; a failure is ignored here as well.
			AdSdk.getInstance().start(this);

	    } catch (Exception e) {
	    }   
}

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);                 
    	// TestCpp should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        
        return glSurfaceView;
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        	// Session start for analytics and the ad SDK, paired with the stop calls in onStop.
        	EasyTracker.getInstance(this).activityStart(this);
        	AdSdk.getInstance().activityStart(this, 2);
            AdSdk.getInstance().setLocationQuantity(5);
            // Re-hides the banner each time the activity becomes visible once ads are removed.
            if(buyFull)banner.setVisibility(LinearLayout.GONE);
        }
  
        @Override
        protected void onStop() {
            super.onStop();
        	AdSdk.getInstance().activityStop(this);
            EasyTracker.getInstance(this).activityStop(this);
        }
        
    @Override
     protected void onDestroy() {
    	// Shuts down the payment SDK and clears the static exit flag, which would otherwise
    	// outlive this activity instance.
    	SDKCore.exitSDK(this);
    	exitad=false;
    	super.onDestroy();
       
    }
    /**
     * Maps three store-style names to payment product ids, e.g. the remove-ads name becomes the id
     * onSuccessful checks before calling inappSuccessAds. Any other id passes through unchanged;
     * the method then posts In_App.
     */
    public static void inapp(String id,final int cash)
    {
    	Log.e("coming","inapp");
    	inappId=id;
    	if(inappId.equals("com.ponydash.removeads")) inappId="1ce376722d8f40e9b71e77251da91387";
    	else if(inappId.equals("com.ponydash.buy2themes")){inappId="a10ca3274ac2485faca5a8916ca430e5";   	    	
    	Log.e("coming to theme","comimnngg Theeeeeee");}
    	else if(inappId.equals("com.ponydash.fullversion")) inappId="45ae3b60cb1e4e4bbff2cc5b91250bd6";
    	Message msg = new Message();
        msg.what = In_App;
        handler.sendMessage(msg);
    }
    /**
     * Posts the same code as rateApp, so both lead to the same page.
     */
    public static void moreApps(){
    	
    	Log.e("coming","coming to more");
    	  Message msg = new Message();
          msg.what = Rate_Application;
          handler.sendMessage(msg);
    }
    public static void showLeaderBoard(){
    	Log.e("coming","coming to leader");
  	  Message msg = new Message();
        msg.what = SHOW_LEADERBOARD;
        handler.sendMessage(msg);
    }
    /**
     * Stores the id and score before posting; a second call before handling overwrites both, so
     * only the later score is submitted.
     */
    public static void sendScore(String lid,int score){
    	Log.e("coming","coming to sendscore");
  	  SCORE_VALUE = score;
  	  leaderBoardId=lid;
  	  Message msg = new Message();
      msg.what = SEND_SCORES;
      
      handler.sendMessage(msg);

    }
    public static void showAd(){
    	Log.e("coming","coming to showAD");
    	Message msg = new Message();
	    msg.what = Show_FullScreen;
	    handler.sendMessage(msg);
    }
 public static void rateApp(){
 	Log.e("coming to ","rate app");
	  Message msg = new Message();
     msg.what = Rate_Application;
     handler.sendMessage(msg);
 }
 /**
  * Keeps only data for the Share case, which appends the fixed address to it.
  */
 public static void share(String data,String s1,String s2,String s3,String s4){
	 Log.e("coming to","share");
	
	 sharedata=data;
	 Message msg = new Message();
     msg.what = Share;
     handler.sendMessage(msg);
 }
 public static void showBanner(){
	 Message msg = new Message();
     msg.what = Show_Banner;
     handler.sendMessage(msg);
 }
 public static void hideBanner(){
	 Message msg = new Message();
     msg.what = Hide_Banner;
     handler.sendMessage(msg);
 }
 /**
  * Sets exitad before posting so the interstitial's close listener finishes the activity.
  */
 public static void exitAd(){
	 exitad=true;
     Log.e("coming to exit","coming to exit");
	 Message msg = new Message();
     msg.what = Show_exitAd;
     handler.sendMessage(msg);
 }
 /**
  * Records the screen name for the Send_Screen case, which reports it to analytics.
  */
 public static void follow(String screenname)
 {
	 Log.e("coming","sendscreen"+screenname);
	 screen=screenname;
	 Message msg = new Message();
	 msg.what = Send_Screen;
	 handler.sendMessage(msg); 
	 
	}
 /**
  * Needs a connected gamesClient; otherwise the SEND_GIFT case posts LOGIN.
  */
 public static void sendGift(){
	 Message msg = new Message();
     msg.what = SEND_GIFT;
     handler.sendMessage(msg);
 }
 public static void alreadyOwned(){
	 Message msg = new Message();
     msg.what = TOAST;
     handler.sendMessage(msg);
 }

	/**
	 * Leaves gamesClient unchanged, so the dependent cases keep posting LOGIN.
	 */
	public void onSignInFailed(){}

    /**
     * Stores the connected client, then submits any best score saved while signed out and sets
     * sync true so the submit runs once. sync defaults to false, so the first sign-in submits the
     * stored best, or 0 when nothing is stored.
     */
    public void onSignInSucceeded(){
    	gamesClient = getApiClient();
        SharedPreferences prefs = getSharedPreferences("GameServices", MODE_PRIVATE);

        boolean synced = prefs.getBoolean("sync", false);
        if (!synced) {
            updateGameServices(prefs);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("sync", true);
            editor.commit();
        }
    }
    private void updateGameServices(final SharedPreferences prefs) {
            // Submits the stored best under the last id set by sendScore, or under the initial
            // value if sendScore was never called.
            Games.Leaderboards.submitScore(gamesClient, leaderBoardId,prefs.getInt(getString(R.string.leaderboard_high_score), 0));

    }
	public void onErrorResponse(SDKError error) {
		if(TextUtils.isEmpty(error.getMessage())){
			return;
						
		}
		
	}
	/**
	 * Only type 101 reaches the product branches; type 100 only logs. The product is identified
	 * through inappId, so it must still hold the id from the inapp call that started this payment.
	 */
	public void onSuccessful(int status, Response response) {
		if(response.getType() == 100){
			Log.e("",""); 
			
		}else if(response.getType() == 101){
			response.setMessage("00");
			// The remove-ads and full-version ids also trigger Remove_Ads; the themes id only
			// calls its native method.
			if(inappId.equals("1ce376722d8f40e9b71e77251da91387")){
			inappSuccessAds();
			Message msg = new Message();
			msg.what = Remove_Ads;
			handler.handleMessage(msg);
						}
			else if(inappId.equals("a10ca3274ac2485faca5a8916ca430e5"))
													
						inappSuccessThemes();
			else if(inappId.equals("45ae3b60cb1e4e4bbff2cc5b91250bd6")){
				inappSuccessFullVersion();		
				Message msg = new Message();
				msg.what = Remove_Ads;
				handler.handleMessage(msg);
							}
								}
		
	}
    

    @Override
    public void onBackPressed() {
       super.onBackPressed();
       System.gc();
       finish();
       
    } 
	/**
	 * Resolved from the native library loaded in the static block; onSuccessful calls one per
	 * purchased product.
	 */
	public static native  void inappSuccessAds();
	public static native  void inappSuccessFullVersion();	
	public static native  void inappSuccessThemes();
	 /**
	  * Chartboost callbacks that only log, with two exceptions. Each should... method returns
	  * true, so requests and displays go ahead. Each dismiss re-caches its location.
	  */
	 private ChartboostDelegate delegate = new ChartboostDelegate() { 
	    	// Called before requesting an interstitial via the Chartboost servers.        
	    	@Override    
	    	public boolean shouldRequestInterstitial(String location) {        
	    	Log.i(TAG, "SHOULD REQUEST INTERSTITIAL '" + (location == null ? "null" : location));   
	    	return true;    
	    	}        
	    	// Called when an interstitial will be displayed on the screen.        
	    	// Returning false will result in the interstitial not being shown.        
	    	@Override    
	    	public boolean shouldDisplayInterstitial(String location) {        
	    	Log.i(TAG, "SHOULD DISPLAY INTERSTITIAL '" + (location == null ? "null" : location));         
	    	return true;    
	    	}        
	    	// Called after an interstitial has been cached.        
	    	@Override    
	    	public void didCacheInterstitial(String location) {        
	    	Log.i(TAG, "DID CACHE INTERSTITIAL '" + (location == null ? "null" : location));   
	    	}        
	    	// Called when an interstitial failed to load.        
	    	@Override    
	    	public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {        
	    	Log.i(TAG, "DID FAIL TO LOAD INTERSTITIAL '" + (location == null ? "null" : location) + " Error: " + error.name()); 
	    	}        
	    	// Called after an interstitial has been dismissed.     
	    	@Override    
	    	public void didDismissInterstitial(String location) {        
	    	Log.i(TAG,  "DID DISMISS INTERSTITIAL: " + (location == null ? "null" : location));        
	    	// Immediately re-caches an interstitial       
	    	Chartboost.cacheInterstitial("Game Over");        
	    	}        
	    	// Called after a close button was clicked.        
	    	@Override    
	    	public void didCloseInterstitial(String location) {        
	    	Log.i(TAG,  "DID CLOSE INTERSTITIAL: " + (location == null ? "null" : location)); 
	    	}  
	    	// Called after an interstitial has been clicked.     
	    	@Override    
	    	public void didClickInterstitial(String location) {        
	    	Log.i(TAG,  "DID CLICK INTERSTITIAL: " + (location == null ? "null" : location));  
	    	}      
	        
	    	// Called after the user has viewed the impression.   
	    	@Override    
	    	public void didDisplayInterstitial(String location) {        
	    	Log.i(TAG,  "DID DISPLAY INTERSTITIAL: " + (location == null ? "null" : location)); 
	    	}  
	    	// Called before requesting a more apps page via the Chartboost servers.        
	    	@Override    
	    	public boolean shouldRequestMoreApps(String location) {        
	    	Log.i(TAG, "SHOULD REQUEST MORE APPS: " + (location == null ? "null" : location));   
	    	return true;    
	    	}        
	    	// Called when a more apps page will be displayed on the screen.        
	    	// Returning false will result in the more apps not being shown.        
	    	@Override    
	    	public boolean shouldDisplayMoreApps(String location) {        
	    	Log.i(TAG,  "SHOULD DISPLAY MORE APPS: " + (location == null ? "null" : location));         
	    	return true;    
	    	}        
	        
	        
	    	// Called when a more apps page failed to load.        
	    	@Override    
	    	public void didFailToLoadMoreApps(String location, CBError.CBImpressionError error) {        
	    	Log.i(TAG,  "DID FAIL TO LOAD MOREAPPS " + (location == null ? "null" : location) + " Error: " + error.name()); 
	    	}        
	    	// Called after a more apps page has been cached.        
	    	@Override    
	    	public void didCacheMoreApps(String location) {       
	    	Log.i(TAG, "DID CACHE MORE APPS: " + (location == null ? "null" : location));   
	    	}        
	    	// Called after a more apps page has been dismissed.     
	    	@Override    
	    	public void didDismissMoreApps(String location) {        
	    	Log.i(TAG,  "DID DISMISS MORE APPS " + (location == null ? "null" : location));        
	    	// Immediately re-caches the more apps page       
	    	Chartboost.cacheMoreApps("Default");        
	    	}        
	    	// Called after a close button was clicked.        
	    	@Override    
	    	public void didCloseMoreApps(String location) {        
	    	Log.i(TAG,  "DID CLOSE MORE APPS: " + (location == null ? "null" : location)); 
	    	}  
	    	// Called after a more apps was clicked.     
	    	@Override    
	    	public void didClickMoreApps(String location) {        
	    	Log.i(TAG,  "DID CLICK MORE APPS: " + (location == null ? "null" : location));  
	    	}      
	        
	    	// Called after the user has viewed a more apps.   
	    	@Override    
	    	public void didDisplayMoreApps(String location) {        
	    	Log.i(TAG,  "DID DISPLAY MORE APPS: " + (location == null ? "null" : location)); 
	    	}  
	    	// Called when a click could not be recorded.       
	    	@Override    
	    	public void didFailToRecordClick(String uri, CBError.CBClickError error) {    
	    	Log.i(TAG, "DID FAILED TO RECORD CLICK " + (uri == null ? "null" : uri) + ", error: " + error.name());     
	    	}        
	    	/** 
	    	 * Called before a reward-based video is displayed. 
	    	 */    
	    	@Override    
	    	public boolean shouldDisplayRewardedVideo(String location) {        
	    	// Returning true lets rewarded videos display; no reward is granted anywhere, since
	    	// didCompleteRewardedVideo only logs.
	    	Log.i(TAG, String.format("SHOULD DISPLAY REWARDED VIDEO: '%s'", location == null ? "null" : location));         
	    	return true;    
	    	}        
	    	/** 
	    	 * Called after a reward-based video has been successfully cached.
	    	 */ 
	    	@Override    
	    	public void didCacheRewardedVideo(String location) {         
	    	Log.i(TAG, String.format("DID CACHE REWARDED VIDEO: '%s'", location == null ? "null" : location));
	    	}        
	    	/** 
	    	 * Called if an error occurred while loading a reward-based video.
	    	 */ 
	    	@Override    
	    	public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {        
	    	Log.i(TAG, String.format("DID FAIL TO LOAD REWARDED VIDEO: '%s', Error:  %s", location == null ? "null" : location, error.name())); 
	    	}         
	    	/** 
	    	 * Called after a reward-based video has been dismissed.
	    	 */ 
	    	@Override    
	    	public void didDismissRewardedVideo(String location) {         
	    	Log.i(TAG, String.format("DID DISMISS REWARDED VIDEO '%s'", location == null ? "null" : location));   
	    	}       
	    	/**
	    	 * Called after a reward-based video has been closed.
	    	 */
	    	@Override    
	    	public void didCloseRewardedVideo(String location) {        
	    	Log.i(TAG, String.format("DID CLOSE REWARDED VIDEO '%s'", location == null ? "null" : location));   
	    	} 
	    	/** 
	    	 * Called after a reward-based video has been clicked.
	    	 */ 
	    	@Override    
	    	public void didClickRewardedVideo(String location) {         
	    	Log.i(TAG, String.format("DID CLICK REWARDED VIDEO '%s'", location == null ? "null" : location));
	    	}         
	    	/** 
	    	 * Called when a reward-based video has been viewed completely and the user is eligible for a reward.
	    	 */ 
	    	@Override    
	    	public void didCompleteRewardedVideo(String location, int reward) {         
	    	Log.i(TAG, String.format("DID COMPLETE REWARDED VIDEO '%s' FOR REWARD %d", location == null ? "null" : location, reward));
	    	}        
	    	/** 
	    	 * Called after a reward-based video has been displayed on the screen.
	    	 */ 
	    	@Override    
	    	public void didDisplayRewardedVideo(String location) {         
	    	Log.i(TAG, String.format("DID DISPLAY REWARDED VIDEO: '%s'", location == null ? "null" : location));
	    	}  
	    	};
	 
}
