/*
 * Plays one raw sound clip each time its full-screen image is tapped, with StartApp ad and search
 * components running alongside. onCreate sets up both SDKs, the tappable view and a one-stream
 * SoundPool. onClick plays the clip, resume and pause are passed to the ad object, and onDestroy
 * frees the pool.
 */
package com.norbedex.windsounds;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;

import com.searchboxsdk.android.StartAppSearch;
import com.startapp.android.publish.StartAppAd;

public class Wind_Howl extends Activity  implements View.OnClickListener {
	MediaPlayer mp;
	SoundPool sp;
	
	private StartAppAd startAppAd = new StartAppAd(this);
	int soundId = 0;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		StartAppAd.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID"); 
		StartAppSearch.init(this,"YOUR_DEVELOPER_ID","YOUR_APP_ID"); 

		
		setContentView(R.layout.activity_main);
        StartAppSearch.showSearchBox(this);
		
			
		
		
		View myView = new View(this);
		myView.setOnClickListener(this);
		myView.setBackgroundResource(R.drawable.howl);
		setContentView(myView);
		
		// With at most one stream, tapping during playback makes the pool stop the older stream.
		sp = new SoundPool(1,AudioManager.STREAM_MUSIC, 0);
		soundId = sp.load(this,R.raw.windhowl, 1);
		
		
	}

	public void onClick(View view) {
		// soundId is 0 until load returns an id. The clip plays at full volume on both sides,
		// once, at rate 1.
		if( soundId != 0)
			sp.play(soundId, 1, 1, 0, 0, 1);
		
	}
    

    @Override
    public void onResume() {
       super.onResume();
        startAppAd.onResume();
    }
 
    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sp.release();
    }
	
}
