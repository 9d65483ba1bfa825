/*
 * Holds one numeric sample value, always stored as a boxed Double whichever setter or constructor
 * is used, together with a separate boolean flag that none of the numeric methods read or change.
 */
package com.networkbench.agent.impl.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class NumericValue {
    /**
     * The 0.0 default is always overwritten, because both constructors call a setter before
     * returning.
     */
    private Double number = 0.0;
    private boolean flag;

    static {
        fixHelper.fixfunc(new int[]{4841, 4842, 4843, 4844, 4845, 4846, 4847});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public NumericValue(double number) {
        this.setNumber(number);
    }

    public NumericValue(long number) {
        this.setNumber(number);
    }

    public Number getNumber() {
        return this.number;
    }

    public void setNumber(double number) {
        this.number = number;
    }

    /**
     * The long is widened to double, so values above 2^53 may lose their lowest digits.
     */
    public void setNumber(long number) {
        this.number = (double) number;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public Double getDoubleValue() {
        return this.number;
    }

    /**
     * Truncates toward zero through Double.longValue, so a stored 3.9 comes back as 3 and -3.9 as
     * -3.
     */
    public Long getLongValue() {
        return this.number.longValue();
    }

    public boolean isFlag() {
        return flag;
    }
}
