package enfc.metro.metro_mobile_car.utils_password_board;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A password box of a fixed number of digits, typed by an XNumberKeyboardView: one cell per digit,
 * a dot in each cell filled; when the last is typed the listener gets the whole entry.
 */
public class PayPwdEditText extends View implements XNumberKeyboardView.OnKeyListener {

    public interface OnTextFinishListener {
        void onFinish(String str);
    }

    private final StringBuilder text = new StringBuilder();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable background;
    private int length = 6;
    private float dotRadius;
    private OnTextFinishListener listener;

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param keyboard   the keyboard that types into the box
     * @param bgRes      the box's background
     * @param len        the number of digits
     * @param lineWidth  the width of the lines between cells, in dp
     * @param lineColor  their colour
     * @param dotColor   the colour of the dots
     * @param dotSize    the dots' size, in sp
     */
    public void initStyle(XNumberKeyboardView keyboard, int bgRes, int len, float lineWidth, int lineColor, int dotColor, int dotSize) {
        keyboard.setOnKeyListener(this);
        background = getResources().getDrawable(bgRes);
        length = len;
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineWidth, getResources().getDisplayMetrics()));
        linePaint.setColor(getResources().getColor(lineColor));
        dotPaint.setColor(getResources().getColor(dotColor));
        dotRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, dotSize, getResources().getDisplayMetrics()) / 4;
        invalidate();
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.listener = listener;
    }

    public void clearText() {
        text.setLength(0);
        invalidate();
    }

    @Override
    public void onInsertKey(String digit) {
        if (text.length() >= length) {
            return;
        }
        text.append(digit);
        invalidate();
        if (text.length() == length && listener != null) {
            listener.onFinish(text.toString());
        }
    }

    @Override
    public void onDeleteKey() {
        if (text.length() > 0) {
            text.deleteCharAt(text.length() - 1);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (background != null) {
            background.setBounds(0, 0, getWidth(), getHeight());
            background.draw(canvas);
        }
        float cell = getWidth() / (float) length;
        for (int i = 1; i < length; i++) {
            canvas.drawLine(cell * i, 0, cell * i, getHeight(), linePaint);
        }
        for (int i = 0; i < text.length(); i++) {
            canvas.drawCircle(cell * i + cell / 2, getHeight() / 2f, dotRadius, dotPaint);
        }
    }
}
