/*
 * Collects the Java-side state for multi-finger map touch handling. It holds a listener interface
 * for pointer-count, touch-start and per-touch callbacks, a TouchSnapshot that records two points
 * with their pressures, and a PointerData record of per-pointer arrays. Loading the class runs
 * fixHelper.fixfunc and then initReflection once, so the cached MotionEvent method handles, the
 * nativeSupported flag, the action constants and the shared 20-slot arrays are all set before any
 * constructor runs. Event processing is declared native; one overload takes a pointer count,
 * coordinate, pressure and id arrays, an action code, a flag and an event time.
 */
package com.sydedex.mapapi.map;

import a.does.not.Exists0;

import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;

import com.ali.fixHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** 
 * 触控控制器, 可以处理多touch事件 
 */
public class MultiTouchController {
    /** 该控制器监听管理多点触控的事件 */
    interface MultiTouchListener {
        /**
         * 判断手指数
         * 
         * @param count
         *            手指数目
         */
        public void onPointerCount(int count);

        /**
         * @param touchedState
         *            触摸点
         */
        public void onTouchStart(TouchSnapshot touchedState);

        /**
         * 触摸屏幕
         * 
         * @param touchState
         *            触摸点
         * @param position
         *            当前位置
         */
        public boolean onTouch(TouchSnapshot touchState, PointerData position);
    }

    // 控制多点触控实例
    private TouchSnapshot touchState = new TouchSnapshot();
    private int pointerCount = 0;
    /**
     * Package-visible, and the constructors set it without a null check, so a null listener is
     * stored as is.
     */
    MultiTouchListener listener = null;

    // 当前手指触摸位置参数
    private PointerData currentSnapshot = new PointerData();
    // 前一个手指触摸位置信息
    private PointerData previousSnapshot = new PointerData();
    private float prevX;
    private float prevY;
    private float startX;
    private float startY;

    private long startTime;
    private long lastTime;

    private float midX;
    private float midY;

    private float distanceDelta;
    private float angleDelta;
    private float rotation;
    private float scaleFactor;
    private float spanX;
    private float spanY;
    private boolean enabled;
    /**
     * Stays false unless all eight MotionEvent lookups in initReflection succeed; being static,
     * one result is shared by every instance.
     */
    public static boolean nativeSupported = false;

    /**
     * Cached once per class load; if a lookup throws, the handles assigned before it keep their
     * values and the rest stay null.
     */
    private static Method getPointerCountMethod;
    private static Method getPointerIdMethod;
    private static Method getPressureMethod;
    private static Method getHistoricalXMethod;
    private static Method getHistoricalYMethod;
    private static Method getHistoricalPressureMethod;
    private static Method getXMethod;
    private static Method getYMethod;
    /**
     * Hold the compile-time MotionEvent values by default, and are replaced by the reflectively
     * read values when that read succeeds.
     */
    private static int actionPointerUp;
    private static int actionPointerIndexShift;
    /**
     * Static, so every controller instance shares these arrays rather than owning its own.
     */
    private static float[] pressures = null;
    private static float[] historicalXs = null;
    private static float[] historicalYs = null;
    private static int[] pointerIds = null;

