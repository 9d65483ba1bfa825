/*
 * A full-screen activity showing one picture, which Glide loads from the URL passed in the IMG_URL
 * extra.
 */
package enfc.metro.pis_map.maphomestationinfo;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import enfc.metro.R;

/**
 * The station's navigation picture on its own, over a background that fades in; a tap closes it.
 */
public class MaHomeStationInfoPic extends Activity {
    /**
     * The intent extra key for the picture's URL; if the extra is missing, Glide is given a null
     * URL.
     */
    public static final String IMG_URL = "imgUrl";

    View mImageView;
    View mBackground;
    ObjectAnimator mBackgroundAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_info_pic);
        mBackground = findViewById(R.id.mBackground);
        mImageView = findViewById(R.id.mImageView);
        // The image starts fully transparent.
        mImageView.setAlpha(0f);
        Glide.with(this).load(getIntent().getStringExtra(IMG_URL)).into((ImageView) mImageView);
        // The same listener type, built with this activity, is set on both the background and the
        // image, so a tap on either is handled alike.
        mBackground.setOnClickListener(new MaHomeStationInfoPic$2(this));
        mImageView.setOnClickListener(new MaHomeStationInfoPic$2(this));
        // post runs the runnable on the UI thread once the view is attached, after onCreate has
        // returned.
        mImageView.post(new MaHomeStationInfoPic$1(this));
    }
}
