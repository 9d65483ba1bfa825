/*
 * Decodes a GIF into a Movie and draws the frame for the time since play(), centred, redrawing
 * itself every frame while playing. Before play() it shows the first frame.
 */
package enfc.metro.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Plays an animated GIF from the app's resources, looping.
 */
public class GifView extends View {
    private Movie movie;
    private long playStart;
    private boolean playing;

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setGifResource(int resId) {
        // The stream is closed in finally even when decoding throws; requestLayout follows because
        // the measured size comes from the movie.
        InputStream is = getResources().openRawResource(resId);
        try {
            movie = Movie.decodeStream(is);
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
        requestLayout();
    }

    public void play() {
        playing = true;
        playStart = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // resolveSize takes the movie's own size unless the spec bounds it.
            setMeasuredDimension(resolveSize(movie.width(), widthMeasureSpec), resolveSize(movie.height(), heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null) {
            return;
        }
        int duration = movie.duration();
        // Elapsed time modulo the duration loops the animation: with a duration of 1200 ms, 2500
        // ms after play() gives frame time 100. A zero duration, or no play() yet, pins frame 0.
        movie.setTime(playing && duration > 0 ? (int) ((SystemClock.uptimeMillis() - playStart) % duration) : 0);
        movie.draw(canvas, (getWidth() - movie.width()) / 2f, (getHeight() - movie.height()) / 2f);
        if (playing) {
            invalidate();
        }
    }
}
