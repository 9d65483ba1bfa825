/*
 * Plays the video at the address in the "playPath" extra in a VideoView with the standard media
 * controls, starting as soon as the screen is created.
 */
package enfc.metro.main.player;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;

/**
 * Plays the help video whose address comes in the "playPath" extra.
 */
public class PlayerActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        VideoView video = find(R.id.player_video);
        video.setMediaController(new MediaController(this));
        // Uri.parse rejects null, so a missing extra throws here.
        video.setVideoURI(Uri.parse(getIntent().getStringExtra("playPath")));
        video.start();
    }
}
