// Stand-in for the GridPasswordView library (not on Maven Central): a row of six boxes showing a
// dot for each digit of the password set on it.
package com.jungly.gridpasswordview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class GridPasswordView extends View {
    private static final int LENGTH = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String password = "";

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPassword(String password) {
        this.password = password == null ? "" : password;
        invalidate();
    }

    /** The same as setPassword, under the name some screens call. */
    public void setPassWord(String password) {
        setPassword(password);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float box = getWidth() / (float) LENGTH;
        for (int i = 0; i < LENGTH; i++) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawRect(i * box, 0, (i + 1) * box, getHeight(), paint);
            if (i < password.length()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.BLACK);
                canvas.drawCircle(i * box + box / 2, getHeight() / 2f, Math.min(box, getHeight()) / 6, paint);
            }
        }
    }
}