    static {
        // Runs before initReflection, so the fixed int list reaches fixHelper.fixfunc ahead of the
        // reflection setup.
        fixHelper.fixfunc(new int[]{3817, 3818, 3819, 3820, 3821, 3822});
        initReflection();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Constructor
     * 
     * @param listener
     *            The listener that will be notified of all touch events.
     * @param enabled
     *            Whether or not the controller is enabled initially.
     */
    public MultiTouchController(MultiTouchListener listener, boolean enabled) {
        super();
        // Kept per instance; the two-argument constructor lets a controller start disabled.
        this.enabled = enabled;
        this.listener = listener;
    }

    public MultiTouchController(MultiTouchListener listener) {
        this(listener, true);
    }

    /**
     * 该方法采取反射机制,使该类兼容旧版本.
     */
    static void initReflection() {
        // getMethod throws on the first missing method and jumps to the catch, so the later
        // lookups are skipped; for example, if getPressure(int) is absent, the pointer-count and
        // pointer-id handles are set and the other five stay null.
        try {
            getPointerCountMethod = MotionEvent.class.getMethod("getPointerCount");
            getPointerIdMethod = MotionEvent.class.getMethod("getPointerId", int.class);
            getPressureMethod = MotionEvent.class.getMethod("getPressure", int.class);
            getHistoricalXMethod = MotionEvent.class.getMethod("getHistoricalX", int.class, int.class);
            getHistoricalYMethod = MotionEvent.class.getMethod("getHistoricalY", int.class, int.class);
            getHistoricalPressureMethod = MotionEvent.class.getMethod("getHistoricalPressure", int.class, int.class);
            getXMethod = MotionEvent.class.getMethod("getX", int.class);
            getYMethod = MotionEvent.class.getMethod("getY", int.class);
            // Reached only after all eight lookups return, so the flag is all-or-nothing.
            nativeSupported = true;
        } catch (Exception e) {
            // The failure is logged and swallowed, so class loading completes with nativeSupported
            // still false.
            Log.e("MultiTouchController", "static initializer failed", e);
        }
        // The compile-time constants are inlined here and serve as the fallback if the reflective
        // read below fails.
        actionPointerUp = MotionEvent.ACTION_POINTER_UP;
        actionPointerIndexShift = MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        // The reflective read runs only when the method lookup succeeded; any exception is ignored
        // and leaves the fallback values in place.
        if (nativeSupported) {
            try {
                Field actionPointerUpField = MotionEvent.class.getField("ACTION_POINTER_UP");
                actionPointerUp = actionPointerUpField.getInt(null);
                Field actionPointerIndexShiftField = MotionEvent.class.getField("ACTION_POINTER_INDEX_SHIFT");
                actionPointerIndexShift = actionPointerIndexShiftField.getInt(null);
            } catch (Exception e) {
            }
        }
        // Allocated whatever the reflection outcome, so none of these arrays is null after class
        // load; each has 20 slots.
        pressures = new float[20];
        historicalXs = new float[20];
        historicalYs = new float[20];
        pointerIds = new int[20];
    }

    public native boolean a(MotionEvent event);

    private native void a();

    private native void a(int pointerCount, float[] xs, float[] ys, float[] pressures, int[] pointerIds,
            int action, boolean scale, long eventTime);

    private native void b();

    private native void c();

    private native void d();

    /**
     * Two-point touch record: the getters a through f return x1, y1, x2, y2, pressure1 and
     * pressure2, in that order.
     */
    public static class TouchSnapshot {
        private float x1;
        private float y1;
        private float x2;
        private float y2;
        private float pressure1;
        private float pressure2;
        private boolean moving;
        private boolean leftDown;
        private boolean rightDown;

        static {
            fixHelper.fixfunc(new int[]{6167, 6168, 6169, 6170, 6171, 6172, 6173, 6174});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public float a() {
            return x1;
        }

        public float b() {
            return y1;
        }

        public float c() {
            return x2;
        }

        public float d() {
            return y2;
        }

        public float e() {
            return pressure1;
        }

        public float f() {
            return pressure2;
        }

        /**
         * Updates only the six coordinates and pressures; the moving and down flags keep their
         * values.
         */
        protected void a(float x1, float y1, float x2, float y2, float pressure1, float pressure2) {
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
            this.pressure1 = pressure1;
            this.pressure2 = pressure2;
        }

        /**
         * The arguments interleave flags with coordinates (x1, y1, leftDown, x2, rightDown, y2,
         * pressure1, moving, pressure2), unlike the field order, so callers must match this exact
         * sequence; the method reuses the six-value setter and then sets the three flags.
         */
        public void a(float x1, float y1, boolean leftDown, float x2, boolean rightDown, float y2,
                float pressure1, boolean moving, float pressure2) {
            a(x1, y1, x2, y2, pressure1, pressure2);
            this.leftDown = leftDown;
            this.rightDown = rightDown;
            this.moving = moving;
        }
    }

    /**
     * Per-event pointer record; each instance allocates its own four 20-slot arrays, separate from
     * the outer class's static arrays, and its accessors are native.
     */
    public static class PointerData {
        private int action;
        private boolean down;
        private int pointerCount;
        private float[] xs = new float[20];
        private float[] ys = new float[20];
        private float[] pressures = new float[20];
        private int[] pointerIds = new int[20];
        private float x;
        private float y;
        private float pressure;
        private float size;
        private float touchMajor;
        private float touchMinor;
        private float toolMajor;
        private float toolMinor;
        private boolean pressed;
        private boolean moved;
        private boolean released;
        private boolean cancelled;
        private long eventTime;

        static {
            fixHelper.fixfunc(new int[]{6054, 6055, 6056, 6057, 6058, 6059, 6060, 6061, 6062, 6063, 6064, 6065});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private native void a(int pointerCount, float[] xs, float[] ys, float[] pressures, int[] pointerIds,
                int action, boolean moved, long eventTime);

        private native int a(int pointerIndex);

        public native boolean a();

        public native float b();

        public native float c();

        public native float d();

        public native float e();

        public native float f();

        public native float g();

        public native float h();

        public native boolean i();

        public native long j();
    }
}
