// Stand-in for the app protector's runtime (com.ali.fixHelper). The real one binds the app's native
// method bodies at load time; here those methods have plain Java bodies, so fixfunc does nothing.
package com.ali;

public class fixHelper {
    public static void fixfunc(int[] ids) {
    }
}
